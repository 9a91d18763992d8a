package com.elvavio.normerex.domain.model.content

/**
 * Model to reference a content.
 *
 * @property contentId Content identifier
 * @property type Content type referenced by [contentId]
 * */
data class ContentReference(
    val contentId: Int,
    val type: ContentType
)
