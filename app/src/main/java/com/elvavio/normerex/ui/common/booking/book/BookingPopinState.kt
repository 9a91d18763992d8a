package com.elvavio.normerex.ui.common.booking.book

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.content.ActivityCard
import com.elvavio.normerex.ui.booking.ActivityType

/**
 * What the shared booking popin reads from the state of the screen that books: the resort, the
 * activity card being booked and the kind of activity.
 */
interface BookingPopinState {
    val resortId: String
    val activityCard: Async<ActivityCard>
    val activityType: ActivityType
}
