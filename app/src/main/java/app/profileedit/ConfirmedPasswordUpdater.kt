/*
 * Reducer that copies the typed confirmation password into confirmedNewPassword and leaves every
 * other state field unchanged.
 */
package app.profileedit

import com.elvavio.normerex.ui.profileedit.ProfileEditState

class ConfirmedPasswordUpdater(val text: String) : (ProfileEditState) -> ProfileEditState {
    override fun invoke(state: ProfileEditState): ProfileEditState {
        return state.copy(confirmedNewPassword = text)
    }
}
