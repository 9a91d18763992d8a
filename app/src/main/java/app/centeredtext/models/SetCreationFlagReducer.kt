/*
 * Marks the face model creation view as created; applying it again leaves the state the same.
 */
package app.centeredtext.models

import com.elvavio.normerex.ui.story.facepic.FaceModelCreationState

object SetCreationFlagReducer : (FaceModelCreationState) -> FaceModelCreationState {
    override fun invoke(state: FaceModelCreationState): FaceModelCreationState = state.copy(
        creationViewCreated = true
    )
}
