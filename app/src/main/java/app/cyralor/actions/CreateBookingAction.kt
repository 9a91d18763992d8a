package app.cyralor.actions

import android.util.Log
import app.network.client.Resource
import com.elvavio.normerex.domain.model.booking.BookingStatus
import com.google.gson.JsonObject
import okhttp3.ResponseBody
import app.booking2.BookingBodyErrorRefB
import app.booking2.EmptyBookingStatusMapper
import app.cms.request.CmsCyraLorPostParam
import app.navigation2.showErrorToast
import com.elvavio.normerex.ui.cyralor.CyraLorState
import com.elvavio.normerex.ui.cyralor.CyraLorViewModel
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

/**
 * Checks the selected booking fields and, only when all are present, posts the booking for the
 * trip.
 */
class CreateBookingAction(private val viewModel: CyraLorViewModel) : Function1<CyraLorState, Unit> {
    override fun invoke(state: CyraLorState) {
        // Each missing field sends no request. Every case logs, and only a missing tripId also
        // shows an error to the user.
        if (state.selectedTimeslot == null) {
            Log.e("cm.ui", "selectedTimeslot shouldn't be null here")
        } else if (state.tripId == null) {
            Log.e("cm.ui", "TripId is mandatory to create a booking")
            showErrorToast(viewModel.context)
        } else if (state.selectedPlayerCount == null
            || state.selectedDay == null
            || state.selectedDuration == null
            || state.selectedLevel == null
        ) {
            Log.e("cm.ui", "Null parameter shouldn't be null here")
        } else {
            // The booking starts at the chosen timeslot and ends after the chosen duration, on the chosen day
            val startDate = LocalDateTime.of(state.selectedDay.date, state.selectedTimeslot)
            // End time is the start plus the duration: 10:00 plus 90 minutes
            // gives 11:30. Past midnight the date moves on, so 23:00 plus 2 hours gives 01:00 on the
            // next date.
            val endDate = state.selectedDuration.addTo(startDate) as LocalDateTime
            val repository = viewModel.tripRepository.api
            // Start and end go as LocalDateTime.toString text in ISO-8601 form, for example
            // T10:00, with seconds left out when zero.
            val request = repository.api.createGmActivity(
                state.tripId,
                repository.networkParameters.authorizationHeader(),
                repository.networkParameters.acceptLanguage(),
                state.contentId,
                CmsCyraLorPostParam(
                    state.selectedPlayerCount,
                    startDate.toString(),
                    endDate.toString(),
                    state.selectedLevel.taxonomyId
                )
            )
            // The request is mapped to a domain state with BookingBodyErrorRefB, and its stages
            // are stored through CyraLorAsyncUpdater.
            with(viewModel) {
                repository.networkCaller
                    .fetchWithErrorHandler("cm.trip", request, BookingBodyErrorRefB(repository) as (String, ResponseBody) -> Resource<BookingStatus>, EmptyBookingStatusMapper.INSTANCE as (JsonObject) -> BookingStatus)
                    .executeDomainState(stateReducer = CyraLorAsyncUpdater)
            }
        }
    }
}
