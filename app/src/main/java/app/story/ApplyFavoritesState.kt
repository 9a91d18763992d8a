package app.story

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success
import com.elvavio.normerex.ui.story.StoryState
import com.elvavio.normerex.ui.story.StoryViewModel

/**
 * Flags the loaded story's photos from the repository's favourites; a story not loaded stays as
 * it is.
 */
class ApplyFavoritesState(private val viewModel: StoryViewModel) : (StoryState) -> StoryState {
    override fun invoke(state: StoryState): StoryState {
        val story = state.story() ?: return state
        return state.copy(story = Success(viewModel.userServicesRepository.applyFavorites(story)))
    }
}

/**
 * Stores the favourites request status (SetFavoritesAsync); once the request succeeds the story's
 * photos are flagged anew, so the Favourites tab follows the heart.
 */
class SetFavoritesAsyncApplied(private val viewModel: StoryViewModel) : (StoryState, Async<Any?>) -> StoryState {
    override fun invoke(state: StoryState, async: Async<Any?>): StoryState {
        val next = SetFavoritesAsync(state, async)
        return if (async is Success) ApplyFavoritesState(viewModel)(next) else next
    }
}
