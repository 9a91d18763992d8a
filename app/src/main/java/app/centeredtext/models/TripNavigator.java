/*
 * Function1 callback that, given a FaceModelAgreementState, navigates to that state's trip through
 * the agreement view model's navigator whenever a trip id is present.
 */
package app.centeredtext.models;

import com.elvavio.normerex.ui.story.facepic.FaceModelAgreementState;
import com.elvavio.normerex.ui.story.facepic.FaceModelAgreementViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TripNavigator extends Lambda<Unit> implements Function1<FaceModelAgreementState, Unit> {
    public final FaceModelAgreementViewModel $responseTracker;

    public TripNavigator(FaceModelAgreementViewModel faceModelCreationFragment) {
        super(1);
        this.$responseTracker = faceModelCreationFragment;
    }

    @Override
    public final Unit invoke(FaceModelAgreementState faceModelAgreementState) {
        // Only the trip id is checked, not whether a face picture was put, so navigation can
        // happen before any upload.
        if (faceModelAgreementState.getTripId() != null) {
            this.$responseTracker.getNavigator().navigateToTrip(faceModelAgreementState.getResortId(), faceModelAgreementState.getTripId());
        }
        return Unit.INSTANCE;
    }
}
