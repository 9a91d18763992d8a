package com.elvavio.normerex.domain.model.seminar

import app.resort.summary.SeminarAttendeeInfo

/**
 * Implementation of [SeminarAttendeeInfo]: the information of the attendee for the current
 * seminar session.
 */
data class SeminarSession(override val seminarId: Long,
                          override val resortId: String,
                          override val resortCode: String,
                          override val attendeeId: String,
                          override val attendeeToken: String) : SeminarAttendeeInfo
