/*
 * Editorial content that supplies every EditorialViewData field directly, the same as Editorial.
 */
package com.elvavio.normerex.domain.model.content

import com.elvavio.normerex.domain.model.Image
import com.elvavio.normerex.domain.model.paragraph.Paragraph

/**
 * Its generated equals and hashCode are separate from those of Editorial, so values of the two
 * types are never mixed up.
 */
data class GlobalEditorial(
    override val id: String,
    override val resortId: String?,
    override val title: String,
    override val image: Image?,
    override val description: String,
    override val paragraphs: List<Paragraph>,
    override val status: Boolean
): EditorialViewData
