package com.elvavio.normerex.ui.notification

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.notification.Notification

/**
 * data class representing the [NotificationsState] states
 */
data class NotificationsState(val notifications: Async<List<Notification>> = Uninitialized) : MvRxState
