package app.booking

import com.elvavio.normerex.domain.model.Trip
import com.elvavio.normerex.ui.booking.BookingState

class SetRoomNumber(private val trip: Trip) : Function1<BookingState, BookingState> {
  override fun invoke(state: BookingState): BookingState {
    // Reads only the first room, and a trip with no rooms yields an empty room number.
    val roomNumber = trip.rooms.firstOrNull()?.number ?: ""
    return state.copy(contactRoomNumber = roomNumber)
  }

}
