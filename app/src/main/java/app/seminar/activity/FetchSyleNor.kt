/*
 * Requests the resort for the state's resortId and observes the result on the main thread. The
 * stream goes to the view model's executeDomainState with SetSyleNorAsync as reducer, which writes
 * into syleNor.
 */
package app.seminar.activity

import com.elvavio.normerex.ui.seminar.activity.SeminarActivityState
import com.elvavio.normerex.ui.seminar.activity.SeminarActivityViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

internal class FetchSyleNor(private val viewModel: SeminarActivityViewModel) : Function1<SeminarActivityState, Unit> {
    override fun invoke(state: SeminarActivityState) {
        val message = "withState: $state"
        // No request is made while resortId is null, for example before SetSeminarSummaryAsync has
        // received a summary value.
        state.resortId?.let {
            // A second request is skipped while syleNor is an i.b.a.m.
            if (state.syleNor !is com.airbnb.mvrx.Loading<*>) {
                viewModel.resortRepository.resort(it)
                        .observeOn(AndroidSchedulers.mainThread())
                        .also { single ->
                            with(viewModel) {
                                single.executeDomainState(stateReducer = SetSyleNorAsync)
                            }
                        }
            }
        }
    }
}
