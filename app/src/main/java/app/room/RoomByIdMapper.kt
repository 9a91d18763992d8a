package app.room

import com.elvavio.normerex.domain.model.content.Room

/**
 * Matches the room of the given id.
 */
class RoomByIdMapper(private val roomId: String) : (Room) -> Boolean {
    override fun invoke(room: Room): Boolean = room.id == roomId
}
