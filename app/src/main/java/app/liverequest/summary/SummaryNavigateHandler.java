/*
 * Kotlin callback that calls the summary view model navigator's trackPriceShown with a resort id
 * and trip id. Both ids are taken from the state captured at construction.
 */
package app.liverequest.summary;

import com.elvavio.normerex.ui.liverequest.summary.LiveRequestSummaryState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SummaryNavigateHandler extends Lambda implements Function1 {
    public final com.elvavio.normerex.ui.liverequest.summary.LiveRequestSummaryFragment this$0;
    /**
     * Snapshot supplying the ids sent by invoke, whatever state readState passes in.
     */
    public final LiveRequestSummaryState $state;

    public SummaryNavigateHandler(com.elvavio.normerex.ui.liverequest.summary.LiveRequestSummaryFragment menuFragmentHolderC, LiveRequestSummaryState liveRequestSummaryState) {
        super(1);
        this.this$0 = menuFragmentHolderC;
        this.$state = liveRequestSummaryState;
    }

    @Override
    public Unit invoke(Object obj) {
        // Raw Function1 entry point; an argument that is not a LiveRequestSummaryState throws
        // ClassCastException.
        invoke((LiveRequestSummaryState) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(LiveRequestSummaryState liveRequestSummaryState) {
        this.this$0.getViewModel().getNavigator().trackPriceShown(this.$state.getResortId(), this.$state.getTripId());
    }
}
