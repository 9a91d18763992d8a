/*
 * Handles the tap on a push notification, whose PendingIntent carries an Intent built by
 * createIntent. onReceive first reports the notification id as read and opened, then decrements or
 * resets the stored badge count. It then routes the user: to the login screen without an access
 * token, to the start screen without a current trip, to the notified content when the
 * notification's trip is the current one, and to the current trip's home otherwise. Collaborators
 * come lazily from the global Koin root scope, because the system, not Koin, creates receivers.
 */
package com.elvavio.normerex.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import app.cache.prefs.AppPreferences
import app.base.core.data.user.ReadReceiptMapper
import app.trip.dates.UserRepository
import app.cms.request.CmsNotificationsPatchParam
import app.navigation.NotificationNavigationAction
import app.navigation.NotificationRouter
import app.navigation.TripDetailConsumer

import com.elvavio.normerex.domain.model.NotificationData
import com.elvavio.normerex.domain.model.content.ContentType

import app.util.autoDispose
import app.util.clearSubscriptions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext

class ActionBroadcastReceiver : BroadcastReceiver(), KoinComponent {

    override fun getKoin() = GlobalContext.get().koin // Koin instance the injected dependencies are resolved from

    /**
     * Each dependency is resolved on first use inside onReceive, with no qualifier and no
     * parameters, and is reused after that.
     */
    private val notificationRepository: UserRepository by lazy { getKoin().rootScope.get(UserRepository::class, null, null) }
    private val navigationHandler: NotificationRouter by lazy { getKoin().rootScope.get(NotificationRouter::class, null, null) }
    private val preferences: AppPreferences by lazy { getKoin().rootScope.get(AppPreferences::class, null, null) }

    override fun onReceive(context: Context,
                           intent: Intent) {

        // Intents with any other action are ignored.
        if (intent.action == DISPLAY_NOTIFICATION_SCREEN) {
            val notificationId = intent.getStringExtra(NOTIFICATION_ID)
            val data = intent.getParcelableExtra<NotificationData>(NOTIFICATION_DATA)
            // A null id skips only the receipt; the badge and navigation steps still run.
            if (notificationId != null) {
                // report the notification as read and opened
                val remoteDataSource = notificationRepository.userApiClient
                // The two timestamps come from separate calls, so they may differ slightly. Both
                // are sent as the toString form of what currentDateTime returns.
                val dateRead = notificationRepository.dateProvider.currentDateTime().toString()
                val dateOpen = notificationRepository.dateProvider.currentDateTime().toString()
                // The result goes to ReadReceiptCallback, which logs only Resource.Error results.
                // The returned Disposable is not kept.
                remoteDataSource.networkCaller.fetchMapped(
                    "cm.user",
                    remoteDataSource.api.updateNotification(
                        remoteDataSource.networkParameters.authorizationHeader(),
                        CmsNotificationsPatchParam(notificationId, dateRead, dateOpen)
                    ),
                    ReadReceiptMapper
                ).subscribe(ReadReceiptCallback(notificationId))
            }

            val badge = data?.badge

            // The badge is decremented only for intents built with activityBeingCreated true.
            // Badge 3 becomes 2, while badge 1, a null badge or a false flag all store 0.
            if (badge != null && data?.activityBeingCreated == true && badge > 1) {
                preferences.setBadgeCount(badge - 1)
            } else {
                preferences.setBadgeCount(0)
            }

            if (data != null) {
                // Clears the handler's subscriptions before autoDispose registers a new trip load
                // below.
                navigationHandler.clearSubscriptions()
                // Neither of these branches returns, so the trip check below still runs after the
                // login or start screen is opened.
                if (!navigationHandler.preferences.hasAccessToken()) {
                    Log.w("cm.navigation", "Received a notification with user not logged in")
                    navigationHandler.screenNavigator.openLoginScreen()
                } else if (navigationHandler.preferences.getCurrentTripId() == null) {
                    navigationHandler.screenNavigator.openStart()
                }
                val tripId = data.tripId
                // A null tripId or a null current trip id never matches, so such notifications
                // fall through to the warning below.
                if (tripId != null && tripId == navigationHandler.preferences.getCurrentTripId()) {
                    val navigationAction = NotificationNavigationAction(navigationHandler, data, tripId)
                    // These checks only log; navigation to the content still proceeds.
                    if (ContentType.fromString(data.contentType ?: "") == null) {
                        Log.e("cm.navigation", "Unknown content type: ${data.contentType}")
                    }
                    if (data.contentId.isNullOrBlank()) {
                        Log.e("cm.navigation", "Invalid content Id: ${data.contentId}")
                    }
                    val tripToFetch = data.tripId
                    // Logs and stops without opening any screen.
                    if (tripToFetch == null) {
                        Log.e("cm.navigation", "TripId is null")
                        return
                    }
                    // load the trip, then open the notified content
                    val disposable = navigationHandler.userRepository.getTrip(tripToFetch)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(TripDetailConsumer<Any>(navigationAction, data))
                    // The trip loads on the io scheduler and reaches TripDetailConsumer on the
                    // main thread, where screen navigation happens. Its Disposable is handed to
                    // navigationHandler because this receiver object does not outlive onReceive.
                    navigationHandler.autoDispose(disposable)
                    // Skips the fallback navigation below.
                    return
                }
                Log.w("cm.navigation",
                    "Received a notification for trip: ${data.tripId}, which is not current trip: ${navigationHandler.preferences.getCurrentTripId()}")
                // Opens the current trip's home with the current resort id. With no current trip,
                // nothing more opens here.
                navigationHandler.preferences.getCurrentTripId()?.let { navigationHandler.screenNavigator.openTripHome(navigationHandler.preferences.getCurrentResortId(), it, true) }
            }
        }
    }

    companion object {
        /**
         * These keys are private, so only intents from createIntent carry the action and extras
         * this receiver reads.
         */
        private const val DISPLAY_NOTIFICATION_SCREEN = "DISPLAY_NOTIFICATION_SCREEN"
        private const val NOTIFICATION_ID = "NOTIFICATION_ID"
        private const val NOTIFICATION_DATA = "NOTIFICATION_DATA"

        /**
         * Builds an explicit Intent to this receiver. A true activityBeingCreated stores a copy of
         * data with the flag set. False passes data unchanged, leaving whatever flag it already
         * holds.
         */
        fun createIntent(context: Context,
                         notificationId: String,
                         data: NotificationData,
                         activityBeingCreated: Boolean): Intent {
            return Intent(context, ActionBroadcastReceiver::class.java).apply {
                val usedData = if (activityBeingCreated) {
                    data.copy(activityBeingCreated = true)
                } else {
                    data
                }
                action = DISPLAY_NOTIFICATION_SCREEN
                putExtra(NOTIFICATION_ID, notificationId)
                putExtra(NOTIFICATION_DATA, usedData)
            }
        }
    }
}
