/*
 * Reducer that stores the chosen tab position in scheduleTypeFilterIndex and leaves every other
 * field unchanged.
 */
package app.activities

import com.elvavio.normerex.ui.activities.ActivitiesState

class SetSelectedTabIndex(private val selectedTabIndex: Int) : (ActivitiesState) -> ActivitiesState {
    override fun invoke(oldState: ActivitiesState): ActivitiesState =
        oldState.copy(scheduleTypeFilterIndex = selectedTabIndex)
}
