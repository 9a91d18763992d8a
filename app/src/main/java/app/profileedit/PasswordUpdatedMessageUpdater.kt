/*
 * Created by PasswordSuccessStateHandler, it sets passwordState to Success with the localized
 * updated-password text, replacing the status that ClearStatusMessageUpdater set before the
 * request.
 */
package app.profileedit

import com.elvavio.normerex.R
import com.elvavio.normerex.ui.common.model.StatusMessage
import com.elvavio.normerex.ui.profileedit.ProfileEditState

class PasswordUpdatedMessageUpdater(val owner: PasswordSuccessStateHandler) : (ProfileEditState) -> ProfileEditState {
    override fun invoke(state: ProfileEditState): ProfileEditState {
        val updatedPasswordMessage = owner.viewModel.applicationContext.getString(R.string.profile_updated_password)
        return state.copy(
            passwordState = StatusMessage.Success(updatedPasswordMessage))
    }
}
