package app.profileedit

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.profileedit.ProfileEditState

/**
 * Stores each async step of the email request in emailAsync.
 */
object EmailAsyncUpdater : (ProfileEditState, Async<*>) -> ProfileEditState {
    override fun invoke(state: ProfileEditState, async: Async<*>): ProfileEditState {
        return state.copy(updateEmailResult = async)
    }
}
