/*
 * References content by nid, langcode and an untyped type string.
 */
package com.elvavio.normerex.domain.model.content

data class ContentRef(
    val nid: String,
    val langcode: String,
    val type: String,
)
