/*
 * Writes whatever Async stage of the password request it receives into updatePasswordResult, the
 * property that PasswordChangeSubmitter subscribes to.
 */
package app.profileedit

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.NoValue
import com.elvavio.normerex.ui.profileedit.ProfileEditState

object PasswordAsyncUpdater : (ProfileEditState, Async<NoValue>) -> ProfileEditState {
    override fun invoke(state: ProfileEditState, async: Async<NoValue>): ProfileEditState {
        return state.copy(updatePasswordResult = async)
    }
}
