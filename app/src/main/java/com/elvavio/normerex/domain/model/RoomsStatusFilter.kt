/*
 * Returns a new list of the rooms whose status is true, keeping their order.
 */
package com.elvavio.normerex.domain.model

import com.elvavio.normerex.domain.model.content.Room

object RoomsStatusFilter : (List<Room>) -> List<Room> {
    override fun invoke(rooms: List<Room>): List<Room> {
        return rooms.filter { it.status }
    }

}
