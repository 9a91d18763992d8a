/*
 * Pairs a content id and its ContentType with an update time kept as an unparsed String.
 */
package com.elvavio.normerex.domain.model.content

data class ContentUpdate(
    val nid: String,
    val type: ContentType,
    val updatedAt: String
)
