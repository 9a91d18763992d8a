package app.ui

import com.elvavio.normerex.domain.model.TimeRange
import i.a.a.a.b.datetime.DateTimeTextFormatter

/**
 * The range as "start - end" in the app's time format.
 */
fun formatTimeRange(timeRange: TimeRange, timeFormatter: DateTimeTextFormatter): String =
    timeFormatter.formatTime(timeRange.startTime) + " - " + timeFormatter.formatTime(timeRange.endTime)
