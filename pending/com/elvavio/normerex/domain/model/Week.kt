package com.elvavio.normerex.domain.model

import java.util.Locale

import v2.d.a.d
import v2.d.a.o.m

data class Week(
    val firstDay: d,
    val lastDay: d
) {
    val fistDayNumber: String
        get() = firstDay.p.toString()
    val lastDayNumber: String
        get() = lastDay.p.toString()
    /**
     * Uses the default locale when the Week is built and keeps that result, unlike the day-number
     * getters above, which are recomputed on each read.
     */
    val firstDayMonth: String = firstDay.M().h(m.FULL, Locale.getDefault())
    val lastDayMonth: String = lastDay.M().h(m.FULL, Locale.getDefault())

    /**
     * Both firstDay and lastDay count as inside the week.
     */
    fun include(day: d): Boolean {
        return day.isBetween(firstDay, lastDay)
    }
}

// Inclusive range check: strictly inside the range, or equal to one of its bounds
private fun d.isBetween(firstDay: d, lastDay: d): Boolean {
    return (Q(lastDay) && O(firstDay)) || this == firstDay || this == lastDay
}
