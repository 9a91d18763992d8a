/*
 * Bundles a start and end LocalDate with the Locale they go with.
 */
package com.elvavio.normerex.domain.model.seminar

import org.threeten.bp.LocalDate
import java.util.Locale

data class SeminarDatePeriod(
    val startDate: LocalDate,
    val endDate: LocalDate,
    val locale: Locale
)
