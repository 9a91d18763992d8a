package app

import android.content.Context

/**
 * A duration in minutes as text: "45 min", "2h" or "1h30".
 */
fun durationToString(durationMinutes: Long, context: Context): String {
    val hours = durationMinutes / 60
    val minutes = durationMinutes % 60
    return when {
        hours == 0L -> "$minutes min"
        minutes == 0L -> "${hours}h"
        else -> String.format(context.resources.configuration.locales[0], "%dh%02d", hours, minutes)
    }
}
