package com.elvavio.normerex.ui.profileedit

import android.content.Context

import app.cache.prefs.AppPreferences
import app.trip.dates.UserRepository
import app.analytics.tracking.AnalyticsTracker
import app.ui.base.BaseViewModel
import app.profileedit.UserProfileFetcher

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext

import org.koin.core.KoinComponent
import org.koin.core.get

class ProfileEditViewModel(
    initialState: ProfileEditState,
    private val userRepository: UserRepository,
    private val preferences: AppPreferences,
    navigator: AnalyticsTracker,
    private val applicationContext: Context,
) : BaseViewModel<ProfileEditState>(
    initialState, navigator
) {
    init {
        withState(UserProfileFetcher(this))
        setState { copy(currentTripId = preferences.currentTripId) }
    }

    /**
     * MvRx builds this view model through the companion factory, so dependencies are pulled from
     * Koin here instead of being passed in by a caller.
     */
    companion object : MvRxViewModelFactory<ProfileEditViewModel, ProfileEditState>, KoinComponent {
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: ProfileEditState): ProfileEditViewModel {
            val userRepository: UserRepository = get()
            val preferences: AppPreferences = get()
            val navigator: AnalyticsTracker = get()

            // The application context is passed, not the activity, so the view model does not keep
            // a destroyed activity alive.
            return ProfileEditViewModel(
                initialState = state,
                userRepository = userRepository,
                preferences = preferences,
                navigator = navigator,
                applicationContext = viewModelContext.activity.applicationContext
            )
        }
    }
}
