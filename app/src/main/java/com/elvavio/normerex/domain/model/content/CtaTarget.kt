/*
 * Names the content a call-to-action points to, by id and ContentType.
 */
package com.elvavio.normerex.domain.model.content

data class CtaTarget(
    val contentId: String,
    val contentType: ContentType
)
