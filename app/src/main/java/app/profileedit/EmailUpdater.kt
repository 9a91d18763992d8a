/*
 * Copies the entered address into newEmail; no validation or trimming happens here.
 */
package app.profileedit

import com.elvavio.normerex.ui.profileedit.ProfileEditState

class EmailUpdater(val text: String) : (ProfileEditState) -> ProfileEditState {
    override fun invoke(state: ProfileEditState): ProfileEditState {
        return state.copy(newEmail = text)
    }
}
