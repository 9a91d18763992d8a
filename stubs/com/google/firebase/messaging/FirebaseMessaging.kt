// STAND-IN for com.google.firebase.messaging.FirebaseMessaging (Firebase is not served here).
// There is no Firebase project and no Google Play services here, so no push token can be had:
// the token task always completes with an error, which the app only logs.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseMessaging private constructor() {

    /** The registration token task; here it fails, as on a device without Play services. */
    val token: Task<String>
        get() = Tasks.forException(IllegalStateException("Firebase Cloud Messaging is not available"))

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
