/*
 * Value record for a room-service item holding an optional pictogram and image, text paragraphs,
 * allowed room types and an activity category reference.
 */
package com.elvavio.normerex.domain.model.content

import app.resort.summary.ContentIdentified
import com.elvavio.normerex.domain.model.Image
import com.elvavio.normerex.domain.model.ImageSvg
import com.elvavio.normerex.domain.model.paragraph.Paragraph

/**
 * Because resortId overrides as nullable here, ContentIdentified must declare it nullable too.
 */
data class RubricRoomService(
    override val id: String,
    override val resortId: String?,
    val picto: ImageSvg?,
    val title: String,
    val image: Image?,
    val description: String,
    val paragraphs: List<Paragraph>,
    val allowedRoomTypes: List<Int>,
    val activityCategory: TaxoRef,
    val status: Boolean
) : ContentIdentified
