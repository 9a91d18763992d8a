/*
 * For spa activities, choosing a day resets the shown count to 10, clears any chosen timeslot and
 * sets the load-more flag from that day's slot count. Other activity types only record the day.
 */
package app.booking

import com.elvavio.normerex.domain.model.Day
import com.elvavio.normerex.ui.booking.ActivityType
import com.elvavio.normerex.ui.booking.BookingState
import com.elvavio.normerex.ui.booking.BookingViewModel

/**
 * Selects a day; for spa activities also filters its timeslots and decides whether to display the next timeslots button
 */
class UpdateSpaTimeslotsState(private val model: BookingViewModel, private val day: Day) : (BookingState) -> BookingState {
    override fun invoke(state: BookingState): BookingState {
        if (state.activityType == ActivityType.SPA) {
            // This is a side effect on the model: contraindicationShown is cleared when the prompt
            // shows, otherwise the model's pendingBookingFlag is cleared.
            if (state.showBookMedicalContraindication) {
                model.contraindicationShown = false
            } else {
                model.pendingBookingFlag = false
            }
            // The filtered slots are used only for the count. For example, 11 slots that day give
            // true, 10 give false, and a null result counts as 0.
            val availableSlots = TimeslotFilter.filterByDay(day, state.spaTimeSlots)
            val remainingTimeslots = availableSlots?.slots?.size ?: 0
            val shouldDisplayLoadMore = remainingTimeslots > 10
            return state.copy(
                timeslotsToShowCount = 10,
                moreTimeslotsAvailable = shouldDisplayLoadMore,
                selectedDay = this.day,
                selectedTimeslot = null
            )
        }
        return state.copy(selectedDay = this.day)
    }
}
