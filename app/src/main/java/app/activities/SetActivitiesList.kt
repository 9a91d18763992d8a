/*
 * Reducer that replaces scheduleTypes with the given list. FilterActivitiesByDay picks its
 * schedule-type filter from this list by position.
 */
package app.activities

import com.elvavio.normerex.domain.model.taxonomy.ScheduleType
import com.elvavio.normerex.ui.activities.ActivitiesState

class SetActivitiesList(private val scheduleTypes: List<ScheduleType>) : (ActivitiesState) -> ActivitiesState {
    override fun invoke(oldState: ActivitiesState): ActivitiesState =
        oldState.copy(
            scheduleTypes = scheduleTypes
        )
}
