/*
 * Starts the attendee request for state.seminarId unless attendees are already Loading. It first
 * marks attendees Loading, observes the call on the main thread, resets attendees to Uninitialized
 * on error, and hands the call to the model's executeDomainState together with
 * SeminarDetailAttendeesReducer.
 */
package app.seminar.detail

import com.airbnb.mvrx.Loading
import com.elvavio.normerex.ui.seminar.detail.SeminarDetailModel
import com.elvavio.normerex.ui.seminar.detail.SeminarDetailState
import io.reactivex.android.schedulers.AndroidSchedulers

internal class SeminarDetailAttendeesFetcher(private val model: SeminarDetailModel) : (SeminarDetailState) -> Unit {
    override fun invoke(state: SeminarDetailState) {
        // describes the state; not used further
        val logMessage = "withState: $state"
        // This guard stops a second request while one runs.
        if (state.attendees !is Loading) {
            model.updateState(SeminarDetailClearAttendeesReducer)
            val call = model.seminarRepository.fetchAttendees(state.seminarId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { model.updateState(SeminarDetailClearActivityReducer) }

            with(model) {
                call.executeDomainState(stateReducer = SeminarDetailAttendeesReducer)
            }
        }
    }
}
