/*
 * Stores the spa availability result and its time slots, resets the shown count to 10 and flags
 * more slots when there are over 10. For example, 12 slots give true, while 10 slots or no data
 * yet give false.
 */
package app.booking

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.spa.SpaAvailability
import com.elvavio.normerex.ui.booking.BookingState

object SpaAvailabilityState : (BookingState, Async<SpaAvailability>) -> BookingState {
    override fun invoke(state: BookingState, async: Async<SpaAvailability>): BookingState {
        val maxDay = async()?.timeSlots?.slots?.size ?: 0
        return state.copy(timeslotsToShowCount = 10, moreTimeslotsAvailable = maxDay > 10, spaAvailability = async, spaTimeSlots = async()?.timeSlots)
    }
}
