/*
 * Reducer that sets an error status message holding the localized invalid-email text, read through
 * the application context of the owning confirm action's view model.
 */
package app.booking

import com.elvavio.normerex.R
import com.elvavio.normerex.ui.booking.BookingState
import com.elvavio.normerex.ui.common.model.StatusMessage

class SetEmailInvalidMessage(private val owner: SpaBookingConfirmAction) : (BookingState) -> BookingState {
  override fun invoke(state: BookingState): BookingState {
    val errorMessage = owner.viewModel.applicationContext.getString(R.string.my_liverequest_field_email_invalid)
    return state.copy(statusMessage = StatusMessage.Error(errorMessage))
  }
}
