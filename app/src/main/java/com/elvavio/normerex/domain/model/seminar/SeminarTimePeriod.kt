package com.elvavio.normerex.domain.model.seminar

import org.threeten.bp.LocalTime
import java.util.Locale

/**
 * Locale is part of equality, so the same times in different locales are unequal.
 */
data class SeminarTimePeriod (
    val startTime: LocalTime,
    val endTime: LocalTime,
    val locale: Locale
)
