/*
 * Reducer that filters the activities held in the captured state, not those in oldState. It keeps
 * those that start on the selected day and match the selected schedule type, and stores them in
 * activitiesFiltered. If no activities are present, the result is an empty list.
 */
package app.activities

import com.elvavio.normerex.ui.activities.ActivitiesState

import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

class FilterActivitiesByDay(
    private val indices: ActivitiesSetStateLambda,
    private val state: ActivitiesState
) : (ActivitiesState) -> ActivitiesState {
    override fun invoke(oldState: ActivitiesState): ActivitiesState {
        // Keep the activities that start within the selected day.
        val activities1 = state.activities()?.filter {
            // The window runs from one second before midnight to the next midnight. For day D this
            // keeps starts at D 00:00:00 and excludes D+1 00:00.
            it.timePeriod.startTime.isAfter(
                LocalDateTime.of(oldState.days[indices.`$dayFilterIndex`].date, LocalTime.MIDNIGHT).minusSeconds(1)
            ) && it.timePeriod.startTime.isBefore(
                LocalDateTime.of(
                    oldState.days[indices.`$dayFilterIndex`].date.plusDays(1),
                    LocalTime.MIDNIGHT
                )
            )
        }

        // Choosing AllScheduleTypes.ALL keeps every activity. Any other choice keeps only
        // activities that have a schedule type with the same taxonomyId.
        val activities2 = activities1?.filter { activity ->
            (oldState.scheduleTypes[indices.`$scheduleTypeFilterIndex`] == AllScheduleTypes.ALL ||
                    activity.scheduleTypes.any { it.taxonomyId == oldState.scheduleTypes[indices.`$scheduleTypeFilterIndex`].taxonomyId })
        }

        return oldState.copy(activitiesFiltered = activities2 ?: emptyList())
    }
}
