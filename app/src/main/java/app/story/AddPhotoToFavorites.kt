/*
 * Acts on the current story state: puts the photo's id into the repository's favorites cache, then
 * sends an add-favorite request for the trip and reduces its result with SetFavoritesAsyncApplied.
 */
package app.story

import com.elvavio.normerex.domain.model.story.StoryElement
import com.elvavio.normerex.ui.story.StoryState
import com.elvavio.normerex.ui.story.StoryViewModel

class AddPhotoToFavorites(
    private val viewModel: StoryViewModel,
    private val photo: StoryElement.PhotoFosun,
) : (StoryState) -> Unit {

    override fun invoke(state: StoryState) {
        // Without a trip id the call returns early, so the cache is not updated either.
        val tripId = state.tripId ?: return

        val repository = viewModel.userServicesRepository
        val photoId = photo.id
        repository.favoritesCache.add(photoId)
        val api = repository.api
        val request = repository.addFavorite(tripId, photoId)
        with(viewModel) {
            request.executeDomainState(stateReducer = SetFavoritesAsyncApplied(viewModel))
        }
    }

}
