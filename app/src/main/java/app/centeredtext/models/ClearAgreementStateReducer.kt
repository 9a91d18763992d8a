/*
 * Puts the agreement state's domainState back to Loading, copying every other field unchanged.
 */
package app.centeredtext.models

import com.airbnb.mvrx.Loading
import com.elvavio.normerex.ui.story.facepic.FaceModelAgreementState

object ClearAgreementStateReducer : (FaceModelAgreementState) -> FaceModelAgreementState {
    override fun invoke(state: FaceModelAgreementState): FaceModelAgreementState = state.copy(
        domainState = Loading()
    )
}
