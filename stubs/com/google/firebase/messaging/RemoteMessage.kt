// STAND-IN for com.google.firebase.messaging.RemoteMessage (Firebase is not served here).
// A push message: its extras bundle, its data map and its optional notification part.
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(val bundle: Bundle) {

    /** The message id, read from the same keys as Firebase reads it. */
    val messageId: String?
        get() = bundle.getString("google.message_id") ?: bundle.getString("message_id")

    /** The data payload: every string extra that is not a Firebase key. */
    val data: Map<String, String>
        get() = bundle.keySet()
            .filter { !it.startsWith("google.") && !it.startsWith("gcm.") && it != "from" && it != "message_type" && it != "collapse_key" }
            .mapNotNull { key -> bundle.getString(key)?.let { key to it } }
            .toMap()

    /** The notification part, present when the message carries a title or a body. */
    val notification: Notification?
        get() {
            val title = bundle.getString("gcm.notification.title")
            val body = bundle.getString("gcm.notification.body")
            return if (title == null && body == null) null else Notification(title, body)
        }

    class Notification(val title: String?, val body: String?)
}
