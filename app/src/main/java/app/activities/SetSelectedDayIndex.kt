/*
 * Reducer that stores the chosen day position in dayFilterIndex; callers must pass a valid index
 * into days.
 */
package app.activities

import com.elvavio.normerex.ui.activities.ActivitiesState

class SetSelectedDayIndex(private val selectedDayIndex: Int) : (ActivitiesState) -> ActivitiesState {
    override fun invoke(oldState: ActivitiesState): ActivitiesState =
        oldState.copy(dayFilterIndex = selectedDayIndex)
}
