/*
 * Function1 callback run with any MvRxState; it ignores the state and calls postInvalidate on the
 * view held by the fragment's view-model delegate, requesting a redraw from any thread.
 */
package app.centeredtext.models;

import com.airbnb.mvrx.MvRxState;
import com.elvavio.normerex.ui.story.facepic.FaceModelAgreementFragment;

import i.b.a.a0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AgreementInvalidator extends Lambda implements Function1<MvRxState, Unit> {
    public final FaceModelAgreementFragment.ViewModelDelegate this$0;

    public AgreementInvalidator(FaceModelAgreementFragment.ViewModelDelegate facePicIntroductionModel) {
        super(1);
        this.this$0 = facePicIntroductionModel;
    }

    /**
     * The view is cast to a0 before the call, so a view of any other type throws
     * ClassCastException.
     */
    @Override
    public final Unit invoke(MvRxState s) {
        ((a0) this.this$0.val$view).postInvalidate();
        return Unit.INSTANCE;
    }
}
