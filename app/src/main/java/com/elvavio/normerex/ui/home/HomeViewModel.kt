/*
 * Holds the home screen state in an MvRx view model and runs the work that fills it. On creation
 * it copies the share-popin flag and the bottom bar mode from preferences into state. If a resort
 * id is stored, it also applies ResetFlagReducer and starts the cached resort content datetime
 * fetch, whose result goes to ContentUpdateConsumer. A select-subscription runs HomeStateLoader
 * whenever isLoadedCacheContent turns true. Success of a booking or a deletion triggers
 * loadContent again. Booking and content calls do nothing while their status is Loading, and the
 * remaining actions hand the current state to helper objects built with this view model.
 */
package com.elvavio.normerex.ui.home

import app.booking2.TripBookingService
import app.content.dao.ResortContentDatetimeDao
import app.resort.summary.PersistedCacheResortContentDateTime
import app.obnevo.IxdatecRepository
import app.error.RxErrorHandler
import app.home.FunctionConsumer
import app.cache.prefs.AppPreferences
import app.resort.data.ResortRepository
import app.time.DayProvider
import app.analytics.tracking.AnalyticsTracker
import app.trip.dates.UserRepository
import app.state.rx.SubscriptionsProvider
import app.ui.base.BaseViewModel
import app.util.autoDispose
import i.a.a.a.b.datetime.DayLabelFormatter
import app.home.ActionResultReducer
import app.home.DeleteBookingAction
import app.home.LoadActivityCardAction
import app.home.LoadResortReducer
import app.home.LoadTripReducer
import app.home.UserProfileLoader
import app.home.ContentUpdateConsumer
import app.home.HomeStateLoader
import app.home.ResetFlagReducer
import app.home.SetFlagReducer
import app.home.SuccessStateReducer
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.elvavio.normerex.domain.content.ContentRepository
import com.elvavio.normerex.domain.content.activitycard.ActivityCardRepository
import com.elvavio.normerex.domain.content.home.ContentHomeRepository
import com.elvavio.normerex.domain.model.Timeslot
import com.elvavio.normerex.domain.model.booking.Booking
import com.elvavio.normerex.domain.model.content.ContentType
import com.elvavio.normerex.domain.navigation.BottomBarMode
import com.elvavio.normerex.ui.booking.ActivityType
import com.elvavio.normerex.ui.common.booking.book.BookingPopinViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.get

class HomeViewModel(
    initialState: HomeState,
    val resortRepository: ResortRepository,
    val contentRepository: ContentRepository,
    val activityCardRepository: ActivityCardRepository,
    val contentHomeRepository: ContentHomeRepository,
    val ixdatecRepository: IxdatecRepository,
    val userRepository: UserRepository,
    val tripRepository: TripBookingService,
    val currentDateProvider: DayProvider,
    val dayNameMapper: DayLabelFormatter,
    val preferences: AppPreferences,
    navigator: AnalyticsTracker,
    private val cacheResortContentDateTimeDao: ResortContentDatetimeDao
) : BaseViewModel<HomeState>(initialState, navigator), SubscriptionsProvider, BookingPopinViewModel {

    /**
     * The init fetch is passed to autoDispose together with this view model, which meets
     * SubscriptionsProvider through this field.
     */
    override val subscriptions = CompositeDisposable()

    /** The day-change stream of the latest home load; a new load disposes it first. */
    var daySubscription: Disposable? = null

    init {
        setState {
            copy(
                showSharePopin = preferences.getShowSharePopinOnHome(),
                mode = BottomBarMode.fromString(preferences.getBottomBarModeConfig() ?: "")
            )
        }

        // The whole block is skipped when no resort id is stored, so neither ResetFlagReducer nor
        // the cache fetch runs without a chosen resort.
        preferences.getCurrentResortId()?.let { resortId ->
            setState(ResetFlagReducer)
            // The read is subscribed on the io scheduler. Errors are wrapped in FunctionConsumer
            // and sent to RxErrorHandler.errorHandler instead of going unhandled.
            contentRepository.getCacheResortContentDateTime(resortId)
                .subscribeOn(Schedulers.io())
                .subscribe(ContentUpdateConsumer<Any>(resortId, this), FunctionConsumer(RxErrorHandler.errorHandler))
                .autoDispose(this)
        }

        // Only a true value loads the home state; a change back to false does nothing here.
        selectSubscribe(HomeState::isLoadedCacheContent) {
            if (it) {
                withState(HomeStateLoader(this@HomeViewModel))
            }
        }

        // Reload the home content once a booking or a deletion has completed
        asyncSubscribe(
            HomeState::bookingStatus,
            onSuccess = {
                loadContent()
            }
        )

        asyncSubscribe(
            HomeState::deleteStatus,
            onSuccess = {
                loadContent()
            }
        )
    }

    /**
     * Stores the current time in milliseconds for the current resort. The !! throws if no resort
     * id is stored, so call this only after one is set.
     */
    fun saveLastUpdated() {
        cacheResortContentDateTimeDao.insert(PersistedCacheResortContentDateTime(preferences.getCurrentResortId()!!, System.currentTimeMillis()))
    }

    fun resetState() {
        setState(SetFlagReducer)
    }

    /**
     * GM_CREATED_JOIN books as USER_CREATED and every other type as ACTIVITY_CARD. The call is
     * ignored while a booking is Loading, so a repeated tap cannot start a second request, and it
     * passes false where forcePressed passes true.
     */
    fun bookActivity(acId: String, timeSlot: Timeslot, actType: ActivityType) {
        withState { state ->
            val contentType = if (actType == ActivityType.GM_CREATED_JOIN) ContentType.USER_CREATED else ContentType.ACTIVITY_CARD
            if (state.bookingStatus !is Loading) {
                tripRepository.bookTrip(state.tripId, acId, timeSlot, false, contentType)
                    .executeDomainState(stateReducer = ActionResultReducer(this@HomeViewModel))
            }
        }
    }

    /**
     * Books the stored ready-to-go content, always as ACTIVITY_CARD, with the fourth bookTrip
     * argument true. It does nothing if either ready-to-go field is null or a booking is already
     * Loading.
     */
    override fun forcePressed() {
        withState { state ->
            if (state.bookingStatus !is Loading) {
                if (state.readyToGoContentId != null && state.readyToGoTimeslot != null) {
                    tripRepository.bookTrip(state.tripId, state.readyToGoContentId, state.readyToGoTimeslot, true, ContentType.ACTIVITY_CARD)
                        .executeDomainState(stateReducer = ActionResultReducer(this@HomeViewModel))
                }
            }
        }
    }

    /**
     * Skipped while content is Loading, which also absorbs overlapping reloads after a booking and
     * a deletion. Results are observed on the main thread and reduced by SuccessStateReducer.
     */
    fun loadContent() {
        withState { state ->
            if (state.content !is Loading) {
                contentHomeRepository
                    .fetchHomeParagraphs(state.resortId, state.tripId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .executeDomainState(stateReducer = SuccessStateReducer)
            }
        }
    }

    fun loadUserProfile() = withState(UserProfileLoader(this))

    fun loadActivityCard(contentId: String) = withState(LoadActivityCardAction(this, contentId))

    fun addToWishlist(contentId: String) = withState(LoadTripReducer(this, contentId))

    fun removeFromWishlist(contentId: String) = withState(LoadResortReducer(this, contentId))

    fun deleteBooking(booking: Booking) = withState(DeleteBookingAction(this, booking))

    /**
     * create resolves the twelve dependencies with Koin get() in constructor order, so reordering
     * the constructor parameters requires the same change here. Returning null from initialState
     * leaves the initial state to MvRx's default construction.
     */
    companion object :
        MvRxViewModelFactory<HomeViewModel, HomeState>, KoinComponent {
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: HomeState): HomeViewModel? {
            return HomeViewModel(
                state,
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }

        override fun initialState(viewModelContext: ViewModelContext): HomeState? {
            return null
        }
    }
}
