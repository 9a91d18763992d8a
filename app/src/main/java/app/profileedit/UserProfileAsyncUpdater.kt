/*
 * Stores each Async stage of the user profile stream it receives in userProfile, the field that
 * UserProfileFetcher checks for Loading.
 */
package app.profileedit

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.user.UserProfile
import com.elvavio.normerex.ui.profileedit.ProfileEditState

object UserProfileAsyncUpdater : (ProfileEditState, Async<UserProfile>) -> ProfileEditState {
    override fun invoke(state: ProfileEditState, async: Async<UserProfile>): ProfileEditState {
        return state.copy(userProfile = async)
    }
}
