/*
 * Holds the immutable MvRx state for the rubric screen. It keeps the resort and content ids, with
 * Async fields for the rubric, booking status, delete result and activity card, each starting as
 * Uninitialized. resortId, activityCard and activityType also satisfy BookingPopinState.
 */
package com.elvavio.normerex.ui.rubric

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.Timeslot
import com.elvavio.normerex.domain.model.booking.BookingStatus
import com.elvavio.normerex.domain.model.content.ActivityCard
import com.elvavio.normerex.domain.model.content.Rubric
import com.elvavio.normerex.ui.booking.ActivityType
import com.elvavio.normerex.ui.common.booking.book.BookingPopinState
import app.home.core.BookingDeleteStatus

data class RubricState (
    override val resortId: String,
    val contentId: String,
    val currentTripId: Long? = null,
    val rubric: Async<Rubric> = Uninitialized,
    val bookingStatus: Async<BookingStatus> = Uninitialized,
    val deleteStatus: Async<BookingDeleteStatus> = Uninitialized,
    val bookingActivityId: String? = null,
    val timeslotBookingActivityId: Timeslot? = null,
    override val activityCard: Async<ActivityCard> = Uninitialized,
    override val activityType: ActivityType = ActivityType.GM_CREATED_JOIN): MvRxState, BookingPopinState
{

    // MvRx can build the initial state from fragment arguments through this constructor. Only
    // resortId and contentId come from RubricArgs, and every other field keeps its default.
    constructor(args: RubricArgs) : this(args.resortId, args.contentId)
}
