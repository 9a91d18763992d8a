/*
 * Holds everything the profile menu screen renders. Remote data is kept as MvRx Async values that
 * start Uninitialized, alongside plain flags, ids and a count.
 */
package com.elvavio.normerex.ui.profiledispatch

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.Trip
import com.elvavio.normerex.domain.model.activities.VelroTroActivityCard
import com.elvavio.normerex.domain.model.booking.Booking
import com.elvavio.normerex.domain.model.user.UserProfile
import app.home.core.BookingDeleteStatus

/**
 * Immutable MvRx state. Its defaults describe a logged-out user with no trip, so the screen starts
 * in the logged-out branch.
 */
data class ProfileDispatchState(

    val userProfile: Async<UserProfile> = Uninitialized,
    val currentTrip: Async<Trip> = Uninitialized,
    val bookings: Async<List<Booking>> = Uninitialized,
    val currentTripId: Long? = null,

    val currentResortId: String? = null,
    val notificationCount: Int = 0,
    val isUserLoggedIn: Boolean = false,

    val hasMyExpenses: Boolean = false,
    val deleteStatus: Async<BookingDeleteStatus> = Uninitialized,
    val createdActivities: Async<List<VelroTroActivityCard>> = Uninitialized,
    val isTripInProgress: Boolean = false) : MvRxState
