/*
 * Immutable MvRx state for the search screen: resort id and bottom-bar mode come from the
 * navigation arguments, while the query, menu nodes, optional submenu and content results start
 * empty and are filled by later state copies.
 */
package com.elvavio.normerex.ui.search

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.MenuNode
import com.elvavio.normerex.domain.model.MenuNodeCustomMenu
import com.elvavio.normerex.domain.model.content.ContentSummary
import com.elvavio.normerex.domain.navigation.BottomBarMode

data class SearchState(
    // Search state
    val resortId: String,
    val query: String = "",
    val searchNodes: Async<List<MenuNode>> = Uninitialized,
    val subMenu: MenuNodeCustomMenu? = null,

    // Results state
    val searchResults: Async<List<ContentSummary>> = Uninitialized,

    val mode: BottomBarMode
) : MvRxState {
    /**
     * MvRx builds the initial state from the fragment's SearchArgs through this constructor, and
     * every other field keeps its default.
     */
    constructor(args: SearchArgs) : this(
        // Save the arguments in the state
        resortId = args.resortId,
        mode = args.mode
    )
}
