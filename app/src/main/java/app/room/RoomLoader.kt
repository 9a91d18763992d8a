/*
 * Loads one room. It fetches the resort's content list with roomFetcher and maps it through
 * RoomsMapper. Then firstOrError picks the room through RoomByIdMapper(roomId) or fails with a
 * message naming that id, and RoomAsyncSetter stores the outcome.
 */
package app.room

import app.util.firstOrError
import app.util.mapState
import com.elvavio.normerex.ui.room.RoomState
import com.elvavio.normerex.ui.room.RoomViewModel
import com.airbnb.mvrx.Loading

class RoomLoader(
    private val viewModel: RoomViewModel
) : (RoomState) -> Unit {

    override fun invoke(state: RoomState) {
        // Skipped while room is Loading.
        if (state.room !is Loading) {
            with(viewModel) {
                viewModel.repository.fetchContentList(
                    contentFetcher = viewModel.repository.roomFetcher,
                    resortId = state.resortId
                )
                    .mapState(RoomsMapper)
                    .firstOrError("Can't find room with id: ${state.roomId}", RoomByIdMapper(state.roomId)).executeDomainState(
                stateReducer = RoomAsyncSetter
            ) }
        }
    }
}
