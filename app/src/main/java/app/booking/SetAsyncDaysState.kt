/*
 * Stores an async days result in bookingDays and sets moreDaysAvailable to true for every result,
 * including Loading and Fail.
 */
package app.booking

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.booking.BookingState
import com.elvavio.normerex.domain.model.Day

object SetAsyncDaysState : (BookingState, Async<*>) -> BookingState {
    override fun invoke(state: BookingState, async: Async<*>): BookingState {
        return state.copy(bookingDays = async as Async<List<Day>>, moreDaysAvailable = true)
    }
}
