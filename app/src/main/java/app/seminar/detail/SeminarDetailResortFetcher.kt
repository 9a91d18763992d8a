/*
 * Loads the resort for state.resortId when one is known and syleNor is not Loading. The call is
 * observed on the main thread, syleNor resets to Uninitialized on error, and results are stored
 * through SeminarDetailAsyncReducer.
 */
package app.seminar.detail

import com.airbnb.mvrx.Loading
import com.elvavio.normerex.ui.seminar.detail.SeminarDetailModel
import com.elvavio.normerex.ui.seminar.detail.SeminarDetailState
import io.reactivex.android.schedulers.AndroidSchedulers

internal class SeminarDetailResortFetcher(private val model: SeminarDetailModel) : (SeminarDetailState) -> Unit {
    override fun invoke(state: SeminarDetailState) {
        // describes the state; not used further
        val logMessage = "withState: $state"
        // resortId comes from SeminarDetailSummaryReducer. Unlike the other fetchers, this one
        // does not mark its field Loading before the call.
        if (state.resortId != null && state.syleNor !is Loading) {
            val call = model.resortRepository.resort(state.resortId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { model.updateState(SeminarDetailResetReducer) }

            with(model) {
                call.executeDomainState(stateReducer = SeminarDetailAsyncReducer)
            }
        }
    }
}
