/*
 * Holds the resort, the menu's load status, the open submenu (null at top level) and the bottom
 * bar mode; the MoreArgs constructor builds the first state from navigation arguments.
 */
package com.elvavio.normerex.ui.more

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.MenuNode
import com.elvavio.normerex.domain.model.MenuNodeCustomMenu
import com.elvavio.normerex.domain.navigation.BottomBarMode

data class MoreState(
	val resortId: String,
	val nodes: Async<List<MenuNode>> = Uninitialized,
	val subMenu: MenuNodeCustomMenu? = null,
	val mode: BottomBarMode
) : MvRxState {

	constructor(args: MoreArgs) : this(
		resortId = args.resortId,
		mode = args.mode
	)
}
