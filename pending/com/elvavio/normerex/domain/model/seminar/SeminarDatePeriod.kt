package com.elvavio.normerex.domain.model.seminar

import v2.d.a.d
import java.util.Locale

/**
 * Two periods with the same dates but different locales are not equal.
 */
data class SeminarDatePeriod(
    val startDate: d,
    val endDate: d,
    val locale: Locale
)
