/*
 * Starts observing the user profile from the repository unless a load is already in progress,
 * delivers emissions on the Android main thread and reduces them into userProfile through
 * UserProfileAsyncUpdater.
 */
package app.profileedit

import com.elvavio.normerex.ui.profileedit.ProfileEditState
import com.elvavio.normerex.ui.profileedit.ProfileEditViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

class UserProfileFetcher(val viewModel: ProfileEditViewModel) : (ProfileEditState) -> Unit {
    override fun invoke(state: ProfileEditState) {
        // Only fetch when the profile is not already in this async state
        if (state.userProfile !is com.airbnb.mvrx.Loading) {
            with(viewModel) {
                viewModel.userRepository.observeUserProfile().observeOn(AndroidSchedulers.mainThread()).executeDomainState(
                stateReducer = UserProfileAsyncUpdater
            ) }
        }
    }
}
