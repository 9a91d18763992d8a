/*
 * Starts an attendee load for the seminar in the given state: unless one is already running, it
 * resets the attendee entry, fetches by seminarId, observes on the Android main thread, hands
 * errors to a consumer built around this action, and reduces the outcome into state with
 * SetAttendees.
 */
package app.seminar.participants

import com.airbnb.mvrx.Loading
import com.elvavio.normerex.ui.seminar.participants.SeminarParticipantListState
import com.elvavio.normerex.ui.seminar.participants.SeminarParticipantListViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

class FetchAttendees(val viewModel: SeminarParticipantListViewModel) : (SeminarParticipantListState) -> Unit {

    override fun invoke(state: SeminarParticipantListState) {
        val message = "withState: $state"
        // Skips when a fetch is in flight; marking Loading before subscribing makes an immediate
        // second call skip too.
        if (state.attendees !is Loading) {
            viewModel.updateState(ResetAttendees)
            // Inside this block, seminarRepository and executeDomainState resolve against the view
            // model.
            with(viewModel) {
                seminarRepository
                    .fetchAttendees(state.seminarId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(ParticipantsLoadErrorConsumer<Throwable>(this@FetchAttendees))
                    .executeDomainState(stateReducer = SetAttendees)
            }
        }
    }
}
