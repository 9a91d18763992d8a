package app.seminar.activity

import com.elvavio.normerex.ui.seminar.activity.SeminarActivityState
import com.elvavio.normerex.ui.seminar.activity.SeminarActivityViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

internal class FetchSeminarSummary(private val viewModel: SeminarActivityViewModel) : Function1<SeminarActivityState, Unit> {
    override fun invoke(state: SeminarActivityState) {
        // The fetch is skipped while seminarDetail is an i.b.a.m.
        if (state.seminarDetail !is i.b.a.m<*>) {
            // doOnError passes errors to SeminarErrorConsumer before executeDomainState sees the
            // failure.
            viewModel.seminarRepository.fetchSeminarDetail(state.seminarId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(SeminarErrorConsumer(this))
                    .also {
                        with(viewModel) {
                            it.executeDomainState(reducerBlock = SetSeminarSummaryAsync)
                        }
                    }
        }
    }
}
