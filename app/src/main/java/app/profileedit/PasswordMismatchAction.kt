package app.profileedit

import com.elvavio.normerex.R
import com.elvavio.normerex.ui.common.model.StatusMessage
import com.elvavio.normerex.ui.profileedit.ProfileEditState

/**
 * Set when the confirmation differs from the new password; no request is made then.
 */
class PasswordMismatchAction(val owner: PasswordChangeSubmitter) : (ProfileEditState) -> ProfileEditState {
    override fun invoke(state: ProfileEditState): ProfileEditState {
        val errorMessage = owner.viewModel.applicationContext.getString(R.string.profile_error_password_mismatch)
        return state.copy(
            passwordState = StatusMessage.Error(errorMessage))
    }
}
