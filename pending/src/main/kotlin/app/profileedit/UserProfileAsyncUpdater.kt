package app.profileedit

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.profileedit.ProfileEditState

/**
 * Stores each async step of the profile load in userProfile, which UserProfileFetcher checks.
 */
object UserProfileAsyncUpdater : (ProfileEditState, Async<*>) -> ProfileEditState {
    override fun invoke(state: ProfileEditState, async: Async<*>): ProfileEditState {
        return state.copy(userProfile = async)
    }
}
