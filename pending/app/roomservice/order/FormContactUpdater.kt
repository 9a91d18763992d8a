/*
 * Reducer that copies the phone number and email from the UserProfile given at construction into
 * the form state, overwriting whatever the form held there.
 */
package app.roomservice.order

import com.elvavio.normerex.domain.model.user.UserProfile
import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderFormState

class FormContactUpdater(
    private val profile: UserProfile
) : Function1<RoomServiceOrderFormState, RoomServiceOrderFormState> {

    override fun invoke(state: RoomServiceOrderFormState): RoomServiceOrderFormState =
        state.copy(
            formPhoneNumber = profile.formPhoneNumber,
            formEmail = profile.formEmail
        )
}
