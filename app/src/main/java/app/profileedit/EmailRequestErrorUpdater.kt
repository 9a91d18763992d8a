/*
 * Produces the same error state as EmailRequestErrorMessageUpdater but is owned by
 * EmailErrorStateHandler: emailState becomes an Error with the localized email request-failure
 * text.
 */
package app.profileedit

import com.elvavio.normerex.R
import com.elvavio.normerex.ui.common.model.StatusMessage
import com.elvavio.normerex.ui.profileedit.ProfileEditState

class EmailRequestErrorUpdater(val owner: EmailErrorStateHandler) : (ProfileEditState) -> ProfileEditState {
    override fun invoke(state: ProfileEditState): ProfileEditState {
        val errorMessage = owner.viewModel.applicationContext.getString(R.string.profile_error_request_email)
        return state.copy(
            emailState = StatusMessage.Error(errorMessage))
    }
}
