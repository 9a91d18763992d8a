package app.story

import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.story.FaceModelPhoto
import com.elvavio.normerex.ui.story.StoryState

/**
 * Selects the face model whose photo is about to be taken, with no new photo yet.
 */
class SetFaceModelPhoto(private val faceModel: FaceModelPhoto) : (StoryState) -> StoryState {
    override fun invoke(state: StoryState) = state.copy(selectedFaceModel = faceModel, newPhotoUrl = null)
}

/**
 * Selects the face model whose photo is replaced.
 */
class SetFaceModelPhotoOnly(private val faceModel: FaceModelPhoto) : (StoryState) -> StoryState {
    override fun invoke(state: StoryState) = state.copy(selectedFaceModel = faceModel)
}

/**
 * Selects the face model whose photo may be deleted, with no delete under way.
 */
class SetFaceModelPhotoAndStatus(private val faceModel: FaceModelPhoto) : (StoryState) -> StoryState {
    override fun invoke(state: StoryState) = state.copy(selectedFaceModel = faceModel, deleteState = Uninitialized)
}
