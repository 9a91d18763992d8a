/*
 * Returns a copy of the state whose isWished is read again from the view model's preferences,
 * keeping every other field.
 */
package app.roomservice.rubric

import com.elvavio.normerex.ui.roomservice.rubric.RubricRoomServiceState
import com.elvavio.normerex.ui.roomservice.rubric.RubricRoomServiceViewModel

class RubricRoomServiceStateMapper(private val viewModel: RubricRoomServiceViewModel) :
        (RubricRoomServiceState) -> RubricRoomServiceState {

    override fun invoke(it: RubricRoomServiceState) = it.copy(
            isWished = viewModel.preferences.isWished()
    )
}
