/*
 * Pairs a calendar date with a text label in one immutable value.
 */
package com.elvavio.normerex.domain.model.seminar

import org.threeten.bp.LocalDate

data class LocalisedDay(
    val date: LocalDate,
    val label: String
)
