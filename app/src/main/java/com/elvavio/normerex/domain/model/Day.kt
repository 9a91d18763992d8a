/*
 * Pairs a LocalDate with the label string it has in a menu.
 */
package com.elvavio.normerex.domain.model

import org.threeten.bp.LocalDate

data class Day(
    val date: LocalDate,
    val menuLabel: String,
)
