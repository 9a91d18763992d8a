/*
 * Works as a state reducer: given the current profile edit state and an async step, it returns a
 * copy whose updatePictureResult holds that step.
 */
package app.profileedit

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.NoValue
import com.elvavio.normerex.ui.profileedit.ProfileEditState

/**
 * Despite the generic name, only pictureAsync is written.
 */
object AsyncStateUpdater : (ProfileEditState, Async<NoValue>) -> ProfileEditState {
    override fun invoke(state: ProfileEditState, async: Async<NoValue>): ProfileEditState {
        // Only the named field is passed to copy, so all other state values carry over unchanged.
        return state.copy(updatePictureResult = async)
    }
}
