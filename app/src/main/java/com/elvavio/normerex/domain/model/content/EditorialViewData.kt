/*
 * Defines the read view shared by Editorial and GlobalEditorial, so callers can treat both as one
 * type.
 */
package com.elvavio.normerex.domain.model.content

import com.elvavio.normerex.domain.model.Image
import com.elvavio.normerex.domain.model.paragraph.Paragraph

import app.resort.summary.ContentIdentified

/**
 * Re-declares id and resortId from ContentIdentified, and resortId may be null.
 */
interface EditorialViewData: ContentIdentified {
    override val id: String
    override val resortId: String?
    val title: String
    val image: Image?
    val description: String
    val paragraphs: List<Paragraph>
    val status: Boolean
}
