/*
 * Holds one seminar activity: its id, title, time period, speakers and paragraphs, plus an
 * optional description and tracking field.
 */
package com.elvavio.normerex.domain.model.seminar

import com.elvavio.normerex.domain.model.paragraph.Paragraph

data class SeminarActivity(
    val id: String,
    val title: String,

    val timePeriod: SeminarTimePeriod,
    val description: String?,
    val speakers: List<SeminarSpeaker>,
    val paragraphs: List<Paragraph>,
    val trackingField: String?
)
