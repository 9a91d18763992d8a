/*
 * Fetches an activity's timeslots for a date window. The resort API request is built from the
 * resort and activity ids, the network parameters' accept-language value and both dates.
 * TimeslotMapper maps each network item, and TimeslotsResultMapper turns the resulting list
 * resource into a Timeslots resource.
 */
package app.resort.data

import app.cms.model.Timeslot2
import app.network.client.Resource
import app.resort.map.TimeslotMapper
import app.resort.map.TimeslotsResultMapper
import com.elvavio.normerex.domain.model.Timeslot
import com.elvavio.normerex.domain.model.Timeslots
import io.reactivex.Observable
import org.threeten.bp.LocalDateTime

/** The activity's timeslots that start between the two dates, read from the network as timeslots() is. */
fun ResortRepository.timeslots(resortId: String, activityId: String, fromDate: LocalDateTime, toDate: LocalDateTime): Observable<Resource<Timeslots>> {
    return networkClient.networkCaller
        .fetchListMapped<Timeslot2, Timeslot>(
            "cm.resort",
            networkClient.resortApi.getTimeslots(
                resortId,
                activityId,
                networkClient.networkParameters.acceptLanguage(),
                fromDate,
                toDate,
                null
            ),
            TimeslotMapper()
        )
        .map(TimeslotsResultMapper<Resource<List<Timeslot>>, Resource<Timeslots>>())
}
