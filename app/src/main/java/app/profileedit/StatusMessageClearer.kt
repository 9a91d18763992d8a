/*
 * Replaces pictureState with a Success StatusMessage, discarding any earlier photo error; the
 * other status fields stay as they are.
 */
package app.profileedit

import com.elvavio.normerex.ui.common.model.StatusMessage
import com.elvavio.normerex.ui.profileedit.ProfileEditState

object StatusMessageClearer : (ProfileEditState) -> ProfileEditState {
    override fun invoke(state: ProfileEditState): ProfileEditState{
        return state.copy(pictureState = StatusMessage.Success(""))
    }
}
