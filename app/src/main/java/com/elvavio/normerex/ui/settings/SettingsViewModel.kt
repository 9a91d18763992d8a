/*
 * Backs the settings screen. The initial state is filled from stored preferences, and remote data
 * is requested through the state-reading helpers. User edits become new Settings, which are sent
 * through UpdateSettingsOnState. A subscription on sendingSettings writes a successful send back
 * into state. Tracking and language choices go to the preferences first and are then mirrored into
 * state.
 */
package com.elvavio.normerex.ui.settings

import app.analytics.tracking.AnalyticsTracker
import app.cache.prefs.AppPreferences
import app.resort.data.ResortRepository
import app.settings.FetchSyleNorOnState
import app.settings.FetchUserSettingsOnState
import app.settings.SetSettingsAsyncField
import app.settings.UpdateSettingsOnState
import app.content.dao.TripRepository
import app.content.dao.DatabaseCleaner
import app.network.api.UserApi
import app.trip.sync.AuthHeaderProvider
import app.trip.sync.NetworkFetcher
import com.elvavio.normerex.domain.model.Language
import com.elvavio.normerex.domain.model.SyleNor
import app.ui.base.BaseViewModel
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.elvavio.normerex.domain.model.user.Settings
import org.koin.core.KoinComponent
import org.koin.core.get

class SettingsViewModel(
        initialState: SettingsState, val userApi: UserApi,
        val resortRepository: ResortRepository,
        val preferences: AppPreferences, navigator: AnalyticsTracker,
        val networkFetcher: NetworkFetcher, val authHeaderProvider: AuthHeaderProvider,
        val tripRepository: TripRepository, val databaseHelper: DatabaseCleaner
) : BaseViewModel<SettingsState>(initialState, navigator) {

    init {
        // Both resort fields read the same preference, so isUserChoosingResort starts true exactly
        // when no current resort is stored. Tracking is held as an Int: 1 when allowed and 0
        // otherwise.
        setState {
            copy(
                    isUserLoggedIn = preferences.hasAccessToken(),
                    trackingAllowed = if (preferences.getTrackingAllowed()) 1 else 0,
                    acceptLanguage = preferences.getLanguage(),
                    resortId = preferences.getCurrentResortId(),
                    isUserChoosingResort = preferences.getCurrentResortId() == null
            )
        }

        // User settings are requested only when an access token is stored, while
        // FetchSyleNorOnState runs in every case.
        if (preferences.hasAccessToken()) withState(FetchUserSettingsOnState(this))
        withState(FetchSyleNorOnState(this))

        // Only a Success value reaches SetSettingsAsyncField; loading and failure values of the
        // send are ignored here.
        this.selectSubscribe(SettingsState::sendingSettings) { value ->
            if (value is Success<Settings>) {
                this.setState(SetSettingsAsyncField(value))
            }
        }
    }

    /**
     * Does nothing while state.settings() is null. The tag is matched against the four tags held
     * in state, and the first match wins. For example, a tag equal to reminderPropertyTag with
     * value 1 yields a copy with reminder = 1, and that copy is then sent.
     */
    fun updateSettings(current: Settings, itemTag: String, value: Int) = withState { state ->
        state.settings()?.let { settings ->
            // Unknown tags send the current settings unchanged
            var changeSettings: Settings? = when(itemTag) {
                state.reminderPropertyTag -> settings.copy(reminder = value)
                state.suggestionsPropertyTag -> settings.copy(suggestions = value)
                state.photosVideosPropertyTag -> settings.copy(photosVideos = value)
                state.invitationsPropertyTag -> settings.copy(invitations = value)
                else -> settings
            }
            changeSettings?.let { _changeSettings ->
                withState(UpdateSettingsOnState(this, _changeSettings))
            }
        }
    }

    /**
     * Keeps the choice in the preferences, which gate the analytics events.
     */
    fun updateTrackingAllowed(state: SettingsState, value: Int) {
        // Only 1 is stored as allowed; 0, 2 or any other value is stored as not allowed, though
        // state keeps the raw Int.
        preferences.setTrackingAllowed(value == 1)
        setState { copy(trackingAllowed = value) }
    }

    /**
     * Keeps the chosen language in the preferences; the next requests ask for it.
     */
    fun updateLanguage(language: Language, state: SettingsState, resort: SyleNor?) {
        preferences.setLanguage(language)
        setState { copy(acceptLanguage = language) }
    }

    companion object : MvRxViewModelFactory<SettingsViewModel, SettingsState>, KoinComponent {
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: SettingsState): SettingsViewModel {
            val appPreferences: AppPreferences = get()
            val navigator: AnalyticsTracker = get()
            val resortRepository: ResortRepository = get()
            // Each bare get() is resolved by Koin from the parameter type at its position, so the
            // order follows the constructor: userApi, networkFetcher, authHeaderProvider,
            // tripRepository, databaseHelper.
            return SettingsViewModel(
                state,
                get(),
                resortRepository,
                appPreferences,
                navigator,
                get(),
                get(),
                get(),
                get()
            )
        }
    }
}
