/*
 * Uses the number of the trip's first room as the contact room number.
 */
package app.liverequest.summary

import com.elvavio.normerex.domain.model.Trip
import com.elvavio.normerex.ui.liverequest.summary.LiveRequestSummaryState

class SummaryRoomNumberReducer(val trip: Trip) : (LiveRequestSummaryState) -> LiveRequestSummaryState {

    override fun invoke(state: LiveRequestSummaryState): LiveRequestSummaryState {
        // Expects at least one room, because first() throws NoSuchElementException on an empty
        // list.
        val room = trip.rooms.first()
        return state.copy(
            contactRoomNumber = room.number
        )
    }
}
