/*
 * Resort information entry with a title, paragraphs, tracking id and status flag, identified as
 * content through id and resortId.
 */
package com.elvavio.normerex.domain.model.content

import app.resort.summary.ContentIdentified
import com.elvavio.normerex.domain.model.paragraph.Paragraph

/**
 * Java callers get a constructor that omits paragraphs, which then defaults to an empty list.
 */
data class ResortInfo @JvmOverloads constructor(
    override val id: String,
    override val resortId: String,
    val title: String,
    val paragraphs: List<Paragraph> = emptyList(),
    val trackingId: String,
    val status: Boolean
) : ContentIdentified
