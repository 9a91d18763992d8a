/*
 * Loads availability for the live-request screen unless a load is already running. It reads the
 * trip and resort ids from the state and observes the trip's availability through
 * TooManyRequestsMapper. It fetches the resort once, maps it to opening hours, logs errors, and
 * merges it in through ServiceHoursCombiner. The view model then runs the stream, and
 * SetAvailabilityAsync writes each Async result into state.availability.
 */
package app.liverequest

import com.elvavio.normerex.ui.liverequest.LiveRequestState
import com.elvavio.normerex.ui.liverequest.LiveRequestViewModel

import app.liverequest2.ServiceHoursCombiner
import app.liverequest2.TooManyRequestsMapper
import app.network.client.Resource
import app.resort.map.OpeningHoursMapper
import app.resort.map.ResortErrorLogger
import app.util.mapState

import io.reactivex.Observable
import io.reactivex.Single

class AvailabilityFetcher(private val viewModel: LiveRequestViewModel) : (LiveRequestState) -> Unit {
    override operator fun invoke(state: LiveRequestState) {
        // Returning on Loading stops a second concurrent load; Uninitialized, Success or Fail all
        // start a fresh fetch.
        if (state.availability is com.airbnb.mvrx.Loading) return

        val resortId = state.resortId
        val tripId = state.tripId
        val requestRepository = viewModel.requestRepository

        var data = requestRepository.observeAvailability(tripId).mapState(TooManyRequestsMapper)

        val resortRepository = requestRepository.networkClient
        val serviceHours = Single.fromObservable(
            resortRepository.networkCaller.fetchMapped(
                "cm.resort",
                resortRepository.resortApi.getResort(resortRepository.networkParameters.acceptLanguage(), resortId).toObservable(),
                OpeningHoursMapper.INSTANCE as (app.cms.link.CmsResort) -> com.elvavio.normerex.domain.model.taxonomy.OpeningHours
            ).doOnError(ResortErrorLogger.INSTANCE)
        ).toObservable()

        // The service hours are only combined in when their source is not a Resource
        if ((serviceHours as Any) !is Resource<*>) {
            // combineLatest waits for both sources, so nothing reaches the state until the resort
            // call succeeds; each later availability value is paired with that single hours value.
            data = Observable.combineLatest(data, serviceHours, ServiceHoursCombiner(requestRepository))
        }

        with(viewModel) {
            data.executeDomainState(stateReducer = SetAvailabilityAsync)
        }
    }
}
