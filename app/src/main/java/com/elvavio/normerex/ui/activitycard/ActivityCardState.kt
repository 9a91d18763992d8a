/*
 * Defines the immutable MvRx state for an activity card screen, keyed by resortId and contentId.
 * Each remote result sits in an Async slot that starts as Uninitialized until a view model loads
 * it, while the trip and login fields are plain values.
 */
package com.elvavio.normerex.ui.activitycard

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.SyleNor
import com.elvavio.normerex.domain.model.Timeslots
import com.elvavio.normerex.domain.model.Trip
import com.elvavio.normerex.domain.model.booking.Bookings
import com.elvavio.normerex.domain.model.content.ActivityCard
import com.elvavio.normerex.domain.model.spa.SpaAvailability

/**
 * Every field except resortId and contentId has a default, so a state can be created from those
 * two identifiers alone.
 */
data class ActivityCardState(
        val resortId: String,
        val contentId: String,
        val currentTripId: Long? = null,
        val isTripInProgress: Boolean = false,
        val isUserLoggedIn: Boolean = false,
        val activityCard: Async<ActivityCard> = Uninitialized,
        val currentTrip: Async<Trip> = Uninitialized,
        val timeslots: Async<Timeslots> = Uninitialized,
        val wishListStatus: Async<Boolean> = Uninitialized,
        val bookings: Async<Bookings> = Uninitialized,
        val syleNor: Async<SyleNor> = Uninitialized,
        val spaAvailability: Async<SpaAvailability> = Uninitialized
) : MvRxState {
    /**
     * Builds the initial state from ActivityCardArgs, taking only resortId and contentId; every
     * other field keeps its default.
     */
    constructor(args: ActivityCardArgs) : this(args.resortId, args.contentId)
}
