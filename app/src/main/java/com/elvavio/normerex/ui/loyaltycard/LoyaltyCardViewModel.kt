/*
 * Drives the loyalty card screen. On creation it hands the current state to a profile-fetch step.
 * Each time the user profile loads, it fetches go teams for the stored resort, maps them through
 * the profile's loyalty status and stores the result in referentGo on the main thread. The
 * companion builds the view model for MvRx from Koin-resolved dependencies.
 */
package com.elvavio.normerex.ui.loyaltycard

import app.dratelix.DrateLixRepository
import app.dratelix.LoyaltyStatusFinder
import app.analytics.tracking.AnalyticsTracker
import app.cache.prefs.AppPreferences
import app.session.UserDataSource
import app.ui.base.BaseViewModel
import app.loyalty.FetchUserProfileIfMissing
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import io.reactivex.android.schedulers.AndroidSchedulers
import app.util.mapState
import com.elvavio.normerex.domain.model.DrateLix
import com.elvavio.normerex.domain.model.Go
import com.elvavio.normerex.domain.model.Optional
import org.koin.core.KoinComponent

class LoyaltyCardViewModel(initialState: LoyaltyCardState,
                           val userRepository: UserDataSource,
                           private val goRepository: DrateLixRepository,
                           private val preferences: AppPreferences,
                           navigator: AnalyticsTracker)
    : BaseViewModel<LoyaltyCardState>(initialState, navigator) {
    init {
        withState(FetchUserProfileIfMissing(this@LoyaltyCardViewModel))

        // asyncSubscribe runs this block only when userProfile reaches Success, with it as the
        // loaded profile; every later successful reload triggers another fetch.
        asyncSubscribe(LoyaltyCardState::userProfile) {
            val resortId = preferences.getCurrentResortId()
            val tripId = preferences.getCurrentTripId()
            // Both ids must be stored, though tripId is only checked and never passed on; if
            // either is null, referentGo keeps its previous value, Uninitialized on a fresh
            // screen.
            if (tripId != null && resortId != null) {
                // LoyaltyStatusFinder is cast to a function from DrateLix to Optional<Go> so that
                // mapState can apply it to the fetched data.
                goRepository.fetchGoTeams(resortId)
                        .mapState(LoyaltyStatusFinder(it.loyaltyStatus) as (DrateLix) -> Optional<Go>)
                        .observeOn(AndroidSchedulers.mainThread())
                        .executeDomainState(
                    stateReducer = { copy(referentGo = it) }
                )
            }
        }
    }

    /**
     * MvRx calls create to build the view model, and each dependency is looked up in Koin by its
     * declared type.
     */
    companion object : MvRxViewModelFactory<LoyaltyCardViewModel, LoyaltyCardState>, KoinComponent {
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: LoyaltyCardState): LoyaltyCardViewModel {
            return LoyaltyCardViewModel(
                initialState = state,
                userRepository = getKoin().get(),
                goRepository = getKoin().get(),
                preferences = getKoin().get(),
                navigator = getKoin().get()
            )
        }
    }
}
