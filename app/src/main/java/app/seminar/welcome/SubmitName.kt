/*
 * Sends the entered first and last names as a new attendee of the loaded seminar session. Progress
 * and outcome are reduced into nameSubmitted through SetNameSubmitted, which lets this action see
 * whether a send is still running.
 */
package app.seminar.welcome

import com.airbnb.mvrx.Loading
import com.elvavio.normerex.domain.model.seminar.SeminarSession
import com.elvavio.normerex.ui.seminar.welcome.SeminarWelcomeModel
import com.elvavio.normerex.ui.seminar.welcome.SeminarWelcomeState
import app.seminar.AddAttendeeCall
import app.trip.sync.FallbackOnError
import app.network.client.Resource
import com.elvavio.normerex.domain.model.NoValue
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class SubmitName(private val model: SeminarWelcomeModel) : (SeminarWelcomeState) -> Unit {
    override fun invoke(state: SeminarWelcomeState) {
        // The action skips while a previous submission is still Loading, so repeated taps do not
        // start overlapping requests.
        if (state.nameSubmitted !is Loading) {
            val session = state.seminarSession() as SeminarSession?
            if (session != null) {
                val call = AddAttendeeCall(model.seminarRepository.networkClient, session, state.fName, state.lName)
                // The call's Observable is flat-mapped through a FallbackOnError that is given the
                // same call object. Results then move to the main thread before being reduced into
                // nameSubmitted.
                with(model) {
                    (call() as Observable<Resource<NoValue>>)
                        .flatMap(FallbackOnError<Resource<NoValue>, Resource<NoValue>>(call))
                        .observeOn(AndroidSchedulers.mainThread())
                        .executeDomainState(stateReducer = SetNameSubmitted)
                }
            }
        }
    }
}
