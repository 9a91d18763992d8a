/*
 * Holds one full ixdatec with its text, image, paragraphs and tracking id, which IxdatecWeek
 * groups under a Week.
 */
package com.elvavio.normerex.domain.model.content.ixdatec

import app.resort.summary.ContentIdentified
import com.elvavio.normerex.domain.model.Image
import com.elvavio.normerex.domain.model.paragraph.Paragraph

/**
 * Both date and resortId may be null, and nothing here ties date to dateStr.
 */
data class Ixdatec(
    override val id: String,
    override val resortId: String?,
    val title: String,
    val subtitle: String,
    val dateStr: String,
    val date: org.threeten.bp.LocalDate?,
    val image: Image?,
    val description: String,
    val paragraphs: List<Paragraph>,
    val trackingId: String
) : ContentIdentified
