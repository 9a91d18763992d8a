/*
 * Puts the profile Async from FetchUserProfile's observable into userProfile, so a Loading value
 * there blocks a second subscription.
 */
package app.profile.dispatch

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.user.UserProfile
import com.elvavio.normerex.ui.profiledispatch.ProfileDispatchState

object SetUserProfileAsync : Function2<ProfileDispatchState, Async<UserProfile>, ProfileDispatchState> {
    override fun invoke(
        it: ProfileDispatchState,
        userProfile: Async<UserProfile>
    ): ProfileDispatchState {
        return it.copy(userProfile = userProfile)
    }
}
