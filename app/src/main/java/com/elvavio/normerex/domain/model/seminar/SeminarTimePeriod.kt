/*
 * Immutable value pairing a start and end date-time with a Locale.
 */
package com.elvavio.normerex.domain.model.seminar

import org.threeten.bp.LocalDateTime
import java.util.Locale

data class SeminarTimePeriod (
    val startTime: LocalDateTime,
    val endTime: LocalDateTime,
    val locale: Locale
)
