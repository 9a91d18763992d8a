package app.story

import com.elvavio.normerex.domain.model.story.StoryElement
import com.elvavio.normerex.ui.story.StoryState
import com.elvavio.normerex.ui.story.StoryViewModel

/**
 * Reports the photo of the trip held in state; the status goes to reportPhotoStatus.
 */
class DeleteFosunPhoto(
    private val viewModel: StoryViewModel,
    private val photo: StoryElement.PhotoFosun
) : (StoryState) -> Unit {

    override fun invoke(state: StoryState) {
        val tripId = state.tripId ?: return
        with(viewModel) {
            userServicesRepository.reportPhoto(tripId, photo.id).executeDomainState { copy(reportPhotoStatus = it) }
        }
    }
}
