package com.elvavio.normerex.domain.model.seminar

import v2.d.a.d

/**
 * Pairs a day value with its display label; equality compares both fields.
 */
data class LocalisedDay(
    val date: d,
    val label: String
)
