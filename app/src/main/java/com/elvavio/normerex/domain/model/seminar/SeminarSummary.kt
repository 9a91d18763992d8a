/*
 * Immutable value bundling one seminar's identifiers, title, images, start and end dates, date
 * period, short texts, links, activities and speakers.
 */
package com.elvavio.normerex.domain.model.seminar

import com.elvavio.normerex.domain.model.Image
import app.resort.summary.SeminarAttendeeInfo
import org.threeten.bp.LocalDate

/**
 * The five overridden properties satisfy SeminarAttendeeInfo, so a summary can be passed wherever
 * that interface is expected.
 */
data class SeminarSummary(
    override val seminarId: Long,
    override val resortId: String,
    override val resortCode: String,
    override val attendeeId: String,
    override val attendeeToken: String,
    val title: String,
    val image: Image?,
    val resortLogo: Image?,
    val dateStart: LocalDate,
    val dateEnd: LocalDate,
    val seminarDatePeriod: SeminarDatePeriod,
    val aboutShort: String?,
    val activities: List<SeminarActivity>,
    val speakers: List<SeminarSpeaker>,
    val companiesShort: String?,
    val companiesLink: SeminarLink?,
    val aboutLink: SeminarLink?,
    val trackingField: String
) : SeminarAttendeeInfo
