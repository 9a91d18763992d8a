/*
 * Menu node leaf that points at one content item and tags it with its ContentType.
 */
package com.elvavio.normerex.domain.model

import com.elvavio.normerex.domain.model.content.ContentType

data class MenuNodeContent(
    override val id: String,
    override val resortId: String,
    override val title: String,
    val type: ContentType
) : MenuNode()
