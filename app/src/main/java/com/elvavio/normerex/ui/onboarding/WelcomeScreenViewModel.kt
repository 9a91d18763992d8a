/*
 * Derives welcome-screen state from AppPreferences when constructed. setConsented stores the
 * user's tracking choice, marks consent as asked and recomputes the tracking prompt flag. The
 * companion factory resolves every dependency from Koin.
 */
package com.elvavio.normerex.ui.onboarding

import app.analytics.tracking.AnalyticsTracker
import app.cache.prefs.AppPreferences
import app.resort.data.ResortRepository
import app.content.dao.SeminarRepository
import app.ui.base.BaseViewModel
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import org.koin.core.KoinComponent
import org.koin.core.get

class WelcomeScreenViewModel(
        initialState: WelcomeScreenState,
        val repository: ResortRepository,
        val seminarRepository: SeminarRepository,
        val preferences: AppPreferences,
        navigator: AnalyticsTracker
) : BaseViewModel<WelcomeScreenState>(initialState, navigator) {

    init {
        setState {
            // Each prompt flag is the negation of its stored answer, wrapped in Success. For
            // example, legal terms not yet accepted (false) gives showLegalTerms = Success(true).
            copy(
                lastVisitedResortId = preferences.getLastVisitedResort(),
                showTrackingRequest = Success(!preferences.getTrackingConsentAlreadyRequested()),
                showLegalTerms = Success(!preferences.getLegalTermsAccepted()),
            )
        }
    }

    fun setConsented(consented: Boolean) {
        preferences.setTrackingAllowed(consented)
        preferences.setTrackingConsentAlreadyRequested(true)
        setState {
            // The flag is read back from preferences after the write instead of being hard-coded,
            // so state reflects whatever preferences return.
            copy(showTrackingRequest = Success(!preferences.getTrackingConsentAlreadyRequested()))
        }
    }

    companion object :
            MvRxViewModelFactory<WelcomeScreenViewModel, WelcomeScreenState>,
            KoinComponent {
        @JvmStatic
        override fun create(
                viewModelContext: ViewModelContext,
                state: WelcomeScreenState
        ) = WelcomeScreenViewModel(
                state,
                get(),
                get(),
                get(),
                get()
        )
    }
}
