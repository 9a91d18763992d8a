package com.elvavio.normerex.ui.booking

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import app.home.core.BookingDeleteStatus
import com.elvavio.normerex.domain.model.booking.BookingStatus
import com.elvavio.normerex.domain.model.spa.UpSell

/**
 * Tracks successful up-sell bookings and the latest book and delete attempts. Every field has a
 * default, so a state with no up-sell activity can be built without arguments.
 */
data class SpaBookingSuccessState(
    // Up Sell bookings that were made successfully
    val spaUpSellBookingsSuccess: List<BookingStatus.Success> = mutableListOf(),
    // upSell in the current state of this object being booked
    val upSellToBook: UpSell? = null,
    // Status of the booking of this upSell. Empty by default and updated once we attempt to book the Up Sell
    val upSellBookingStatus: Async<BookingStatus> = Uninitialized,
    // Status of the deletion of this upSell. Empty by default and updated once we attempt to delete the Up Sell.
    val upSellBookingDeleteStatus: Async<BookingDeleteStatus> = Uninitialized
) : MvRxState
