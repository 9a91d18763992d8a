/*
 * Reducer: copies the home state with userProfile replaced by the given async profile, whatever
 * its Async state.
 */
package app.home

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.user.UserProfile
import com.elvavio.normerex.ui.home.HomeState

object UserProfileUpdater : Function2<HomeState, Async<UserProfile>, HomeState> {

    override fun invoke(
        homeState: HomeState,
        profileAsync: Async<UserProfile>
    ): HomeState {
        return homeState.copy(userProfile = profileAsync)
    }

}
