/*
 * Reducer that returns a copy of the state with loadingState cleared to null.
 */
package app.story

import com.elvavio.normerex.ui.story.StoryState

object ResetLoading : (StoryState) -> StoryState {

    override fun invoke(state: StoryState) = state.copy(
        loadingState = null
    )

}
