package unnamed;

import app.analytics.tracking.AnalyticsTracker;
import app.centeredtext.models.RubricScreenOwner;
import com.elvavio.normerex.ui.story.facepic.FaceModelAgreementFragment;

/**
 * Builds the rows of the face-model agreement screen; its buttons reach the fragment through it.
 */
public abstract class FaceModelAgreementBinder extends RubricScreenOwner {

    public FaceModelAgreementBinder(FaceModelAgreementFragment fragment, AnalyticsTracker navigator) {
        super(fragment, navigator);
    }
}
