/*
 * Reducer that stores the typed text as currentPassword in a copy of the edit state.
 */
package app.profileedit

import com.elvavio.normerex.ui.profileedit.ProfileEditState

class CurrentPasswordUpdater(val text: String) : (ProfileEditState) -> ProfileEditState {
    override fun invoke(state: ProfileEditState): ProfileEditState {
        return state.copy(currentPassword = text)
    }
}
