/*
 * Event: a booking that carries its Booking, or a reset.
 */
package app.activities

import com.elvavio.normerex.domain.model.booking.Booking

sealed class ActivityEvent {
    class BookingEvent(val booking: Booking) : ActivityEvent()
    object ResetEvent : ActivityEvent()
}
