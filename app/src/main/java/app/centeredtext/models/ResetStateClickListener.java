/*
 * Click listener that asks the owner's view model to update its state with ToggleDetailsReducer,
 * keeping only the owner from its constructor arguments.
 */
package app.centeredtext.models;

import android.view.View;

import com.elvavio.normerex.ui.story.facepic.FaceModelAgreementState;

public final class ResetStateClickListener implements View.OnClickListener {
    public final RubricScreenOwner this$0;

    public ResetStateClickListener(RubricScreenOwner facePicIntroductionModel, FaceModelAgreementState facePicIntroductionState) {
        this.this$0 = facePicIntroductionModel;
    }

    @Override
    public final void onClick(View view) {
        // The reducer is a shared instance, so every click applies the same state change.
        this.this$0.this$0.getViewModel().updateState(ToggleDetailsReducer.INSTANCE);
    }
}
