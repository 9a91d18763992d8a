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

import v2.c.c.d

class ActionBroadcastReceiver : BroadcastReceiver(), d {

    override fun getKoin() = g1.a.a.a.r0.m.j1.a.B() // Koin instance the injected dependencies are resolved from

    /**
     * Lazy, so each dependency is resolved on first use inside onReceive, not at construction.
     */
    private val notificationRepository: UserRepository by lazy { getKoin().b.b(UserRepository::class, null, null) }
    private val navigationHandler: NotificationRouter by lazy { getKoin().b.b(NotificationRouter::class, null, null) }
    private val preferences: AppPreferences by lazy { getKoin().b.b(AppPreferences::class, null, null) }

    override fun onReceive(context: Context,
                           intent: Intent) {

        // Any other action is ignored; only intents from createIntent carry this one.
        if (intent.action == DISPLAY_NOTIFICATION_SCREEN) {
            val notificationId = intent.getStringExtra(NOTIFICATION_ID)
            val data = intent.getParcelableExtra<NotificationData>(NOTIFICATION_DATA)
            // The read receipt needs only the id; data may still be null and is handled
            // separately.
            if (notificationId != null) {
                // report the notification as read and opened
                val remoteDataSource = notificationRepository.remoteDataSource
                // Read and open dates are both stamped now, since tapping a notification both
                // reads and opens it.
                val dateRead = notificationRepository.dateProvider.getTodayTime().toString()
                val dateOpen = notificationRepository.dateProvider.getTodayTime().toString()
                remoteDataSource.requestExecutor.execute(
                    "cm.user",
                    remoteDataSource.api.usersNotificationsPatch(
                        remoteDataSource.sessionProvider.getUserId(),
                        CmsNotificationsPatchParam(notificationId, dateRead, dateOpen)
                    ),
                    ReadReceiptMapper
                ).B(ReadReceiptCallback(notificationId), q2.b.w.b.a.e_3, q2.b.w.b.a.c, q2.b.w.b.a.d)
            }

            val badge = data?.badge

            // Decrements only for an activity-created tap, e.g. badge 5 becomes 4; badge 1 or any
            // other tap sets 0.
            if (badge != null && data?.activityBeingCreated == true && badge > 1) {
                preferences.setBadgeCount(badge - 1)
            } else {
                preferences.setBadgeCount(0)
            }

            if (data != null) {
                i.f.a.d.a.j(navigationHandler)
                // Navigation carries on after showLogin or showTripSelection. With no current
                // trip, a non-null tripId never matches below, so showHome follows.
                if (!navigationHandler.userSession.isLoggedIn()) {
                    Log.w("cm.navigation", "Received a notification with user not logged in")
                    navigationHandler.navigator.showLogin()
                } else if (navigationHandler.userSession.getCurrentTripId() == null) {
                    navigationHandler.navigator.showTripSelection()
                }
                val tripId = data.tripId
                // Content is opened only when the notification belongs to the current trip.
                if (tripId != null && tripId == navigationHandler.userSession.getCurrentTripId()) {
                    val navigationAction = NotificationNavigationAction(navigationHandler, data, tripId)
                    // An unknown type or blank content id is logged but does not stop navigation.
                    if (ContentType.fromString(data.contentType ?: "") == null) {
                        Log.e("cm.navigation", "Unknown content type: ${data.contentType}")
                    }
                    if (data.contentId.isNullOrBlank()) {
                        Log.e("cm.navigation", "Invalid content Id: ${data.contentId}")
                    }
                    val tripToFetch = data.tripId
                    if (tripToFetch == null) {
                        Log.e("cm.navigation", "TripId is null")
                        return
                    }
                    // load the trip, then open the notified content
                    val disposable = navigationHandler.userRepository.fetchTrip(tripToFetch)
                        .D(q2.b.a0.a.c)
                        .w(q2.b.s.a.a.a())
                        .B(TripDetailConsumer(navigationAction, data), q2.b.w.b.a.e_3, q2.b.w.b.a.c, q2.b.w.b.a.d)
                    i.f.a.d.a.h(navigationHandler, disposable)
                    // Returns so the mismatch branch and showHome are not reached.
                    return
                }
                Log.w("cm.navigation",
                    "Received a notification for trip: ${data.tripId}, which is not current trip: ${navigationHandler.userSession.getCurrentTripId()}")
                navigationHandler.navigator.showHome()
            }
        }
    }

    companion object {
        private const val DISPLAY_NOTIFICATION_SCREEN = "DISPLAY_NOTIFICATION_SCREEN"
        private const val NOTIFICATION_ID = "NOTIFICATION_ID"
        private const val NOTIFICATION_DATA = "NOTIFICATION_DATA"

        fun createIntent(context: Context,
                         notificationId: String,
                         data: NotificationData,
                         activityBeingCreated: Boolean): Intent {
            return Intent(context, ActionBroadcastReceiver::class.java).apply {
                // Copies only when true; with false, data keeps whatever activityBeingCreated it
                // already has.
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
