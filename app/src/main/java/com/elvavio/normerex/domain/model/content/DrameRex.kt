/*
 * Immutable content record tied to a resort by id, with a title, optional description, ordered
 * paragraphs, tracking field and status flag.
 */
package com.elvavio.normerex.domain.model.content

import app.resort.summary.ContentIdentified
import com.elvavio.normerex.domain.model.paragraph.Paragraph

data class DrameRex(
    override val id: String,
    override val resortId: String,
    val title: String,
    val description: String?,
    val paragraphs: List<Paragraph>,
    val trackingField: String,
    val status: Boolean,
) : ContentIdentified
