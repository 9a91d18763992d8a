/*
 * Fetches the seminar detail for the state's seminarId, moves emissions to the main thread and
 * passes the stream to the view model's executeDomainState, which applies
 * SetContentSeminarSummaryAsync.
 */
package app.seminar.content

import com.elvavio.normerex.ui.seminar.content.SeminarContentState
import com.elvavio.normerex.ui.seminar.content.SeminarContentViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

internal class FetchContentSeminarSummary(private val viewModel: SeminarContentViewModel) : Function1<SeminarContentState, Unit> {
    override fun invoke(state: SeminarContentState) {
        // The fetch is skipped while seminar is an i.b.a.m, and unlike FetchSeminarSummary no
        // error consumer is attached.
        if (state.seminar !is com.airbnb.mvrx.Loading<*>) {
            // Errors go straight to executeDomainState, as nothing between fetchDetail and it
            // observes them.
            viewModel.seminarRepository.fetchDetail(state.seminarId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .also {
                        with(viewModel) {
                            it.executeDomainState(stateReducer = SetContentSeminarSummaryAsync)
                        }
                    }
        }
    }
}
