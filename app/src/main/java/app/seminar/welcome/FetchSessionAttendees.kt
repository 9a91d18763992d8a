/*
 * Loads the attendee list for the welcome state's seminar session from the repository and reduces
 * the result into state through SetAttendees.
 */
package app.seminar.welcome

import com.elvavio.normerex.domain.model.seminar.SeminarSession
import com.elvavio.normerex.ui.seminar.welcome.SeminarWelcomeModel
import com.elvavio.normerex.ui.seminar.welcome.SeminarWelcomeState
import io.reactivex.android.schedulers.AndroidSchedulers

class FetchSessionAttendees(val model: SeminarWelcomeModel) : (SeminarWelcomeState) -> Unit {

    override fun invoke(state: SeminarWelcomeState) {
        // When no session value is present, nothing is requested, so calling this before the
        // session loads does nothing.
        val session = state.seminarSession() as SeminarSession?
        if (session != null) {
            with(model) {
                seminarRepository
                    .loadAttendees(session)
                    .observeOn(AndroidSchedulers.mainThread())
                    .executeDomainState(stateReducer = SetAttendees)
            }
        }
    }
}
