/*
 * Reducer that records the chosen timeslot and, as a side effect on the model, clears one flag
 * chosen by whether the medical contraindication prompt is showing.
 */
package app.booking

import com.elvavio.normerex.domain.model.Timeslot
import com.elvavio.normerex.ui.booking.BookingState
import com.elvavio.normerex.ui.booking.BookingViewModel

class SelectTimeslotState(private val model: BookingViewModel, private val timeslot: Timeslot) : (BookingState) -> BookingState {
    override fun invoke(state: BookingState): BookingState {
        // Prompt showing clears contraindicationShown; otherwise resortLoaded is cleared.
        if (state.showBookMedicalContraindication) {
            model.contraindicationShown = false
        } else {
            model.resortLoaded = false
        }
        return state.copy(selectedTimeslot = this.timeslot)
    }
}
