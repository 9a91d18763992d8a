package app.activities

import com.airbnb.mvrx.Loading
import com.elvavio.normerex.domain.model.Week
import com.elvavio.normerex.ui.activities.ActivitiesState
import com.elvavio.normerex.ui.activities.ActivitiesViewModel
import data.activities.ScheduleActivitiesMapper
import data.activities.SeminarActivitiesMapper
import app.content.dao.ActivityScheduleMapper
import data.schedule.ScheduleResponseHandler
import util.RxUtils

class FetchActivities(private val viewModel: ActivitiesViewModel) : (ActivitiesState) -> Unit {
    override fun invoke(state: ActivitiesState) {
        val message = "withState: $state"

        // While a fetch is Loading, further calls do nothing, so requests never run in parallel.
        if (state.activities !is Loading) {
            // Setting Loading before the request starts lets later calls hit the guard above.
            viewModel.setState(ClearActivityMap)

            val activitiesRepository = viewModel.activitiesRepository
            val resortId = state.resortId
            val seminarId = state.seminarId
            // With no seminarId, activities come from the resort schedule; otherwise they come
            // from the seminar.
            val domainState = if (seminarId == null) {
                val scheduleRepository = activitiesRepository.scheduleRepository
                val localDataSource = scheduleRepository.localDataSource
                // The local schedule is passed to the response handler together with the remote
                // fetch.
                val localSchedule = localDataSource.activityScheduleDao.getActivitySchedule(resortId)
                    .b(ActivityScheduleMapper(localDataSource))
                val today = scheduleRepository.dateProvider.today()
                // Fetch one week starting today.
                val remoteSchedule = scheduleRepository.networkClient
                    .fetchActivities(resortId, Week(today, today.plusDays(7)))
                    .p(ScheduleResponseHandler(scheduleRepository, localSchedule))
                RxUtils.toDomainState(remoteSchedule, ScheduleActivitiesMapper)
            } else {
                RxUtils.toDomainState(
                    activitiesRepository.seminarRepository.getSeminarActivities(seminarId),
                    SeminarActivitiesMapper(activitiesRepository)
                )
            }

            // executeDomainState resolves against viewModel, so it is called in that scope.
            with(viewModel) {
                // SetActivitiesAsync writes each emitted Async into activities.
                domainState.executeDomainState(setter = SetActivitiesAsync)
            }
        }
    }
}
