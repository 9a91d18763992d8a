/*
 * Loads the seminar detail for state.seminarId unless one is already Loading, observes it on the
 * Android main thread, hands errors to a consumer built around this action, and reduces the
 * outcome with SetSummary, which stores it as seminarDetail and copies its resortId.
 */
package app.seminar.participants

import com.airbnb.mvrx.Loading
import com.elvavio.normerex.ui.seminar.participants.SeminarParticipantListState
import com.elvavio.normerex.ui.seminar.participants.SeminarParticipantListViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

class FetchSummary(val viewModel: SeminarParticipantListViewModel) : (SeminarParticipantListState) -> Unit {
    override fun invoke(state: SeminarParticipantListState) {
        // Skips only when seminarDetail is already Loading; this class sets no Loading state
        // itself before subscribing.
        if (state.seminarDetail !is Loading) {
            with(viewModel) {
                seminarRepository
                    .fetchDetail(state.seminarId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(AttendeesLoadErrorConsumer<Throwable>(this@FetchSummary))
                    .executeDomainState(stateReducer = SetSummary)
            }
        }
    }
}
