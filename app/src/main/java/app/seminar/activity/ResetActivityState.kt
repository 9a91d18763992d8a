package app.seminar.activity

import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.ui.seminar.activity.SeminarActivityState

/**
 * Only seminarDetail returns to Uninitialized, and resortId, activity and syleNor keep their
 * values.
 */
object ResetActivityState : Function1<SeminarActivityState, SeminarActivityState> {
    override fun invoke(currentState: SeminarActivityState): SeminarActivityState {
        return currentState.copy(seminarDetail = Uninitialized)
    }
}
