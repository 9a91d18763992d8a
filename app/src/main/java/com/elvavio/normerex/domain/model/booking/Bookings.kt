/*
 * Wraps the bookings of several days as one list of day groups.
 */
package com.elvavio.normerex.domain.model.booking

data class Bookings(val bookings: List<DayBookings>)
