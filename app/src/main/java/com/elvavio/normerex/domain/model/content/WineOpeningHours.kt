/*
 * Opening hours for one weekday, given as a list of open time ranges.
 */
package com.elvavio.normerex.domain.model.content

import com.elvavio.normerex.domain.model.TimeRange
import org.threeten.bp.DayOfWeek

data class WineOpeningHours(
    val day: DayOfWeek,
    val openTimeSlots: List<TimeRange>,
)
