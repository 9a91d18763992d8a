/*
 * Reducer that stores the Async<Room> from a load into the room field of RoomState and leaves
 * every other field untouched.
 */
package app.room

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.content.Room
import com.elvavio.normerex.ui.room.RoomState

object RoomAsyncSetter : ((@JvmSuppressWildcards RoomState, @JvmSuppressWildcards Async<Room>) -> RoomState) {
    override fun invoke(roomState: RoomState, room: Async<Room>): RoomState {
        return roomState.copy(room = room)
    }
}
