package com.elvavio.normerex.domain.model.activities

import v2.d.a.e

/**
 * timeslotId may be null; nothing here checks that endTime follows startTime.
 */
data class TimePeriod(
    val startTime: e,
    val endTime: e,
    val timeslotId: String?
)
