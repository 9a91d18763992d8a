/*
 * Reducer that looks up the current selection in the given list by matching sub. If nothing was
 * selected or no entry matches, the selection becomes null.
 */
package app.story

import com.elvavio.normerex.domain.model.story.FaceModelPhoto
import com.elvavio.normerex.ui.story.StoryState

class SelectFaceModel(
    private val faceModels: List<FaceModelPhoto>,
) : (StoryState) -> StoryState {

    override fun invoke(state: StoryState) = state.copy(
        selectedFaceModel = state.selectedFaceModel?.let { selected ->
            faceModels.find { it.sub == selected.sub }
        }
    )

}
