/*
 * Holds a start and end local date-time with no offset, plus an optional timeslot id.
 */
package com.elvavio.normerex.domain.model.activities

import org.threeten.bp.LocalDateTime

data class TimePeriod(
    val startTime: LocalDateTime,
    val endTime: LocalDateTime,
    val timeslotId: String?
)
