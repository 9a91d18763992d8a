/*
 * Reducer owned by PasswordErrorStateHandler that sets passwordState to an Error holding the
 * localized password request-failure message from the application context.
 */
package app.profileedit

import com.elvavio.normerex.R
import com.elvavio.normerex.ui.common.model.StatusMessage
import com.elvavio.normerex.ui.profileedit.ProfileEditState

class PasswordRequestErrorUpdater(val owner: PasswordErrorStateHandler) : (ProfileEditState) -> ProfileEditState {
    override fun invoke(state: ProfileEditState): ProfileEditState {
        val errorMessage = owner.viewModel.applicationContext.getString(R.string.profile_error_request_password)
        return state.copy(
            passwordState = StatusMessage.Error(errorMessage))
    }
}
