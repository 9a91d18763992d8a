package com.elvavio.normerex.domain.model.content

import app.resort.summary.ContentIdentified
import com.elvavio.normerex.domain.model.Image
import com.elvavio.normerex.domain.model.paragraph.Paragraph

/**
 * Only id and resortId come from ContentIdentified; cyraLorContentId, categoryId and
 * rubricTitleSlug may be null.
 */
data class Rubric(
    override val id: String,
    override val resortId: String?,
    val title: String,
    val image: Image?,
    val description: String,
    val cyraLorContentId: String?,
    val categoryId: String?,
    val paragraphs: List<Paragraph>,
    val rubricTitleSlug: String?,
    val status: Boolean,
) : ContentIdentified
