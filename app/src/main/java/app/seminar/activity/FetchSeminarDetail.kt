/*
 * Starts loading one seminar activity. It fetches the seminar detail by seminarId, narrows the
 * result with a SeminarActivityFinder built from activityId, and switches to the main thread. It
 * then passes the stream to executeDomainState with SetActivityAsync as its reducer.
 */
package app.seminar.activity

import app.seminar.SeminarActivityFinder
import com.elvavio.normerex.ui.seminar.activity.SeminarActivityState
import com.elvavio.normerex.ui.seminar.activity.SeminarActivityViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

internal class FetchSeminarDetail(private val viewModel: SeminarActivityViewModel) : Function1<SeminarActivityState, Unit> {
    override fun invoke(state: SeminarActivityState) {
        // Nothing starts while activity is already Loading, so repeated invocations don't launch
        // parallel fetches.
        if(state.activity !is com.airbnb.mvrx.Loading<*>) {
            val observable = viewModel.seminarRepository.fetchDetail(state.seminarId)
                    .map(SeminarActivityFinder(state.activityId))
                    .observeOn(AndroidSchedulers.mainThread())
            with(viewModel) {
                observable.executeDomainState(stateReducer = SetActivityAsync)
            }
        }
    }
}
