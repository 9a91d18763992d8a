// STAND-IN for com.google.firebase.messaging.NotificationParams (Firebase is not served here).
// Only the member the app calls: a message is a notification when its "gcm.n.e" (or the older
// "gcm.notification.e") flag is "1".
package com.google.firebase.messaging;

import android.os.Bundle;

public final class NotificationParams {

    private NotificationParams() {
    }

    public static boolean isNotification(Bundle data) {
        return "1".equals(data.getString("gcm.n.e")) || "1".equals(data.getString("gcm.notification.e"));
    }
}
