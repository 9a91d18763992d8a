/*
 * Holds the option lists for a form: durations, activity levels with their TaxoRef references,
 * counts, days with their ids, and LocalTime slots.
 */
package com.elvavio.normerex.domain.model.content

import com.elvavio.normerex.domain.model.Day
import com.elvavio.normerex.domain.model.taxonomy.ActivityLevel

import org.threeten.bp.Duration
import org.threeten.bp.LocalTime

/**
 * Only days has a default, an empty list, and this class does not check that levels and
 * levelsRefs, or days and daysId, match in length.
 */
data class CyraLorFormData (
    val availableDurationsHours: List<Duration>,
    val levelsRefs: List<TaxoRef>,
    val levels: List<ActivityLevel>,
    val countList: List<Int>,
    val days: List<Day> = emptyList(),
    val daysId: List<Int>,
    val timeslot: List<LocalTime>,
)
