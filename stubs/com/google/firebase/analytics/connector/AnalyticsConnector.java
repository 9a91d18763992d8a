// STAND-IN for com.google.firebase.analytics.connector.AnalyticsConnector (Firebase is not served
// here). Only the member the app calls.
package com.google.firebase.analytics.connector;

import android.os.Bundle;

public interface AnalyticsConnector {

    void logEvent(String origin, String name, Bundle params);
}
