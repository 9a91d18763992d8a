/*
 * Reducer that copies the profile's form email and form phone number into the booking state's
 * contact fields, leaving everything else unchanged.
 */
package app.booking

import com.elvavio.normerex.domain.model.user.UserProfile
import com.elvavio.normerex.ui.booking.BookingState

class ApplyUserProfileToState(private val profile: UserProfile) : (BookingState) -> BookingState {
    override fun invoke(state: BookingState): BookingState {
        return state.copy(contactEmail = profile.formEmail, contactPhoneNumber = profile.formPhoneNumber)
    }
}
