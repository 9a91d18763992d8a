/*
 * Reducer that copies an activity load's Async, whether Uninitialized, Loading, Success or Fail,
 * into the activity field of SeminarActivityState and keeps every other field.
 */
package app.seminar.activity

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.seminar.SeminarActivity as Activity
import com.elvavio.normerex.ui.seminar.activity.SeminarActivityState

object SetActivityAsync : Function2<SeminarActivityState, Async<Activity>, SeminarActivityState> {
    override fun invoke(currentState: SeminarActivityState, asyncActivity: Async<Activity>): SeminarActivityState {
        return currentState.copy(activity = asyncActivity)
    }
}
