/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification whose tap
 * broadcasts to ActionBroadcastReceiver. onMessageReceived makes sure the "local_notif" channel
 * exists and parses the data payload into NotificationData. It then builds the notification around
 * a broadcast PendingIntent, stores the payload badge and posts the notification under an id
 * derived from the message id. onNewToken stores each new push token and uploads it when an access
 * token exists.
 */
package com.elvavio.normerex.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build

import app.cache.prefs.AppPreferences
import app.trip.dates.TripRepository

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.NotificationData

import org.koin.android.ext.android.getKoin

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

class AppFirebaseMessagingService : FirebaseMessagingService() {

    private val preferences: AppPreferences by lazy { getKoin().rootScope.get(AppPreferences::class, null, null) }

    override fun onMessageReceived(message: RemoteMessage) {

        // Create notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from Android O. Creating an existing channel again only updates
            // its name and description, so this runs on every message without duplicating the
            // channel.
            val name = getString(R.string.channel_name)
            val descriptionText = getString(R.string.channel_description)
            val channel = NotificationChannel("local_notif", name, NotificationManager.IMPORTANCE_HIGH)
            channel.description = descriptionText
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        // The same message id gives the same hashCode, so a repeated message replaces its earlier
        // notification. Messages with neither key share one fallback id and so one notification
        // slot.
        val messageId = message.bundle.getString("google.message_id")
            ?: message.bundle.getString("message_id")
            ?: ""

        // tripId and badge are parsed with toLongOrNull: "42" gives 42, while "abc" or a missing
        // key gives null. A missing type becomes an empty type.
        val notificationData = NotificationData(
            tripId = if (message.data.get("tripId") is String) {
                (message.data.get("tripId") as String?)?.toLongOrNull()
            } else {
                null
            },
            badge = if (message.data.get("badge") is String) {
                (message.data.get("badge") as String?)?.toLongOrNull()
            } else {
                null
            },
            type = message.data.get("type") as String? ?: "",
            notificationId = message.data.get("notification_id") as String?,
            contentId = message.data.get("contentId") as String?,
            contentType = message.data.get("contentType") as String?,
            specificPage = message.data.get("specificPage") as String?
        )

        // This channel id must match the one created above.
        val notificationBuilder = NotificationCompat.Builder(this, "local_notif")
        notificationBuilder.setSmallIcon(R.drawable.logo_normerex)
        notificationBuilder.setContentTitle(message.notification?.title)
        notificationBuilder.setContentText(message.notification?.body)
        // Value 1 is PRIORITY_HIGH. It only takes effect below Android O, where channels do not
        // set importance.
        notificationBuilder.setPriority(1) // high priority
        notificationBuilder.setStyle(NotificationCompat.BigTextStyle())
        notificationBuilder.setAutoCancel(true)
        // Using the message id's hash as the request code keeps the PendingIntents of different
        // messages apart, and FLAG_UPDATE_CURRENT refreshes the extras of a reused one.
        // activityBeingCreated is false here, so a tap stores badge 0 unless data already carries
        // the flag.
        notificationBuilder.setContentIntent(PendingIntent.getBroadcast(
            applicationContext,
            messageId.hashCode(),
            ActionBroadcastReceiver.createIntent(applicationContext, messageId, notificationData, false),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        ))

        // The payload badge is stored as given; a missing or unparseable badge stores 0.
        notificationData.badge?.let {
            preferences.setBadgeCount(it)
        } ?: run {
            preferences.setBadgeCount(0)
        }

        val notificationId = messageId.hashCode()
        val debugMessage = "notificationData: $notificationData"
        val notificationManager = NotificationManagerCompat.from(this)
        val notification: Notification = notificationBuilder.build()
        // NotificationManagerCompat posts through the side channel the notifications that ask for it
        notificationManager.notify(null, notificationId, notification)
    }

    override fun onNewToken(token: String) {
        // The token is stored before the login check, so it is kept even when it cannot be
        // uploaded yet.
        preferences.setLastReceivedPushToken(token)
        // The signed-in user's device gets its pushes: the token goes to the server.
        if (preferences.hasAccessToken()) {
            // Both handlers are empty, so a failed upload is neither reported nor retried here.
            getKoin().rootScope.get<TripRepository>(TripRepository::class, null, null).refreshToken(token, false).subscribe({}, {})
        }
    }
}
