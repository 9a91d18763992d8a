package com.elvavio.normerex.ui.sellarex

import com.elvavio.normerex.domain.model.NoValue
import com.airbnb.mvrx.Async
import kotlin.reflect.KProperty1
import app.analytics.tracking.AnalyticsTracker
import app.booking2.TripBookingService
import app.sellarex.SellaRexResetSendingReducer
import app.sellarex.SellaRexTraitsLoadedHandler
import app.sellarex.SellaRexTripFetcher
import app.cache.prefs.AppPreferences
import app.resort.data.ResortRepository
import app.ui.base.BaseViewModel
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.core.KoinComponent
import org.koin.core.get

class SellaRexViewModel(
    initialState: SellaRexState,
    val resortRepository: ResortRepository,
    val tripRepository: TripBookingService,
    val preferences: AppPreferences,
    navigator: AnalyticsTracker
) : BaseViewModel<SellaRexState>(initialState, navigator) {

    data class QuestionId(val questionId: String, val pageNumber: Int)

    private var sendingSubscribed = false

    init {
        // The scores start from the trip's own traits, once they are loaded.
        readState(SellaRexTripFetcher(this))
        asyncSubscribe(SellaRexState::traitsAsync, onSuccess = SellaRexTraitsLoadedHandler(this))
    }

    /**
     * Sends the current trip's trait scores; a second call while sendingResult is Loading sends
     * nothing. Only the first call subscribes to the result, so a retry leads to one outro.
     */
    fun submitTraits() {
        withState {
            // Skip while a submission is already in flight
            if (it.sendingResult !is Loading) {
                // tripId and traitsScores come from the state snapshot taken by withState, so
                // later score changes are not part of this request.
                val submitTraitScores = tripRepository.submitTraitScores(
                    it.tripId,
                    it.traitsScores
                )
                    .observeOn(AndroidSchedulers.mainThread())
                submitTraitScores.executeDomainState { copy(sendingResult = it) }
            }
        }
        if (!sendingSubscribed) asyncSubscribe(SellaRexState::sendingResult) {
            withState { model ->
                // Sent: on to the outro, as after the last answer (SellaRexNavigateBackAction).
                updateState(SellaRexResetSendingReducer)
                navigator.trackSellaRexOutro(model.resortId, model.tripId)
            }
        }
        sendingSubscribed = true
    }

    fun subscribeSendingResult(property: KProperty1<SellaRexState, Async<NoValue>>, subscriber: (Async<NoValue>) -> Unit) =
        selectSubscribe(property, subscriber = subscriber).disposeOnClear()

    companion object : MvRxViewModelFactory<SellaRexViewModel, SellaRexState>, KoinComponent {
        // Dependencies are resolved from the Koin root scope
        @JvmStatic
        override fun create(
            viewModelContext: ViewModelContext,
            state: SellaRexState
        ): SellaRexViewModel? {
            // MvRx creates this view model through the companion factory, so dependencies are
            // pulled from Koin here instead of being injected.
            val resortRepository: ResortRepository = get()
            val tripRepository: TripBookingService = get()
            val preferences: AppPreferences = get()
            val navigator: AnalyticsTracker = get()
            return SellaRexViewModel(
                state,
                resortRepository,
                tripRepository,
                preferences,
                navigator
            )
        }

    }
}
