package com.elvavio.normerex.domain.model.activities

import com.elvavio.normerex.domain.model.taxonomy.ScheduleType

import v2.d.a.d

/**
 * The types of every day in a schedule are pooled before being matched to activities.
 */
data class ActivityDay(
    val date: d,
    val activities: List<ScheduledActivity>,
    val types: List<ScheduleType> = emptyList()
)
