/*
 * Reducer owned by PhoneErrorStateHandler that sets phoneState to an Error carrying the localized
 * phone-number request-failure string from the application context.
 */
package app.profileedit

import com.elvavio.normerex.R
import com.elvavio.normerex.ui.common.model.StatusMessage
import com.elvavio.normerex.ui.profileedit.ProfileEditState

class PhoneRequestErrorUpdater(val owner: PhoneErrorStateHandler) : (ProfileEditState) -> ProfileEditState {
    override fun invoke(state: ProfileEditState): ProfileEditState {
        val errorMessage = owner.viewModel.applicationContext.getString(R.string.profile_error_request_phone_number)
        return state.copy(
            phoneState = StatusMessage.Error(errorMessage))
    }
}
