/*
 * Writes each Async stage of the phone update it receives into updatePhoneResult, the property
 * that PhoneNumberSubmitter subscribes its handlers to.
 */
package app.profileedit

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.NoValue
import com.elvavio.normerex.ui.profileedit.ProfileEditState

object PhoneAsyncUpdater : (ProfileEditState, Async<NoValue>) -> ProfileEditState {
    override fun invoke(state: ProfileEditState, async: Async<NoValue>): ProfileEditState {
        return state.copy(updatePhoneResult = async)
    }
}
