/*
 * Matches a room whose id equals the given roomId exactly.
 */
package com.elvavio.normerex.domain.model

import com.elvavio.normerex.domain.model.content.Room

class RoomIdMatcher(val roomId: String) : (Room) -> Boolean {
    override fun invoke(room: Room): Boolean {
        return room.id == roomId
    }
}
