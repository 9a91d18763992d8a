/*
 * Exposes the loading state of an activity card together with the resort id and activity type it
 * belongs to.
 */
package com.elvavio.normerex.ui.common.booking.book

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.content.ActivityCard
import com.elvavio.normerex.ui.booking.ActivityType

interface BookingPopinState {
    val activityCard: Async<ActivityCard>
    val resortId: String
    val activityType : ActivityType
}
