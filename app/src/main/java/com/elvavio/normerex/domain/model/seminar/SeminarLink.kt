/*
 * Holds a seminar link's nid, title and description, an optional image and tracking field, and its
 * paragraphs.
 */
package com.elvavio.normerex.domain.model.seminar

import com.elvavio.normerex.domain.model.Image
import com.elvavio.normerex.domain.model.paragraph.Paragraph

data class SeminarLink(
    val nid: String,
    val title: String,
    val description: String,
    val image: Image?,
    val paragraphs: List<Paragraph>,
    val trackingField: String?,
)
