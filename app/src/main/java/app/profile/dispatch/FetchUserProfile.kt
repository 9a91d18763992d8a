/*
 * Subscribes to the user repository's profile observable on the main thread and stores each Async
 * in userProfile through SetUserProfileAsync, forwarding refresh.
 */
package app.profile.dispatch

import com.airbnb.mvrx.Loading
import com.elvavio.normerex.ui.profiledispatch.ProfileDispatchState
import com.elvavio.normerex.ui.profiledispatch.ProfileDispatchViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

class FetchUserProfile(
    private val viewModel: ProfileDispatchViewModel,
    private val refresh: Boolean
) : Function1<ProfileDispatchState, Unit> {
    override fun invoke(state: ProfileDispatchState) {
        // We can skip if call has already been made
        if (state.userProfile is Loading) return

        // No id from state is needed here, so only a Loading profile blocks a new request.
        val userProfile = viewModel.userRepository.observeUserProfile()
            .observeOn(AndroidSchedulers.mainThread())
        with(viewModel) {
            userProfile.executeDomainState(refresh) { SetUserProfileAsync(this, it) }
        }
    }
}
