package app.story

import com.elvavio.normerex.domain.model.story.FaceModelPhoto
import com.elvavio.normerex.ui.story.StoryState
import com.elvavio.normerex.ui.story.StoryViewModel

/**
 * Deletes the face photo of the traveller for the trip held in state; the status goes to
 * deleteState.
 */
class DeleteFaceModelAction(
    private val viewModel: StoryViewModel,
    private val faceModel: FaceModelPhoto
) : (StoryState) -> Unit {

    override fun invoke(state: StoryState) {
        val tripId = state.tripId ?: return
        with(viewModel) {
            userServicesRepository.deleteFaceModel(tripId, faceModel.sub).executeDomainState { copy(deleteState = it) }
        }
    }
}
