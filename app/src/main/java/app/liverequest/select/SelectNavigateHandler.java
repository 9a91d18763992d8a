/*
 * Kotlin callback passed to LiveRequestSelectViewModel.readState. Given the current select state,
 * it calls the navigator's trackBookingStep with that state's resort and trip ids plus the
 * category type captured at construction.
 */
package app.liverequest.select;

import com.elvavio.normerex.ui.liverequest.select.LiveRequestSelectState;
import com.elvavio.normerex.ui.liverequest.select.LiveRequestSelectViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectNavigateHandler extends Lambda implements Function1 {
    public final String $type;
    public final LiveRequestSelectViewModel this$0;

    public SelectNavigateHandler(LiveRequestSelectViewModel liveRequestSelectViewModel, String str) {
        super(1);
        this.this$0 = liveRequestSelectViewModel;
        this.$type = str;
    }

    @Override
    public Unit invoke(Object obj) {
        // Raw Function1 entry point; an argument that is not a LiveRequestSelectState throws
        // ClassCastException.
        invoke((LiveRequestSelectState) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(LiveRequestSelectState liveRequestSelectState) {
        // Ids are read from the state handed in, so they match the view model's state at read
        // time.
        this.this$0.getNavigator().trackBookingStep(liveRequestSelectState.getResortId(), liveRequestSelectState.getTripId(), this.$type);
    }
}
