/*
 * Two-argument reducer that stores the given Async value in the state's favoritesAsync field and
 * leaves other fields unchanged.
 */
package app.story

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.story.StoryState

object SetTripsAsync : (StoryState, Async<Any?>) -> StoryState {

    override fun invoke(state: StoryState, async: Async<Any?>) = state.copy(
        favoritesAsync = async
    )

}
