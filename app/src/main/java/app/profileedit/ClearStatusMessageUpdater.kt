/*
 * Replaces passwordState with a Success StatusMessage, dropping any earlier password error or
 * success text before a new request is sent.
 */
package app.profileedit

import com.elvavio.normerex.ui.common.model.StatusMessage
import com.elvavio.normerex.ui.profileedit.ProfileEditState

object ClearStatusMessageUpdater : (ProfileEditState) -> ProfileEditState {
    override fun invoke(state: ProfileEditState): ProfileEditState {
        return state.copy(passwordState = StatusMessage.Success(""))
    }
}
