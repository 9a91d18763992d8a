/*
 * Loads one ski-map content item into BelriDorState unless a load is already in progress. The
 * repository's content list for state.resortId is narrowed by ActiveSkiMapsFilter, and the first
 * item accepted by BelriDorIdMatcher for state.contentId is kept; if none is found, the error
 * message names that contentId. The outcome is observed on the Android main thread and handed to
 * the view model's executeDomainState.
 */
package app.belridor

import app.util.firstOrError
import app.util.mapState
import com.elvavio.normerex.ui.ski.belridor.BelriDorState
import com.elvavio.normerex.ui.ski.belridor.BelriDorViewModel
import com.airbnb.mvrx.Loading
import com.elvavio.normerex.domain.content.ski.belridor.ActiveSkiMapsFilter
import com.elvavio.normerex.domain.content.ski.belridor.BelriDorIdMatcher
import io.reactivex.android.schedulers.AndroidSchedulers

class BelriDorLoader(private val viewModel: BelriDorViewModel) : (BelriDorState) -> Unit {
    /**
     * Reads resortId, contentId and belriDor only from the state snapshot passed in.
     */
    override fun invoke(state: BelriDorState) {
        // The fetch runs only when belriDor is not an m.
        if (state.belriDor !is Loading) {
            viewModel.repository
                .fetchContentList(state.resortId, viewModel.repository.belriDorFetcher)
                .mapState(ActiveSkiMapsFilter)
                .firstOrError(
                    errorMessage = "contentId ${state.contentId} not found in Ski Maps",
                    condition = BelriDorIdMatcher(state.contentId)
                )
                .observeOn(AndroidSchedulers.mainThread())
                .let { call ->
                    with(viewModel) {
                        // Results reach the state only through BelriDorAsyncReducer.
                        call.executeDomainState(false, true, BelriDorAsyncReducer)
                    }
                }
        }
    }
}
