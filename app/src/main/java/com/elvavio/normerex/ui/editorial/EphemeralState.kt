/*
 * Holds the ids that identify a notification, plus the async load of its ephemeral content, which
 * starts as Uninitialized.
 */
package com.elvavio.normerex.ui.editorial

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.NotificationEphemeralContent

data class EphemeralState(
    val resortId: String,
    val notificationId: String,
    val content: Async<NotificationEphemeralContent> = Uninitialized
) : MvRxState {
    /**
     * Lets MvRx build the initial state from the fragment's EphemeralArgs.
     */
    constructor(args: EphemeralArgs) : this(args.resortId, args.notificationId)
}
