package com.elvavio.normerex.domain.model.seminar

import v2.d.a.d

/**
 * Pairs a date of type d with its DomainDayLabel.
 */
data class DomainDay(
    val date: d,
    val domainDayLabel: DomainDayLabel
)
