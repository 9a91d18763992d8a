/*
 * Reducer that returns a copy of the state with flag set to true.
 */
package app.story

import com.elvavio.normerex.ui.story.StoryState

object SetFlagTrue : (StoryState) -> StoryState {

    override fun invoke(state: StoryState) = state.copy(
        flag = true
    )

}
