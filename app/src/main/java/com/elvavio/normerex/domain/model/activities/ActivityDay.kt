/*
 * Holds one calendar date's scheduled activities plus its schedule types, which default to none.
 */
package com.elvavio.normerex.domain.model.activities

import com.elvavio.normerex.domain.model.taxonomy.ScheduleType

import org.threeten.bp.LocalDate

data class ActivityDay(
    val date: LocalDate,
    val activities: List<ScheduledActivity>,
    val types: List<ScheduleType> = emptyList()
)
