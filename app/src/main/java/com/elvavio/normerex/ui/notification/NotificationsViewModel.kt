/*
 * Holds the notification list state and loads it once with NotificationsLoader when the view model
 * is built. If the injected refresher is a NotificationListRefresher, the view model hooks its
 * onRefresh so that every later refresh runs the loader again. The repository, preferences and
 * refresher are public so the fragment can use them. The factory takes every dependency from Koin.
 */
package com.elvavio.normerex.ui.notification

import app.analytics.tracking.AnalyticsTracker
import app.cache.prefs.AppPreferences
import app.notification.di.NotificationListRefresher
import app.notification.di.NotificationRefresher
import app.notification.di.NotificationRepository
import app.notifications.models.NotificationsLoader
import app.ui.base.BaseViewModel
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import org.koin.core.KoinComponent
import org.koin.core.get

/**
 * viewmodel
 */
class NotificationsViewModel(
    initialState: NotificationsState,
    val repository: NotificationRepository,
    val preferences: AppPreferences,
    val notificationController: NotificationRefresher,
    navigator: AnalyticsTracker
) :
    BaseViewModel<NotificationsState>(initialState, navigator) {


    /**
     * If the refresher has any other type, the safe cast gives null and no hook is installed. In
     * that case refreshing does not reload this list.
     */
    init {
        withState(NotificationsLoader(this))
        (notificationController as? NotificationListRefresher)?.onRefresh = { withState(NotificationsLoader(this)) }
    }

    companion object : MvRxViewModelFactory<NotificationsViewModel, NotificationsState>, KoinComponent {

        @JvmStatic
        override fun create(
            viewModelContext: ViewModelContext,
            state: NotificationsState
        ): NotificationsViewModel {
            // Each get() finds its type from the named parameter, so every dependency must have a
            // Koin binding.
            return NotificationsViewModel(
                state,
                repository = get(),
                preferences = get(),
                notificationController = get(),
                navigator = get()
            )
        }
    }
}
