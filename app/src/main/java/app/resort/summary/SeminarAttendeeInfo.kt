/*
 * Attendee id and token, resort code, nullable resort id and Long seminar id.
 */
package app.resort.summary

interface SeminarAttendeeInfo {
    val attendeeId: String

    val attendeeToken: String

    val resortCode: String

    val resortId: String?

    val seminarId: Long
}
