/*
 * Pairs one day with the bookings that belong to it.
 */
package com.elvavio.normerex.domain.model.booking

import com.elvavio.normerex.domain.model.Day

data class DayBookings(
    val day: Day,
    val bookings: List<Booking>,
)
