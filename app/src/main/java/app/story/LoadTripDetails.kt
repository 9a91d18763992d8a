package app.story

import com.elvavio.normerex.ui.story.StoryState
import com.elvavio.normerex.ui.story.StoryViewModel

/**
 * Loads the story of the state's trip into story; without a trip id nothing is loaded.
 */
class LoadTripDetails(private val viewModel: StoryViewModel) : (StoryState) -> Unit {
    override fun invoke(state: StoryState) {
        val tripId = state.tripId ?: return
        with(viewModel) {
            userServicesRepository.story(tripId).executeDomainState { copy(story = it) }
        }
    }
}
