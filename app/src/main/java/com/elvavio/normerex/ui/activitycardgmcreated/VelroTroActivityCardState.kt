/*
 * Holds the immutable MvRx state for a created-activity card screen. The three identifiers come
 * from the navigation arguments. Every loaded value starts as Uninitialized and is replaced
 * through copy as its request progresses. Overriding resortId, activityCard and activityType lets
 * shared booking popin code, which works with BookingPopinState, read this same state.
 */
package com.elvavio.normerex.ui.activitycardgmcreated

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.SyleNor
import com.elvavio.normerex.domain.model.Timeslots
import com.elvavio.normerex.domain.model.Trip
import com.elvavio.normerex.domain.model.activities.VelroTroActivityCard
import com.elvavio.normerex.domain.model.booking.BookingStatus
import com.elvavio.normerex.domain.model.booking.Bookings
import com.elvavio.normerex.domain.model.content.ActivityCard
import com.elvavio.normerex.domain.model.user.UserProfile
import com.elvavio.normerex.ui.booking.ActivityType
import com.elvavio.normerex.ui.common.booking.book.BookingPopinState
import app.home.core.BookingDeleteStatus

/**
 * activityType defaults to GM_CREATED_CREATE, and currentTripId stays null until a stored trip id
 * is copied in.
 */
data class VelroTroActivityCardState(
    override val resortId: String,
    val activityId: String,
    val createdActivityId: String,

    val currentTripId: Long? = null,
    val isTripInProgress: Boolean = false,
    val isUserLoggedIn: Boolean = false,


    override val activityCard: Async<ActivityCard> = Uninitialized,

    val createdActivity: Async<VelroTroActivityCard> = Uninitialized,
    val currentTrip: Async<Trip> = Uninitialized,

    val timeslots: Async<Timeslots> = Uninitialized,
    val bookings: Async<Bookings> = Uninitialized,

    val syleNor: Async<SyleNor> = Uninitialized,
    val userProfile: Async<UserProfile> = Uninitialized,
    val bookingStatus: Async<com.elvavio.normerex.domain.model.booking.BookingStatus> = Uninitialized,
    val deleteStatus: Async<BookingDeleteStatus> = Uninitialized,

    override val activityType: ActivityType = ActivityType.GM_CREATED_CREATE,


    ) : MvRxState, BookingPopinState {

    /**
     * Lets MvRx build the initial state from VelroTroActivityCardArgs, leaving every other field
     * at its default.
     */
    constructor(args: VelroTroActivityCardArgs) : this(
        resortId = args.resortId,
        activityId = args.activityId,
        createdActivityId = args.createdActivityId
    )

}
