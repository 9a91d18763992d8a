/*
 * Fetches the user profile unless a fetch is already loading, delivers the result on the Android
 * main thread and stores it in userProfile through UserProfileAsyncUpdater.
 */
package app.talmenix

import com.elvavio.normerex.ui.talmenix.TalmeNixState
import com.elvavio.normerex.ui.talmenix.TalmeNixViewModel
import com.airbnb.mvrx.Loading
import io.reactivex.android.schedulers.AndroidSchedulers

class UserProfileLoader(private val viewModel: TalmeNixViewModel) : Function1<TalmeNixState, Unit> {
    override fun invoke(state: TalmeNixState) {
        val userProfile = state.userProfile
        // Skipping while Loading keeps repeated calls from starting parallel requests.
        if (userProfile !is Loading) {
            val call = viewModel.userRepository.getUserProfile().observeOn(AndroidSchedulers.mainThread())
            // executeDomainState is a member extension of the view model
            with(viewModel) {
                call.executeDomainState(stateReducer = UserProfileAsyncUpdater)
            }
        }
    }
}
