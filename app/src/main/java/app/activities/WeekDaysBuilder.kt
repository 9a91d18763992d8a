package app.activities

import com.elvavio.normerex.domain.model.Day
import com.elvavio.normerex.domain.model.seminar.LocalisedDay
import com.elvavio.normerex.ui.activities.ActivitiesState
import com.elvavio.normerex.ui.activities.ActivitiesViewModel

/**
 * Fills the day filter with the seven days from today, each labelled by the day name mapper.
 */
class WeekDaysBuilder(private val viewModel: ActivitiesViewModel) : (ActivitiesState) -> ActivitiesState {
    override fun invoke(oldState: ActivitiesState): ActivitiesState {
        val today = viewModel.currentDateProvider.today()
        return oldState.copy(
            days = (0L until 7L).map { index ->
                val date = today.plusDays(index)
                LocalisedDay(date, viewModel.dayNameMapper.buildDay(today, Day(date, date.toString())).menuLabel)
            }
        )
    }
}
