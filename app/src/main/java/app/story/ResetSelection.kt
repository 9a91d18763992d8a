package app.story

import com.elvavio.normerex.ui.story.StoryState

/**
 * Clears selectedItem and leaves every other state field unchanged.
 */
object ResetSelection : (StoryState) -> StoryState {

    override fun invoke(state: StoryState) = state.copy(
        selectedItem = null
    )

}
