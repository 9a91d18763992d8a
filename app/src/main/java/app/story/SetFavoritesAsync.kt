/*
 * Two-argument reducer that stores the given Async value in favoritesAsync and leaves other state
 * fields unchanged.
 */
package app.story

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.story.StoryState

object SetFavoritesAsync : (StoryState, Async<Any?>) -> StoryState {

    override fun invoke(state: StoryState, async: Async<Any?>) = state.copy(
        favoritesAsync = async
    )

}
