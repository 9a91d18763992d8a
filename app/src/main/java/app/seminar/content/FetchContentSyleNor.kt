/*
 * Loads the resort for the state's resortId from the view model's resortRepository and hands the
 * main-thread stream to executeDomainState, which applies SetContentSyleNorAsync.
 */
package app.seminar.content

import com.elvavio.normerex.ui.seminar.content.SeminarContentState
import com.elvavio.normerex.ui.seminar.content.SeminarContentViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

internal class FetchContentSyleNor(private val viewModel: SeminarContentViewModel) : Function1<SeminarContentState, Unit> {
    override fun invoke(state: SeminarContentState) {
        // The fetch waits for resortId, which SetContentSeminarSummaryAsync sets, and is skipped
        // while syleNor is an i.b.a.m.
        if (state.resortId != null && state.syleNor !is com.airbnb.mvrx.Loading<*>) {
            // Nothing starts while resortId is null, and nothing here retries, so another invoke
            // is needed once resortId is set.
            viewModel.resortRepository.resort(state.resortId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .also { single ->
                        with(viewModel) {
                            single.executeDomainState(stateReducer = SetContentSyleNorAsync)
                        }
                    }
        }
    }
}
