package app.profileedit

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.profileedit.ProfileEditState

/**
 * Stores the password request's async steps; PasswordChangeSubmitter sets it.
 */
object PasswordAsyncUpdater : (ProfileEditState, Async<*>) -> ProfileEditState {
    override fun invoke(state: ProfileEditState, async: Async<*>): ProfileEditState {
        return state.copy(updatePasswordResult = async)
    }
}
