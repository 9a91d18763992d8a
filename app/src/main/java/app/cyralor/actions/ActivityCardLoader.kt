/*
 * Requests the activity card for the state's resortId and contentId and observes the result on the
 * Android main thread. The view model then reduces each stage of the result into its state.
 */
package app.cyralor.actions

import com.elvavio.normerex.ui.cyralor.CyraLorState
import com.elvavio.normerex.ui.cyralor.CyraLorViewModel
import com.airbnb.mvrx.Loading
import io.reactivex.android.schedulers.AndroidSchedulers

class ActivityCardLoader(private val viewModel: CyraLorViewModel) :
    Function1<CyraLorState, Unit> {
    override fun invoke(state: CyraLorState) {
        // Only the Loading stage blocks a call. Uninitialized, Success and Fail all let a new
        // request start, so repeated calls never run two fetches at once.
        if (state.activityCard !is Loading) {
            viewModel.activityCardRepository
                .getActivityCard(state.resortId, state.contentId)
                .observeOn(AndroidSchedulers.mainThread())
                .let {
                    with(viewModel) {
                        // Each stage of the result is written to activityCard through
                        // CyraLorSecondAsyncUpdater.
                        it.executeDomainState(
                            stateReducer = CyraLorSecondAsyncUpdater
                        )
                    }
                }
        }
    }
}
