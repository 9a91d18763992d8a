package app.room

import com.elvavio.normerex.domain.model.content.Room

/**
 * Keeps the published rooms of the resort's room list.
 */
object RoomsMapper : (List<Room>) -> List<Room> {
    override fun invoke(rooms: List<Room>): List<Room> = rooms.filter { it.status }
}
