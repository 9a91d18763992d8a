/*
 * Holds the start and end of a period as local date-times, with no time zone.
 */
package com.elvavio.normerex.domain.model.seminar

import org.threeten.bp.LocalDateTime

data class GenericTimePeriod(
    val startTime: LocalDateTime,
    val endTime: LocalDateTime,
)
