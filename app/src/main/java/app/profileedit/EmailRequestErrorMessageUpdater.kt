/*
 * Reducer built by EmailSubmitAction that sets emailState to an Error carrying the localized
 * request-failure string, read from the owner view model's application context.
 */
package app.profileedit

import com.elvavio.normerex.R
import com.elvavio.normerex.ui.common.model.StatusMessage
import com.elvavio.normerex.ui.profileedit.ProfileEditState

class EmailRequestErrorMessageUpdater(val owner: EmailSubmitAction) :
    (ProfileEditState) -> ProfileEditState {
    override fun invoke(state: ProfileEditState): ProfileEditState {
        val errorMessage = owner.viewModel.applicationContext.getString(R.string.profile_error_request_email)
        return state.copy(
            emailState = StatusMessage.Error(errorMessage))
    }
}
