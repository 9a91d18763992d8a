/*
 * Holds an attendee's fName, lName, fullName, optional pictureUrl and attendeeId.
 */
package com.elvavio.normerex.domain.model.seminar

data class SeminarAttendee (
    val fName: String,
    val lName: String,
    val fullName: String,
    val pictureUrl: String?,
    val attendeeId: String
)
