/*
 * Reducer created by EmailSuccessStateHandler that marks emailState as Success with the localized
 * updated-email text, fetched through the owner view model's application context.
 */
package app.profileedit

import com.elvavio.normerex.R
import com.elvavio.normerex.ui.common.model.StatusMessage
import com.elvavio.normerex.ui.profileedit.ProfileEditState

class EmailUpdatedMessageUpdater(val owner: EmailSuccessStateHandler) : (ProfileEditState) -> ProfileEditState {
    override fun invoke(state: ProfileEditState): ProfileEditState {
        val updatedEmailMessage = owner.viewModel.applicationContext.getString(R.string.profile_updated_email)
        return state.copy(
            emailState = StatusMessage.Success(updatedEmailMessage))
    }
}
