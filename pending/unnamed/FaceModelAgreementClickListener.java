package unnamed;

import android.view.View;

import app.centeredtext.models.ClearAgreementStateReducer;
import app.main.core.ui.story.facepic.ConfirmAgreementAction;
import app.centeredtext.models.SubmitFaceImageAction;
import app.centeredtext.models.ToggleDetailsReducer;
import com.elvavio.normerex.ui.story.facepic.FaceModelAgreementViewModel;

import java.util.Objects;

/**
 * Buttons of the face-model agreement screen, with first the FaceModelAgreementBinder. id 0 clears
 * the agreement state, 1 confirms the agreement, and 2 toggles details and then submits the face
 * image.
 */
public final class FaceModelAgreementClickListener implements View.OnClickListener {
    // Selects which of the merged actions runs.
    public final int id;
    public final Object first;

    public FaceModelAgreementClickListener(int id, Object first) {
        this.id = id;
        this.first = first;
    }

    @Override
    public final void onClick(View view) {
        FaceModelAgreementViewModel faceModelAgreementViewModel;
        switch (this.id) {
            case 0:
                faceModelAgreementViewModel = ((FaceModelAgreementBinder) this.first).this$0.getViewModel();
                Objects.requireNonNull(faceModelAgreementViewModel);
                faceModelAgreementViewModel.setState(ClearAgreementStateReducer.INSTANCE);
                return;
            case 1:
                faceModelAgreementViewModel = ((FaceModelAgreementBinder) this.first).this$0.getViewModel();
                Objects.requireNonNull(faceModelAgreementViewModel);
                faceModelAgreementViewModel.withState(new ConfirmAgreementAction(faceModelAgreementViewModel));
                return;
            case 2:
                faceModelAgreementViewModel = ((FaceModelAgreementBinder) this.first).this$0.getViewModel();
                Objects.requireNonNull(faceModelAgreementViewModel);
                // The toggle is applied before the submit is handed to withState. The submit
                // action receives the view model, not a state snapshot.
                faceModelAgreementViewModel.setState(ToggleDetailsReducer.INSTANCE);
                faceModelAgreementViewModel.withState(new SubmitFaceImageAction(faceModelAgreementViewModel));
                return;
            default:
                throw null;
        }
    }
}
