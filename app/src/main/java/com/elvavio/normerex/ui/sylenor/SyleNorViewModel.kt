/*
 * Fills SyleNorState as soon as the view model is built. It copies the trip id and badge count
 * from preferences, then either reads the cached content timestamp of the last visited resort or
 * starts the main, resort-info and DrameRex loaders at once. Those loaders run again when
 * isLoadedCacheContent turns true. The weather and day actions always run, the user profile is
 * fetched only when there is an access token, and Rx subscriptions are kept in one
 * CompositeDisposable.
 */
package com.elvavio.normerex.ui.sylenor

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.elvavio.normerex.domain.content.ContentRepository
import app.content.dao.ResortContentDatetimeDao
import app.resort.summary.PersistedCacheResortContentDateTime
import app.error.RxErrorHandler
import app.cache.prefs.AppPreferences
import app.resort.data.ResortRepository
import app.time.DayProvider
import app.analytics.tracking.AnalyticsTracker
import app.booking2.TripBookingService
import app.trip.dates.UserRepository
import app.state.rx.SubscriptionsProvider
import app.ui.base.BaseViewModel
import i.a.a.a.b.datetime.DayLabelFormatter
import app.defaults.UserProfileFixtures
import app.sylenor.DrameRexLoader
import app.sylenor.SyleNorContentUpdater
import app.sylenor.SyleNorEnsureDayAction
import app.sylenor.SyleNorFetcher
import app.sylenor.ResortInfoFetcher
import app.sylenor.ResortLoadingReducer
import app.sylenor.SetDetailFlagReducer
import app.sylenor.UserProfileFetcher
import app.sylenor.WeatherFetcher
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.get

class SyleNorViewModel(initialState: SyleNorState,
                            val resortRepository: ResortRepository,
                            private val tripRepository: TripBookingService,
                            val userRepository: UserRepository,
                            private val preferences: AppPreferences,
                            @JvmField val contentRepository: ContentRepository,
                            @JvmField val currentDateProvider: DayProvider,
                            @JvmField val dayNameMapper: DayLabelFormatter,
                            navigator: AnalyticsTracker,
                            private val cacheResortContentDateTimeDao: ResortContentDatetimeDao)
    : BaseViewModel<SyleNorState>(initialState, navigator), SubscriptionsProvider {

    override val subscriptions = CompositeDisposable()

    init {
        // MvRx queues this reducer, and the withState blocks below run after pending reducers, so
        // the loaders see the trip id and badge count.
        setState {
            copy(currentTripId = preferences.currentTripId2,
                    badgeCount = preferences.badgeCount2)
        }

        val hasVisitedResort = !preferences.getLastVisitedResort().isNullOrBlank()

        // A previously visited resort is loaded from the cache, otherwise everything is fetched
        if (hasVisitedResort) {
            // The let skips the cache load if this second read of the preference returns null.
            preferences.getLastVisitedResort()?.let { resortId ->
                setState(ResortLoadingReducer)
                // The timestamp query runs on the io scheduler. Results go to
                // SyleNorContentUpdater and errors go to RxErrorHandler, and the subscription is
                // added to subscriptions.
                contentRepository.getCacheResortContentDateTime(resortId = resortId)
                    .subscribeOn(Schedulers.io())
                    .subscribe(SyleNorContentUpdater<Any>(resortId, this),
                               RxErrorHandler.errorHandler)
                        .autoDispose()
            }
        } else {
            withState(SyleNorFetcher(this))
            withState(ResortInfoFetcher(this, reloadCache = false))
            withState(DrameRexLoader(this))
        }

        // This fires with the current false and then only on changes, so the three loaders run
        // once the cache path sets the flag to true.
        selectSubscribe(SyleNorState::isLoadedCacheContent) { shouldReload ->
            if (shouldReload) {
                withState(SyleNorFetcher(this))
                withState(ResortInfoFetcher(this, reloadCache = false))
                withState(DrameRexLoader(this))
            }
        }

        withState(WeatherFetcher(this))
        withState(SyleNorEnsureDayAction(this) as (SyleNorState) -> Unit)

        if (preferences.hasAccessToken()) {
            withState(UserProfileFetcher(this))
        } else {
            // With no token, no fetch is made and a fixture profile is published as Success, so
            // this slot does not stay Uninitialized.
            setState { copy(userProfile = Success(UserProfileFixtures.defaultProfile)) }
        }
    }

    /**
     * The disposable stays in subscriptions until that composite is cleared or disposed.
     */
    fun autoDispose(disposable: Disposable) {
        subscriptions.add(disposable)
    }

    /**
     * The JvmName stops this extension from clashing on the JVM with autoDispose(Disposable),
     * which has the same parameter list.
     */
    @JvmName("autoDisposeSelf")
    private fun Disposable.autoDispose() = autoDispose(this)

    companion object : MvRxViewModelFactory<SyleNorViewModel, SyleNorState>, KoinComponent {

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: SyleNorState): SyleNorViewModel? {
            // Koin resolves each get() from the type of the matching constructor parameter.
            return SyleNorViewModel(state,
                                         get(),
                                         get(),
                                         get(),
                                         get(),
                                         get(),
                                         get(),
                                         get(),
                                         get(),
                                         get())
        }

        @JvmStatic
        fun resetLoadingState(viewModel: SyleNorViewModel) {
            // Like every setState, this reducer is applied asynchronously.
            viewModel.setState(SetDetailFlagReducer)
        }

        @JvmStatic
        fun saveCacheTimestamp(viewModel: SyleNorViewModel) {
            // Stores the last visited resort id with the current epoch millis. The !! throws
            // NullPointerException when no resort id is stored.
            viewModel.cacheResortContentDateTimeDao.insert(
                PersistedCacheResortContentDateTime(viewModel.preferences.getLastVisitedResort()!!,
                                                    System.currentTimeMillis()))
        }
    }
}
