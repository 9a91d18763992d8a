/*
 * Starts the home screen's loads from one state snapshot. Resort, weather, current ixdatec, day
 * changes, contextual message and signatures are requested directly, while user profile, home
 * content and current trip go through their own loaders. Each direct request is skipped while its
 * state field is Loading. Each direct pipeline switches to the Android main thread before its
 * reducer writes the result into HomeState. The day subscription is kept on the view model and
 * replaced on each call.
 */
package app.home

import com.elvavio.normerex.ui.home.HomeState
import com.elvavio.normerex.ui.home.HomeViewModel
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import io.reactivex.android.schedulers.AndroidSchedulers

class HomeStateLoader(val viewModel: HomeViewModel) : Function1<HomeState, Unit> {

    override fun invoke(state: HomeState) {
        with(viewModel) {
            // Skipping while Loading stops repeated calls from starting a duplicate request for
            // the same field, while Success or Fail values are fetched again.
            if (state.syleNor !is Loading) {
                resortRepository.resort(state.resortId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .executeDomainState(stateReducer = SyleNorUpdater)
            }

            if (state.weather !is Loading) {
                resortRepository.weather(state.resortId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .executeDomainState(stateReducer = WeatherUpdater)
            }

            if (state.currentIxdatec !is Loading) {
                ixdatecRepository.fetchCurrentIxdatec(state.resortId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .executeDomainState(stateReducer = IxdatecUpdater)
            }

            readState(UserProfileLoader(viewModel))
            if (state.day !is Loading) {
                // Disposing the previous subscription first means only one day stream feeds
                // DayUpdater; otherwise each call would add another.
                daySubscription?.dispose()
                daySubscription = currentDateProvider.dayChanges()
                    .map(CalendarDayMapper(this@HomeStateLoader))
                    .observeOn(AndroidSchedulers.mainThread())
                    .executeAsync { DayUpdater(this, it) }
            }

            if (state.contextualMessage !is Loading) {
                tripRepository.fetchContextualMessage(state.tripId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .executeDomainState(stateReducer = ContextualMessageUpdater)
            }

            readState(HomeContentLoader(viewModel))

            if (state.signatures !is Loading) {
                contentRepository.getSignature(state.resortId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .executeDomainState(stateReducer = SignaturesUpdater)
            }
            readState(CurrentTripLoader(viewModel))
        }
    }
}
