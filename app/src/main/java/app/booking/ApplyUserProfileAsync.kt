/*
 * Reducer that writes an untyped async user-profile result into BookingState.userProfile and
 * returns the copied state with the other fields unchanged.
 */
package app.booking

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.user.UserProfile
import com.elvavio.normerex.ui.booking.BookingState

object ApplyUserProfileAsync : (BookingState, Async<*>) -> BookingState {
  override fun invoke(state: BookingState, user: Async<*>): BookingState {
    return state.copy(userProfile = user as Async<UserProfile>)
  }
}
