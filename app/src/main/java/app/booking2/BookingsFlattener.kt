package app.booking2

import com.elvavio.normerex.domain.model.booking.Booking
import com.elvavio.normerex.domain.model.booking.Bookings

/**
 * Joins the bookings of every day into one list, in day order.
 */
object BookingsFlattener : (Bookings) -> List<Booking> {
    override fun invoke(bookings: Bookings): List<Booking> = bookings.bookings.flatMap { it.bookings }
}
