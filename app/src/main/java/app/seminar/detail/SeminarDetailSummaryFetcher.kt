/*
 * Starts the summary request for state.seminarId unless seminarDetail is already Loading. It marks
 * it Loading, observes on the main thread, resets it to Uninitialized on error, and stores results
 * through SeminarDetailSummaryReducer.
 */
package app.seminar.detail

import com.airbnb.mvrx.Loading
import com.elvavio.normerex.ui.seminar.detail.SeminarDetailModel
import com.elvavio.normerex.ui.seminar.detail.SeminarDetailState
import io.reactivex.android.schedulers.AndroidSchedulers

internal class SeminarDetailSummaryFetcher(private val model: SeminarDetailModel) : (SeminarDetailState) -> Unit {
    override fun invoke(state: SeminarDetailState) {
        // describes the state; not used further
        val logMessage = "withState: $state"
        if (state.seminarDetail !is Loading) {
            // Setting Loading first makes the guard above skip overlapping calls.
            model.updateState(SeminarDetailClearSummaryReducer)
            val call = model.seminarRepository.fetchDetail(state.seminarId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { model.updateState(SeminarDetailResetSummaryReducer) }

            with(model) {
                call.executeDomainState(stateReducer = SeminarDetailSummaryReducer)
            }
        }
    }
}
