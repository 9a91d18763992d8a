/*
 * A MenuNode variant that pairs its title with one InternalLink value.
 */
package com.elvavio.normerex.domain.model

data class MenuNodeInternalLink(
    override val id: String,
    override val resortId: String,
    override val title: String,
    val link: InternalLink
) : MenuNode()
