/*
 * Starts a fresh booking state for a new resort, content and trip. The three ids come from the
 * arguments, and the listed fields get fixed starting values such as Uninitialized, null, false
 * and fixed counts.
 */
package app.booking

import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.ui.booking.ActivityType
import com.elvavio.normerex.ui.booking.BookingState
import com.elvavio.normerex.ui.common.model.StatusMessage

class SetTripInfoState(private val resortId: String, private val contentId: String, private val tripId: Long?) : (BookingState) -> BookingState {
    override fun invoke(state: BookingState): BookingState {
        // Every field but the last one is reset, in the order of BookingState's constructor
        return state.copy(
            resortId,
            contentId,
            tripId,
            Uninitialized,
            Uninitialized,
            Uninitialized,
            10,
            false,
            ActivityType.OTHER,
            null,
            Uninitialized,
            null,
            null,
            Uninitialized,
            Uninitialized,
            5,
            StatusMessage.Success(""),
            "",
            "",
            "",
            false,
            false,
            Uninitialized,
            null,
            false,
            false,
            false
        )
    }
}
