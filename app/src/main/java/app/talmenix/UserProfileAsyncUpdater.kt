/*
 * Reducer that UserProfileLoader passes with each profile request; it copies the state with the
 * request's Async as userProfile.
 */
package app.talmenix

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.user.UserProfile
import com.elvavio.normerex.ui.talmenix.TalmeNixState

object UserProfileAsyncUpdater : Function2<TalmeNixState, Async<UserProfile>, TalmeNixState> {
    override fun invoke(state: TalmeNixState, async: Async<UserProfile>): TalmeNixState =
            state.copy(userProfile = async)
}
