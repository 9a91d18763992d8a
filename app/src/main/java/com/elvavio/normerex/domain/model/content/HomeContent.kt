/*
 * Home content made of paragraphs, a tracking string and a status flag.
 */
package com.elvavio.normerex.domain.model.content

import com.elvavio.normerex.domain.model.paragraph.Paragraph

import app.resort.summary.ContentIdentified

/**
 * It implements ContentIdentified, but not EditorialViewData.
 */
data class HomeContent(
    override val id: String,
    override val resortId: String?,
    val paragraphs: List<Paragraph>,
    val trackingField: String,
    val status : Boolean
) : ContentIdentified
