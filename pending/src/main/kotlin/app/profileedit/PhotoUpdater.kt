/*
 * Reducer that copies the given string into the photo field of the edit state.
 */
package app.profileedit

import com.elvavio.normerex.ui.profileedit.ProfileEditState

class PhotoUpdater(val text: String) : (ProfileEditState) -> ProfileEditState {
    override fun invoke(state: ProfileEditState): ProfileEditState {
        return state.copy(photo = text)
    }
}
