/*
 * Stores the given async result as the agreement domain state and records that the agreement call
 * was made; other fields are copied unchanged.
 */
package app.centeredtext.models

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.story.facepic.FaceModelAgreementState

object SetAgreementLoadedReducer : (FaceModelAgreementState, Async<Unit>) -> FaceModelAgreementState {
    override fun invoke(state: FaceModelAgreementState, domainState: Async<Unit>): FaceModelAgreementState = state.copy(
        domainState = domainState,
        agreementWasCalled = true
    )
}
