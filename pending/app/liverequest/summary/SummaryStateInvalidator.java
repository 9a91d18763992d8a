/*
 * Kotlin callback that takes an MvRxState and calls postInvalidate on the view held by the summary
 * screen's state observer. Every call does the same, whatever the state holds.
 */
package app.liverequest.summary;

import com.airbnb.mvrx.MvRxState;
import com.elvavio.normerex.ui.liverequest.summary.LiveRequestSummaryFragment$StateObserver;

import i.b.a.a0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Invalidates the view when the state changes.
 */
public final class SummaryStateInvalidator extends Lambda implements Function1 {
    /**
     * Observer whose val$view field is read fresh on each call.
     */
    public final LiveRequestSummaryFragment$StateObserver this$0;

    public SummaryStateInvalidator(LiveRequestSummaryFragment$StateObserver stateObserver) {
        super(1);
        this.this$0 = stateObserver;
    }

    @Override
    public Unit invoke(Object obj) {
        invoke((MvRxState) obj);
        return Unit.INSTANCE;
    }

    /**
     * The cast to a0 throws ClassCastException if the observer's view is of another type.
     */
    public final void invoke(MvRxState state) {
        ((a0) this.this$0.val$view).postInvalidate();
    }
}
