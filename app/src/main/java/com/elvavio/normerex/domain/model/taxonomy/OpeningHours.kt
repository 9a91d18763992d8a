/*
 * Pairs an opening and a closing LocalTime, which are times of day without dates.
 */
package com.elvavio.normerex.domain.model.taxonomy

import org.threeten.bp.LocalTime

data class OpeningHours(
    val openingTime: LocalTime,
    val closingTime: LocalTime,
)
