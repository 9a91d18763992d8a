/*
 * Unless userProfile is already Loading, loads the user profile, observed on the Android main
 * thread, into userProfile through SummaryProfileAsyncReducer. It then passes
 * SummaryUserProfileStateHandler as the onSuccess callback for userProfile.
 */
package app.liverequest.summary

import com.elvavio.normerex.ui.liverequest.summary.LiveRequestSummaryState
import com.elvavio.normerex.ui.liverequest.summary.LiveRequestSummaryViewModel
import com.airbnb.mvrx.Loading as m
import io.reactivex.android.schedulers.AndroidSchedulers

class SummaryProfileLoader(val viewModel: LiveRequestSummaryViewModel) :
    (LiveRequestSummaryState) -> Unit {

    override fun invoke(state: LiveRequestSummaryState) {
        if (state.userProfile !is m) {
            with(viewModel) { (
                viewModel.userRepository.getUserProfile().observeOn(
                    AndroidSchedulers.mainThread()
                )
            ).executeDomainState {
                SummaryProfileAsyncReducer(this, it)
            } }
        }
        // This subscribeAsync call runs on every invocation, even when the load was skipped.
        viewModel.subscribeAsync(
            LiveRequestSummaryState::userProfile,
            onSuccess = SummaryUserProfileStateHandler(this)
        )
    }

}
