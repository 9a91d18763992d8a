package com.elvavio.normerex.domain.model.content.ixdatec

import com.elvavio.normerex.domain.model.Week

/**
 * Groups dresscodes under one Week. Nothing here checks that each ixdatec falls within that
 * week.
 */
data class IxdatecWeek(
    val week: Week, val dresscodes: List<Ixdatec>
)
