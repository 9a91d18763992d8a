/*
 * A MenuNode variant whose entry contains a nested list of child MenuNodes.
 */
package com.elvavio.normerex.domain.model

data class MenuNodeCustomMenu(
    override val id: String,
    override val resortId: String,
    override val title: String,
    val nodeList: List<MenuNode>
) : MenuNode()
