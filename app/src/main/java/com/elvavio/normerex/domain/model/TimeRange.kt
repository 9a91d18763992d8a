/*
 * Pairs a start and an end time of day, with no date attached.
 */
package com.elvavio.normerex.domain.model

data class TimeRange(
    val startTime: org.threeten.bp.LocalTime,
    val endTime: org.threeten.bp.LocalTime
)
