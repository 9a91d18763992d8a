/*
 * Function1 callback that receives a FaceModelCreationState, reports an offer view for its resort
 * and sub ids through the creation view model's navigator, then copies the state's face-picture
 * path into that view model's inner model.
 */
package app.centeredtext.models;

import com.elvavio.normerex.ui.story.facepic.FaceModelCreationState;
import com.elvavio.normerex.ui.story.facepic.FaceModelCreationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FacePicFilePathUpdater extends Lambda<Unit> implements Function1<FaceModelCreationState, Unit> {
    public final FaceModelCreationViewModel this$0;

    public FacePicFilePathUpdater(FaceModelCreationViewModel facePicCreationModel) {
        super(1);
        this.this$0 = facePicCreationModel;
    }

    @Override
    public final Unit invoke(FaceModelCreationState faceModelCreationState) {
        // The tracking call comes before the path copy, so tracking runs even if the path is null.
        this.this$0.getNavigator().trackOfferView(faceModelCreationState.getResortId(), faceModelCreationState.getSubId());
        this.this$0.viewModel.facePicFilePath = faceModelCreationState.getFacePicFilePath();
        return Unit.INSTANCE;
    }
}
