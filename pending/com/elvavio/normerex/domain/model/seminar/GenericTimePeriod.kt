package com.elvavio.normerex.domain.model.seminar

import v2.d.a.e

/**
 * Both bounds are required, and neither may be null.
 */
data class GenericTimePeriod(
    val startTime: e,
    val endTime: e,
)
