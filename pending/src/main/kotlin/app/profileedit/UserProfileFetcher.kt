package app.profileedit

import com.elvavio.normerex.ui.profileedit.ProfileEditState
import com.elvavio.normerex.ui.profileedit.ProfileEditViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

class UserProfileFetcher(val viewModel: ProfileEditViewModel) : (ProfileEditState) -> Unit {
    override fun invoke(state: ProfileEditState) {
        // Only fetch when the profile is not already in this async state
        if (state.userProfile !is i.b.a.m) {
            // Results are switched to the main thread before the reducer writes them into state.
            viewModel.executeDomainState(
                viewModel.userRepository.fetchUser().observeOn(AndroidSchedulers.mainThread()),
                stateReducer = UserProfileAsyncUpdater
            )
        }
    }
}
