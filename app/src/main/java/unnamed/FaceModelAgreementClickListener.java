package unnamed;

import android.view.View;

import app.centeredtext.models.ClearAgreementStateReducer;
import app.centeredtext.models.TripNavigator;
import app.centeredtext.models.SubmitFaceImageAction;
import app.centeredtext.models.ToggleDetailsReducer;
import com.elvavio.normerex.ui.story.facepic.FaceModelAgreementViewModel;

import java.util.Objects;

/**
 * Buttons of the face-model agreement screen, with first the FaceModelAgreementBinder. id 0 toggles
 * the details, 1 refuses (back to the trip), and 2 marks the sending as loading and then submits the face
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
                faceModelAgreementViewModel.updateState(ToggleDetailsReducer.INSTANCE);
                return;
            case 1:
                faceModelAgreementViewModel = ((FaceModelAgreementBinder) this.first).this$0.getViewModel();
                Objects.requireNonNull(faceModelAgreementViewModel);
                faceModelAgreementViewModel.readState(new TripNavigator(faceModelAgreementViewModel));
                return;
            case 2:
                faceModelAgreementViewModel = ((FaceModelAgreementBinder) this.first).this$0.getViewModel();
                Objects.requireNonNull(faceModelAgreementViewModel);
                // The loading state is applied before the submit is handed to readState. The submit
                // action receives the view model, not a state snapshot.
                faceModelAgreementViewModel.updateState(ClearAgreementStateReducer.INSTANCE);
                faceModelAgreementViewModel.readState(new SubmitFaceImageAction(faceModelAgreementViewModel));
                return;
            default:
                throw null;
        }
    }
}
