/*
 * Holds the profile edit screen's state, turning text input into state changes and handing each
 * submission to a separate action object. Field setters either copy text straight into the state
 * or apply an updater object to it. Submit methods run a submitter against the current state and
 * pass it the view model, so it can reach the injected dependencies and subscribe to its result
 * through asyncSubscribe. MvRx creates the view model through the companion factory, which pulls
 * its dependencies from Koin.
 */
package com.elvavio.normerex.ui.profileedit

import android.content.Context

import app.cache.prefs.AppPreferences
import app.session.UserDataSource
import app.network.api.UserApi
import app.trip.sync.AuthHeaderProvider
import app.trip.sync.NetworkFetcher
import app.profileedit.ConfirmedPasswordUpdater
import app.profileedit.CurrentPasswordUpdater
import app.profileedit.EmailSubmitAction
import app.profileedit.EmailUpdater
import app.profileedit.NewPasswordUpdater
import app.profileedit.NewPhoneNumberUpdater
import app.profileedit.PasswordChangeSubmitter
import app.profileedit.PhoneNumberSubmitter
import com.airbnb.mvrx.Async
import app.analytics.tracking.AnalyticsTracker
import app.ui.base.BaseViewModel
import app.profileedit.UserProfileFetcher

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext

import org.koin.core.KoinComponent
import org.koin.core.get
import kotlin.reflect.KProperty1

class ProfileEditViewModel(
    initialState: ProfileEditState,
    val userRepository: UserDataSource,
    private val preferences: AppPreferences,
    navigator: AnalyticsTracker,
    val applicationContext: Context,
    val userApi: UserApi,
    val networkFetcher: NetworkFetcher,
    val authHeaderProvider: AuthHeaderProvider,
) : BaseViewModel<ProfileEditState>(
    initialState, navigator
) {
    var pictureSubscribed = false

    init {
        // The fetcher gets the view model itself, so it can use the injected dependencies while
        // loading the profile.
        withState(UserProfileFetcher(this))
        // The trip id is read from preferences once, at creation, so a later change there does not
        // reach this state.
        setState { copy(currentTripId = preferences.getCurrentTripId()) }
    }

    fun setCurrentPassword(text: String) = setState(CurrentPasswordUpdater(text))

    fun setNewPassword(text: String) = setState(NewPasswordUpdater(text))

    fun setConfirmedNewPassword(text: String) = setState(ConfirmedPasswordUpdater(text))

    /**
     * The current email and phone number are copied in directly, while each new value goes through
     * its updater object.
     */
    fun setCurrentEmail(text: String) = setState { copy(currentEmail = text) }

    fun setNewEmail(text: String) = setState(EmailUpdater(text))

    fun setCurrentPhoneNumber(text: String) = setState { copy(currentPhoneNumber = text) }

    fun setNewPhoneNumber(text: String) = setState(NewPhoneNumberUpdater(text))

    /**
     * Each submitter reads whatever state the setters have built up at the moment of the call.
     */
    fun updatePassword() = withState(PasswordChangeSubmitter(this))

    fun updateEmail() = withState(EmailSubmitAction(this))

    fun updatePhoneNumber() = withState(PhoneNumberSubmitter(this))

    /**
     * Holds every result property already followed and is never cleared, so it lasts as long as
     * the view model.
     */
    private val subscribedResults = mutableSetOf<KProperty1<ProfileEditState, *>>()

    /**
     * Lets the submitters outside the view model follow the result of their request. Each result
     * is followed once, however often its request is submitted.
     */
    fun <T> asyncSubscribe(asyncProp: KProperty1<ProfileEditState, Async<T>>, onFail: (Throwable) -> Any?, onSuccess: (T) -> Any?) {
        // add returns false for a property already in the set; calling updateEmail twice therefore
        // subscribes once, and the callbacks from the first call stay in effect.
        if (subscribedResults.add(asyncProp)) super.asyncSubscribe(asyncProp, onFail = { onFail(it) }, onSuccess = { onSuccess(it) })
    }

    /**
     * MvRx builds this view model through the companion factory, so dependencies are pulled from
     * Koin here instead of being passed in by a caller.
     */
    companion object : MvRxViewModelFactory<ProfileEditViewModel, ProfileEditState>, KoinComponent {
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: ProfileEditState): ProfileEditViewModel {
            // Each get() resolves by the declared type, and the bare get() calls below take their
            // type from the constructor parameters.
            val userRepository: UserDataSource = get()
            val preferences: AppPreferences = get()
            val navigator: AnalyticsTracker = get()

            // The application context is passed, not the activity, so the view model does not keep
            // a destroyed activity alive.
            return ProfileEditViewModel(
                initialState = state,
                userRepository = userRepository,
                preferences = preferences,
                navigator = navigator,
                applicationContext = viewModelContext.activity.applicationContext,
                userApi = get(),
                networkFetcher = get(),
                authHeaderProvider = get()
            )
        }
    }
}
