/*
 * Holds the screen state for ordering from a room-service menu. The resort and menu ids arrive
 * through the args constructor. Every loaded value starts Uninitialized until the view model fills
 * it in.
 */
package com.elvavio.normerex.ui.roomservice.order

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.SyleNor
import com.elvavio.normerex.domain.model.TimeRange
import com.elvavio.normerex.domain.model.content.OrderMenu

data class RoomServiceOrderState(val resortId: String,
		val menuId: String,
		val resort: Async<SyleNor> = Uninitialized,
		val menu: Async<OrderMenu> = Uninitialized,
		val selectedTimeslot: TimeRange? = null,
		val timeslots: List<TimeRange> = emptyList(),
		val isMenuShown: Boolean = false,
		val productCounts: Async<Map<String, Int>> = Uninitialized,
		val peopleCount: Async<Int> = Uninitialized): MvRxState {
	constructor(args: RoomServiceOrderArgs) : this(resortId = args.resortId, menuId = args.menuId)

	/**
	 * Reads a count only once productCounts holds a value; while it is loading, after a failure,
	 * or for an id not in the map, the answer is 0.
	 */
	fun getProductCountForId(id: String) = productCounts()?.get(id) ?: 0
}
