/*
 * State callback that starts loading the activity list unless a load is already running. It marks
 * the list as Loading, then builds a stream of results. With no seminarId, the stream is a
 * one-week resort schedule from the network, passed through ActivityScheduleCacheOrFallback with
 * the locally stored schedule and mapped to GenericActivity lists. Otherwise, it is the seminar
 * detail, mapped the same way. The view model's executeDomainState runs the stream, and
 * SetActivitiesAsync writes each result into activities.
 */
package app.activities

import com.airbnb.mvrx.Loading
import com.elvavio.normerex.domain.model.Week
import com.elvavio.normerex.ui.activities.ActivitiesState
import com.elvavio.normerex.ui.activities.ActivitiesViewModel
import app.seminar.ScheduleToActivityMapper
import app.seminar.SummaryToGenericMapper
import app.content.dao.ActivityScheduleMapper
import app.activities2.ActivityScheduleCacheOrFallback
import app.util.mapState
import com.elvavio.normerex.domain.model.activities.ActivitySchedule
import com.elvavio.normerex.domain.model.seminar.GenericActivity
import com.elvavio.normerex.domain.model.seminar.SeminarSummary

class FetchActivities(private val viewModel: ActivitiesViewModel) : (ActivitiesState) -> Unit {
    override fun invoke(state: ActivitiesState) {
        val message = "withState: $state"

        // Because ClearActivityMap sets Loading before the fetch starts, a second call during a
        // fetch stops here and starts no parallel request.
        if (state.activities !is Loading) {
            viewModel.updateState(ClearActivityMap)

            val activitiesRepository = viewModel.activitiesRepository
            val resortId = state.resortId
            val seminarId = state.seminarId
            // The presence of a seminarId decides which source feeds the list.
            val domainState = if (seminarId == null) {
                val scheduleRepository = activitiesRepository.activitiesRepository
                val localDataSource = scheduleRepository.persistedActivityScheduleProvider
                // The stored schedule for the resort is read and mapped to the domain model here,
                // then handed to the cache-or-fallback step below.
                val localSchedule = localDataSource.activityScheduleDao.findByResortId(resortId)
                    .map(ActivityScheduleMapper<Any, Any>(localDataSource))
                // The week ends seven days after today; for example, a start on the 3rd gives an
                // end on the 10th.
                val today = scheduleRepository.weekProvider.today()
                // Fetch one week starting today.
                val remoteSchedule = scheduleRepository.networkClient
                    .fetchSchedule(resortId, Week(today, today.plusDays(7)))
                    .flatMap(ActivityScheduleCacheOrFallback<Any, Any>(scheduleRepository, localSchedule) as io.reactivex.functions.Function<Any, io.reactivex.ObservableSource<Any>>)
                (remoteSchedule as io.reactivex.Observable<app.network.client.Resource<ActivitySchedule>>).mapState(ScheduleToActivityMapper.INSTANCE as (ActivitySchedule) -> List<GenericActivity>)
            } else {
                (
                    activitiesRepository.seminarRepository.fetchDetail(seminarId)
                ).mapState(SummaryToGenericMapper(activitiesRepository) as (SeminarSummary) -> List<GenericActivity>)
            }

            // Whatever the source, the same reducer stores the result, so both branches end in
            // activities.
            with(viewModel) {
                domainState.executeDomainState(stateReducer = SetActivitiesAsync)
            }
        }
    }
}
