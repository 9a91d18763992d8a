/*
 * Holds the ids to load and the room result, which starts Uninitialized until loading begins.
 */
package com.elvavio.normerex.ui.room

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.content.Room

data class RoomState(val resortId: String, val roomId: String, val room: Async<Room> = Uninitialized) : MvRxState {
    constructor(args: RoomArgs) : this(args.resortId, args.roomId)
}
