package app.centeredtext.models;

import app.analytics.tracking.AnalyticsTracker;
import com.elvavio.normerex.ui.story.facepic.FaceModelAgreementFragment;

/**
 * The face-model agreement screen as its listeners reach it: the fragment and its navigator.
 */
public class RubricScreenOwner {
    public final FaceModelAgreementFragment this$0;
    public final AnalyticsTracker val$navigator;

    public RubricScreenOwner(FaceModelAgreementFragment fragment, AnalyticsTracker navigator) {
        this.this$0 = fragment;
        this.val$navigator = navigator;
    }
}
