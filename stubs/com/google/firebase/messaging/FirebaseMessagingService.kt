// STAND-IN for com.google.firebase.messaging.FirebaseMessagingService (Firebase is not served here).
// A plain Service with the two callbacks apps override; nothing delivers messages here.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {

    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
