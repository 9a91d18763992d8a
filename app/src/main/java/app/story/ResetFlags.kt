/*
 * Reducer that returns a copy of the state with flag set to false.
 */
package app.story

import com.elvavio.normerex.ui.story.StoryState

object ResetFlags : (StoryState) -> StoryState {

    override fun invoke(state: StoryState) = state.copy(
        flag = false
    )

}
