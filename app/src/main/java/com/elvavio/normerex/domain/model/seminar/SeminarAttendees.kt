/*
 * Wraps a list of SeminarAttendee values, which may be empty, as one value.
 */
package com.elvavio.normerex.domain.model.seminar

data class SeminarAttendees(
    val attendees: List<SeminarAttendee>
)
