/*
 * Function1 callback that, given a FaceModelAgreementState, navigates to that state's trip through
 * the owner's navigator, but only when a trip id exists and the face picture has been put.
 */
package app.centeredtext.models;

import com.elvavio.normerex.ui.story.facepic.FaceModelAgreementState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FacePicSubmitNavigator extends Lambda<Unit> implements Function1<FaceModelAgreementState, Unit> {
    public final RubricScreenOwner this$0;

    public FacePicSubmitNavigator(RubricScreenOwner facePicSubmitHandler) {
        super(1);
        this.this$0 = facePicSubmitHandler;
    }

    @Override
    public final Unit invoke(FaceModelAgreementState faceModelAgreementState) {
        // Both checks must hold; a known trip without an uploaded face picture leaves the screen
        // where it is.
        if (faceModelAgreementState.getTripId() != null && faceModelAgreementState.isFacePicPut()) {
            this.this$0.val$navigator.navigateToTrip(faceModelAgreementState.getResortId(), faceModelAgreementState.getTripId());
        }
        return Unit.INSTANCE;
    }
}
