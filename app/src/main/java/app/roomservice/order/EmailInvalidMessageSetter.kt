/*
 * Reducer that marks the form's email as invalid: it resolves a localized string through the
 * sheet's view model application context, wraps it in StatusMessage.Error and stores it in
 * emailState, copying every other field.
 */
package app.roomservice.order

import com.elvavio.normerex.R
import com.elvavio.normerex.ui.common.model.StatusMessage
import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderFormState

class EmailInvalidMessageSetter(
    private val sheet: RoomServiceOrderFormSubmitLambda
) : Function1<RoomServiceOrderFormState, RoomServiceOrderFormState> {

    override fun invoke(state: RoomServiceOrderFormState): RoomServiceOrderFormState =
        state.copy(
            emailState = sheet.viewModel.applicationContext
                .getString(R.string.my_liverequest_field_email_invalid)
                .let { StatusMessage.Error(it) }
        )
}
