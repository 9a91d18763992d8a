package app.home

import com.elvavio.normerex.ui.home.HomeState
import com.elvavio.normerex.ui.home.HomeViewModel
import i.b.a.m
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Starts each home load independently, using the state snapshot passed in.
 */
class HomeStateLoader(val viewModel: HomeViewModel) : Function1<HomeState, Unit> {

    override fun invoke(state: HomeState) {
        with(viewModel) {
            // Each load is skipped while its field is already an m, so reruns do not start
            // duplicate requests.
            if (state.syleNor !is m) {
                // Results are switched to the main thread before they are handed to the reducer.
                resortRepository.fetchSyleNor(state.resortId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .executeDomainState(reducer = SyleNorUpdater)
            }

            if (state.weather !is m) {
                resortRepository.fetchWeather(state.resortId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .executeDomainState(reducer = WeatherUpdater)
            }

            if (state.currentIxdatec !is m) {
                ixdatecRepository.fetchCurrentIxdatec(state.resortId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .executeDomainState(reducer = IxdatecUpdater)
            }

            // Sub-loaders are run through withState, so they read the current state instead of
            // this snapshot.
            withState(UserProfileLoader(viewModel))
            if (state.day !is m) {
                // Unlike the other loads, this one maps the date and uses execute rather than
                // executeDomainState.
                currentDateProvider.today()
                    .map(CalendarDayMapper(this@HomeStateLoader))
                    .observeOn(AndroidSchedulers.mainThread())
                    .execute(DayUpdater)
            }

            if (state.contextualMessage !is m) {
                tripRepository.fetchContextualMessage(state.tripId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .executeDomainState(reducer = ContextualMessageUpdater)
            }

            withState(HomeContentLoader(viewModel))

            if (state.signatures !is m) {
                contentRepository.getSignature(state.resortId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .executeDomainState(reducer = SignaturesUpdater)
            }
            withState(CurrentTripLoader(viewModel))
        }
    }
}
