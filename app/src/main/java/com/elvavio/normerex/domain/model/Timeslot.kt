/*
 * Models one time slot whose end time may be absent.
 */
package com.elvavio.normerex.domain.model

import org.threeten.bp.LocalDateTime

class Timeslot(
    val id: String?,
    val startTime: LocalDateTime,
    val endTime: LocalDateTime? = null
) {
    /**
     * Falls back to the text form of startTime when id is null, so the key is never null.
     */
    val uid: String
        get() = id ?: startTime.toString()
}
