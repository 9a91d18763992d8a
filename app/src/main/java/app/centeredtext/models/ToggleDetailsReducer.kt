/*
 * Flips whether details are shown, so two applications restore the original value; other fields
 * are copied unchanged.
 */
package app.centeredtext.models

import com.elvavio.normerex.ui.story.facepic.FaceModelAgreementState

object ToggleDetailsReducer : (FaceModelAgreementState) -> FaceModelAgreementState {
    override fun invoke(state: FaceModelAgreementState): FaceModelAgreementState = state.copy(
        detailsToShow = !state.detailsToShow
    )
}
