package com.elvavio.normerex.ui.settings

import app.analytics.tracking.AnalyticsTracker
import app.cache.prefs.AppPreferences
import app.content.dao.DatabaseCleaner
import app.resort.data.ResortRepository
import app.settings.FetchSyleNorOnState
import app.settings.FetchUserSettingsOnState
import app.settings.SendingSettingsProperty
import app.settings.SetSettingsAsyncField
import app.settings.UpdateSettingsOnState
import app.trip.dates.UserRepository
import app.ui.base.BaseViewModel
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.elvavio.normerex.domain.model.user.Settings
import org.koin.core.KoinComponent
import org.koin.core.get

class SettingsViewModel(
        initialState: SettingsState, private val repository: UserRepository,
        private val resortRepository: ResortRepository,
        private val preferences: AppPreferences, navigator: AnalyticsTracker,
        private val databaseHelper: DatabaseCleaner
) : BaseViewModel<SettingsState>(initialState, navigator) {

    /**
     * Seed state from preferences first, so the screen has login, sync, action-settings and
     * tutorial values before any fetch returns.
     */
    init {
        setState {
            var isSettingsSynced = preferences.isSettingsSynced()
            copy(
                    isLoggedIn = preferences.isLoggedIn(),
                    isSettingsSynced = isSettingsSynced,
                    actionSettings = preferences.getActionSettings(),
                    finishedTutorial = preferences.hasFinishedTutorial()
            )
        }

        // User settings are fetched only when preferences report them as synced; resort detail is
        // fetched in every case.
        if (preferences.isSettingsSynced()) withState(FetchUserSettingsOnState(this))
        withState(FetchSyleNorOnState(this))

        // Only a Success result is copied into state; loading and failure values of the send leave
        // state unchanged.
        this.selectSubscribe(SendingSettingsProperty) { value ->
            if (value is Success) {
                this.setState(SetSettingsAsyncField(value))
            }
        }
    }

    /**
     * Does nothing while settings() is null, so edits made before settings load are dropped.
     */
    fun updateSetting(itemTag: String, value: Int) = withState { state ->
        state.settings()?.let { settings ->
            // Unknown tags send the current settings unchanged
            var changeSettings: Settings? = when(itemTag) {
                state.reminderPropertyTag -> settings.copy(reminder = value)
                state.suggestionsPropertyTag -> settings.copy(suggestions = value)
                state.photosVideosPropertyTag -> settings.copy(photosVideos = value)
                // The invitations tag writes the friendSuggestions field, not a field named after
                // invitations.
                state.invitationsPropertyTag -> settings.copy(friendSuggestions = value)
                else -> settings
            }
            changeSettings?.let { _changeSettings ->
                withState(UpdateSettingsOnState(this, _changeSettings))
            }
        }
    }

    /**
     * MvRx calls create to build the view model; the dependencies are resolved from Koin because
     * the constructor takes them explicitly.
     */
    companion object : MvRxViewModelFactory<SettingsViewModel, SettingsState>, KoinComponent {
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: SettingsState): SettingsViewModel {
            val repository: UserRepository = get()
            val appPreferences: AppPreferences = get()
            val navigator: AnalyticsTracker = get()
            val resortRepository: ResortRepository = get()
            val databaseHelper: DatabaseCleaner = get()
            return SettingsViewModel(
                state,
                repository,
                resortRepository,
                appPreferences,
                navigator,
                databaseHelper
            )
        }
    }
}
