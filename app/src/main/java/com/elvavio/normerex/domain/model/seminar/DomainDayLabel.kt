/*
 * Labels a day as TODAY, TOMORROW, a weekday or NOT_FOUND; only the seven weekday constants carry
 * a DayOfWeek.
 */
package com.elvavio.normerex.domain.model.seminar

import org.threeten.bp.DayOfWeek

enum class DomainDayLabel(val dayOfWeek: DayOfWeek? = null) {
    TODAY,
    TOMORROW,
    MONDAY(dayOfWeek = DayOfWeek.MONDAY),
    TUESDAY(dayOfWeek = DayOfWeek.TUESDAY),
    WEDNESDAY(dayOfWeek = DayOfWeek.WEDNESDAY),
    THURSDAY(dayOfWeek = DayOfWeek.THURSDAY),
    FRIDAY(dayOfWeek = DayOfWeek.FRIDAY),
    SATURDAY(dayOfWeek = DayOfWeek.SATURDAY),
    SUNDAY(dayOfWeek = DayOfWeek.SUNDAY),
    NOT_FOUND;

    companion object {
        /**
         * TODAY, TOMORROW and NOT_FOUND have a null dayOfWeek, so they never match; for example,
         * DayOfWeek.FRIDAY returns FRIDAY.
         */
        fun findDayLabel(dayOfWeek: DayOfWeek): DomainDayLabel {
            return values().firstOrNull { it.dayOfWeek == dayOfWeek } ?: NOT_FOUND
        }
    }
}
