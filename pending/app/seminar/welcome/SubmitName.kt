package app.seminar.welcome

import com.airbnb.mvrx.Loading
import com.elvavio.normerex.domain.model.seminar.SeminarSession
import com.elvavio.normerex.ui.seminar.welcome.SeminarWelcomeModel
import com.elvavio.normerex.ui.seminar.welcome.SeminarWelcomeState
import app.seminar.AddAttendeeCall
import app.trip.sync.FallbackOnError
import io.reactivex.android.schedulers.AndroidSchedulers

class SubmitName(private val model: SeminarWelcomeModel) : (SeminarWelcomeState) -> Unit {
    override fun invoke(state: SeminarWelcomeState) {
        // Guards against a double submit while a request is in flight.
        if (state.nameSubmitted !is Loading) {
            val session = state.seminarSession() as SeminarSession?
            if (session != null) {
                // Sends fName and lName exactly as held in state, with no trimming or emptiness
                // check here.
                val call = AddAttendeeCall(model.seminarRepository.remoteRepository, session, state.fName, state.lName)
                with(model) {
                    call()
                        .flatMap(FallbackOnError(call))
                        .observeOn(AndroidSchedulers.mainThread())
                        .executeDomainState(SetNameSubmitted)
                }
            }
        }
    }
}
