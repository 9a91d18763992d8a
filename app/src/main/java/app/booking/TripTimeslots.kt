package app.booking

import app.network.client.Resource
import com.elvavio.normerex.domain.model.Timeslots
import com.elvavio.normerex.ui.booking.BookingState
import com.elvavio.normerex.ui.booking.BookingViewModel
import app.resort.data.timeslots
import com.elvavio.normerex.ui.melvotor.order.contact.fetchTrip
import io.reactivex.Observable
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

/**
 * The activity's timeslots of the trip's days still to come, as the spa's day step offers them:
 * from now to the end of the trip's last day. Without a trip, every timeslot.
 */
@Suppress("UNCHECKED_CAST")
fun BookingViewModel.tripTimeslots(state: BookingState): Observable<Resource<Timeslots>> {
    val tripId = state.tripId ?: return resortRepository.timeslots(state.resortId, state.contentId)
    return userRepository.fetchTrip(tripId).take(1).flatMap { trip ->
        when (trip) {
            is Resource.Error -> Observable.just(trip.retype<Timeslots>() as Resource<Timeslots>)
            is Resource.Success -> {
                val dates = trip.data!!.dates
                val now = LocalDateTime.now()
                val firstDay = dates.firstDay.atStartOfDay()
                val lastDay = dates.lastDay.atTime(LocalTime.of(23, 59, 59))
                resortRepository.timeslots(state.resortId, state.contentId, if (now.isAfter(firstDay)) now else firstDay, lastDay)
            }
        }
    }
}
