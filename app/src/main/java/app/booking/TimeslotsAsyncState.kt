/*
 * Stores an async timeslots result, resets the shown count to 10 and flags more timeslots only
 * when over 10 slots exist; a missing result counts as 0.
 */
package app.booking

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.Timeslots
import com.elvavio.normerex.ui.booking.BookingState

object TimeslotsAsyncState : (BookingState, Async<Timeslots>) -> BookingState {
    override fun invoke(state: BookingState, async: Async<Timeslots>): BookingState {
        val maxDay = async()?.slots?.size ?: 0
        return state.copy(timeslots = async, timeslotsToShowCount = 10, moreTimeslotsAvailable = maxDay > 10)
    }
}
