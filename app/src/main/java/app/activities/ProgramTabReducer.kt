/*
 * Reducer that switches to the PROGRAM tab and keeps the rest of the state.
 * NoBookingsClickListener applies it.
 */
package app.activities

import com.elvavio.normerex.ui.activities.ActivitiesState
import com.elvavio.normerex.ui.activities.ActivityScheduleTab

object ProgramTabReducer : (ActivitiesState) -> ActivitiesState {
    override fun invoke(oldState: ActivitiesState): ActivitiesState =
        oldState.copy(activeTab = ActivityScheduleTab.PROGRAM)
}
