/*
 * Date range from firstDay to lastDay, with locale month names and string parts for showing it.
 */
package com.elvavio.normerex.domain.model

import org.threeten.bp.LocalDate
import org.threeten.bp.format.TextStyle
import java.util.Locale

data class DayInterval(val firstDay: LocalDate, val lastDay: LocalDate, val locale: Locale) {

    /**
     * Both month names are computed once, at construction, in the given locale.
     */
    val firstDayMonth: String = firstDay.month.getDisplayName(TextStyle.FULL, locale)
    val lastDayMonth: String = lastDay.month.getDisplayName(TextStyle.FULL, locale)

    fun getFistDayNumber(): String { return firstDay.dayOfMonth.toString() }

    fun getLastDayNumber(): String { return lastDay.dayOfMonth.toString() }

    fun getYear(): String { return firstDay.year.toString() }

    /**
     * Both ends are inclusive; if lastDay is before firstDay, no date is inside.
     */
    operator fun contains(date: LocalDate): Boolean = !(date.isBefore(firstDay) || date.isAfter(lastDay))

}
