/*
 * Editorial content that supplies every EditorialViewData field directly.
 */
package com.elvavio.normerex.domain.model.content

import com.elvavio.normerex.domain.model.Image
import com.elvavio.normerex.domain.model.paragraph.Paragraph

/**
 * Has the same fields as GlobalEditorial, but as a separate data class it never equals a
 * GlobalEditorial holding the same values.
 */
data class Editorial(
    override val id: String,
    override val resortId: String?,
    override val title: String,
    override val image: Image?,
    override val description: String,
    override val paragraphs: List<Paragraph>,
    override val status: Boolean
): EditorialViewData
