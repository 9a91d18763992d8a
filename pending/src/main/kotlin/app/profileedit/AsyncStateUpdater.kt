package app.profileedit

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.profileedit.ProfileEditState

/**
 * Despite the generic name, only pictureAsync is written.
 */
object AsyncStateUpdater : (ProfileEditState, Async<*>) -> ProfileEditState {
    override fun invoke(state: ProfileEditState, async: Async<*>): ProfileEditState {
        return state.copy(updatePictureResult = async)
    }
}
