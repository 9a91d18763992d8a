package com.elvavio.normerex.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.os.Bundle

import app.cache.prefs.AppPreferences

import com.google.firebase.messaging.FirebaseMessagingService
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.NotificationData

import i.f.a.c.f.n.n
import i.f.c.v.f0

import p2.h.b.k
import p2.h.b.l
import p2.h.b.p

class AppFirebaseMessagingService : FirebaseMessagingService() {

    private val preferences: AppPreferences by lazy { n.F(this).b.b(AppPreferences::class, null, null) }

    override fun f(message: f0) {

        // Create notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.channel_name)
            val descriptionText = getString(R.string.channel_description)
            val channel = NotificationChannel("local_notif", name, NotificationManager.IMPORTANCE_HIGH)
            channel.description = descriptionText
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        // With neither id present, all such messages share one notification id and replace each
        // other.
        val messageId = message.n.getString("google.message_id")
            ?: message.n.getString("message_id")
            ?: ""

        // tripId and badge are accepted only as numeric strings: "12" gives 12, "abc" or a
        // non-string gives null.
        val notificationData = NotificationData(
            tripId = if (message.g().get("tripId") is String) {
                (message.g().get("tripId") as String?)?.toLongOrNull()
            } else {
                null
            },
            badge = if (message.g().get("badge") is String) {
                (message.g().get("badge") as String?)?.toLongOrNull()
            } else {
                null
            },
            type = message.g().get("type") as String? ?: "",
            notificationId = message.g().get("notification_id") as String?,
            contentId = message.g().get("contentId") as String?,
            contentType = message.g().get("contentType") as String?,
            specificPage = message.g().get("specificPage") as String?
        )

        val notificationBuilder = k(this, "local_notif")
        notificationBuilder.s.icon = R.drawable.logo_normerex
        notificationBuilder.e(message.h()?.a)
        notificationBuilder.d(message.h()?.b)
        notificationBuilder.j = 1 // high priority
        notificationBuilder.g(l())
        notificationBuilder.c(true)
        // Request code 0 and the same action make every notification share one PendingIntent.
        // FLAG_UPDATE_CURRENT replaces its extras with this message's data.
        notificationBuilder.g = PendingIntent.getBroadcast(
            applicationContext,
            0,
            ActionBroadcastReceiver.createIntent(applicationContext, messageId, notificationData, false),
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        // A missing badge resets the stored count to 0.
        notificationData.badge?.let {
            preferences.setBadgeCount(it)
        } ?: run {
            preferences.setBadgeCount(0)
        }

        // The id comes from the message id, so a redelivered message replaces its notification
        // instead of adding one.
        val notificationId = messageId.hashCode()
        val debugMessage = "notificationData: $notificationData"
        val notificationManager = p(this)
        val notification: Notification = notificationBuilder.a()
        val extras: Bundle? = notification.extras
        // notifications that ask for it are posted through the side channel
        if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
            val task = p.a(notificationManager.a_4.packageName, notificationId, null, notification)
            synchronized(p.f) {
                if (p.g == null) {
                    p.g = p.c(notificationManager.a_4.applicationContext)
                }
                p.g.c.obtainMessage(0, task).sendToTarget()
            }
            notificationManager.b.cancel(null, notificationId)
        } else {
            notificationManager.b.notify(null, notificationId, notification)
        }
    }

    /**
     * Each new token overwrites the stored one; only the latest is kept.
     */
    override fun h(token: String) {
        preferences.lastReceivedPushToken = token
    }
}
