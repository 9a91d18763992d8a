package app.story

import com.elvavio.normerex.domain.model.story.FaceModelPhoto
import com.elvavio.normerex.ui.story.StoryState
import com.elvavio.normerex.ui.story.StoryViewModel

/**
 * Opens the face model creation screen of the trip held in state, for the selected face model.
 */
class PictureSelectionWithFaceModelAction(
    private val viewModel: StoryViewModel,
    private val faceModel: FaceModelPhoto
) : (StoryState) -> Unit {

    override fun invoke(state: StoryState) {
        val tripId = state.tripId ?: return
        viewModel.navigator.trackScrolled(state.resortId, tripId)
    }
}
