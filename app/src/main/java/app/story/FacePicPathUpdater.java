/*
 * Kotlin one-argument function that, given a StoryState, acts only when a face model is selected.
 * It reports an offer view to the view model's navigator, passing the resort id and the model's
 * sub, and then copies the state's face picture path into the FacePicStore reached through the
 * view model.
 */
package app.story;

import com.elvavio.normerex.domain.model.story.FaceModelPhoto;
import com.elvavio.normerex.ui.story.StoryState;
import com.elvavio.normerex.ui.story.StoryViewModel;

import data.facepic.FacePicStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FacePicPathUpdater extends Lambda<Unit> implements Function1<StoryState, Unit> {
    public final StoryViewModel viewModel;

    public FacePicPathUpdater(StoryViewModel storyViewModel) {
        super(1);
        this.viewModel = storyViewModel;
    }

    @Override
    public Unit invoke(StoryState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        FaceModelPhoto selectedFaceModel = state.getSelectedFaceModel();
        // With no selected face model nothing is tracked, and the store keeps whatever path it
        // held before.
        if (selectedFaceModel != null) {
            this.viewModel.getNavigator().trackOfferView(state.getResortId(), selectedFaceModel.getSub());
            FacePicStore facePicStore = this.viewModel.getFacePicStore();
            facePicStore.facePicFilePath = state.getFacePicFilePath();
        }
        return Unit.INSTANCE;
    }
}
