/*
 * Stores the typed new password in newPassword; PasswordChangeSubmitter later compares it with the
 * confirmation.
 */
package app.profileedit

import com.elvavio.normerex.ui.profileedit.ProfileEditState

class NewPasswordUpdater(val text: String) : (ProfileEditState) -> ProfileEditState {
    override fun invoke(state: ProfileEditState): ProfileEditState {
        return state.copy(newPassword = text)
    }
}
