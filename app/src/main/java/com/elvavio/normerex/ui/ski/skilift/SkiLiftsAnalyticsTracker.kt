package com.elvavio.normerex.ui.ski.skilift

import android.util.Log
import app.analytics.tracking.AnalyticsTracker

/**
 * Reports what the lift screen saw; an empty result is only logged.
 */
object SkiLiftsAnalyticsTracker {
    fun empty(tracker: AnalyticsTracker) {
        Log.w("cm.ui", "Ski lifts: no lift data")
    }
}
