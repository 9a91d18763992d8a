/*
 * Describes a week by its first and last dates. It gives each end's day-of-month number and full
 * month name, and tests whether a date falls inside the week, bounds included.
 */
package com.elvavio.normerex.domain.model

import java.util.Locale

import org.threeten.bp.LocalDate
import org.threeten.bp.format.TextStyle

data class Week(
    val firstDay: LocalDate,
    val lastDay: LocalDate
) {
    val fistDayNumber: String
        get() = firstDay.dayOfMonth.toString()
    val lastDayNumber: String
        get() = lastDay.dayOfMonth.toString()
    /**
     * Computed once at construction with the default locale, while the day numbers are recomputed
     * on each read.
     */
    val firstDayMonth: String = firstDay.month.getDisplayName(TextStyle.FULL, Locale.getDefault())
    val lastDayMonth: String = lastDay.month.getDisplayName(TextStyle.FULL, Locale.getDefault())

    fun include(day: LocalDate): Boolean {
        return day.isBetween(firstDay, lastDay)
    }
}

// Inclusive range check: strictly inside the range, or equal to one of its bounds
private fun LocalDate.isBetween(firstDay: LocalDate, lastDay: LocalDate): Boolean {
    return (isBefore(lastDay) && isAfter(firstDay)) || this == firstDay || this == lastDay
}
