package app.story

import com.elvavio.normerex.domain.model.story.FaceModelPhoto
import com.elvavio.normerex.ui.story.StoryState
import com.elvavio.normerex.ui.story.StoryViewModel

/**
 * Opens the face model creation screen for the selected face model (its traveller's sub), in the
 * trip held in state.
 */
class PictureSelectionWithFaceModelAction(
    private val viewModel: StoryViewModel,
    private val faceModel: FaceModelPhoto
) : (StoryState) -> Unit {

    override fun invoke(state: StoryState) {
        // Without a trip there is no story to add the face to.
        if (state.tripId == null) return
        viewModel.navigator.trackScrolled(state.resortId, faceModel.sub)
    }
}
