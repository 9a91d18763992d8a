/*
 * Renders a TimeRange as its start and end, each passed through timeFormatter.d, joined with " -
 * ".
 */
package com.elvavio.normerex.ui.melvotor.order.summary

import com.elvavio.normerex.domain.model.TimeRange
import i.a.a.a.b.datetime.b

internal fun TimeRange.getDisplayText(timeFormatter: b): String {
    return timeFormatter.d(startTime) + " - " + timeFormatter.d(endTime)
}
