/*
 * Pairs a calendar date with the DomainDayLabel chosen for it.
 */
package com.elvavio.normerex.domain.model.seminar

import org.threeten.bp.LocalDate

data class DomainDay(
    val date: LocalDate,
    val domainDayLabel: DomainDayLabel
)
