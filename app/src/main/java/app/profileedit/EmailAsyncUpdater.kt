/*
 * Stores whatever Async value it receives for the email update in updateEmailResult, so observers
 * can react to Loading, Success or Fail.
 */
package app.profileedit

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.NoValue
import com.elvavio.normerex.ui.profileedit.ProfileEditState

object EmailAsyncUpdater : (ProfileEditState, Async<NoValue>) -> ProfileEditState {
    override fun invoke(state: ProfileEditState, async: Async<NoValue>): ProfileEditState {
        return state.copy(updateEmailResult = async)
    }
}
