/*
 * Fetches the seminar detail for the state's seminarId from the view model's repository, delivers
 * it on the main thread and hands the stream to executeDomainState with SetSeminarSummaryAsync as
 * reducer.
 */
package app.seminar.activity

import com.elvavio.normerex.ui.seminar.activity.SeminarActivityState
import com.elvavio.normerex.ui.seminar.activity.SeminarActivityViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

internal class FetchSeminarSummary(val viewModel: SeminarActivityViewModel) : Function1<SeminarActivityState, Unit> {
    override fun invoke(state: SeminarActivityState) {
        // The fetch is skipped while seminarDetail is an i.b.a.m.
        if (state.seminarDetail !is com.airbnb.mvrx.Loading<*>) {
            // doOnError passes errors to SeminarErrorConsumer before executeDomainState sees the
            // failure.
            viewModel.seminarRepository.fetchDetail(state.seminarId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(SeminarErrorConsumer(this))
                    .also {
                        // executeDomainState is called as a member extension of the view model, so
                        // with(viewModel) supplies the receiver it needs.
                        with(viewModel) {
                            it.executeDomainState(stateReducer = SetSeminarSummaryAsync)
                        }
                    }
        }
    }
}
