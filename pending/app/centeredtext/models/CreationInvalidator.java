/*
 * Function1 callback run with any MvRxState; it ignores the state and calls postInvalidate on the
 * view held by the creation fragment's view-model delegate, so the view redraws on its next frame.
 */
package app.centeredtext.models;

import com.airbnb.mvrx.MvRxState;
import com.elvavio.normerex.ui.story.facepic.FaceModelCreationFragment;

import i.b.a.a0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CreationInvalidator extends Lambda implements Function1<MvRxState, Unit> {
    public final FaceModelCreationFragment.ViewModelDelegate this$0;

    public CreationInvalidator(FaceModelCreationFragment.ViewModelDelegate facePicUserFormModel) {
        super(1);
        this.this$0 = facePicUserFormModel;
    }

    @Override
    public final Unit invoke(MvRxState s) {
        ((a0) this.this$0.val$view).postInvalidate();
        // The view is cast to a0 first, so a view of another type throws ClassCastException.
        return Unit.INSTANCE;
    }
}
