/*
 * Stores the state's trip id and resort id as the current ones in the view model's preferences. It
 * then opens the trip home screen for that resort and trip, passing false as the third argument.
 */
package app.sellarex;

import com.elvavio.normerex.ui.sellarex.SellaRexState;
import com.elvavio.normerex.ui.sellarex.SellaRexViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SellaRexResortNavigator extends Lambda<Unit> implements Function1<SellaRexState, Unit> {
    public final SellaRexViewModel viewModel;

    public SellaRexResortNavigator(SellaRexViewModel sellaRexViewModel) {
        super(1);
        this.viewModel = sellaRexViewModel;
    }

    public Unit invoke(SellaRexState sellaRexState) {
        Intrinsics.checkNotNullParameter(sellaRexState, "state");
        // Preferences are written before openTripHome, so they already hold the new ids by the
        // time navigation starts.
        this.viewModel.getPreferences().setCurrentTripId(sellaRexState.getTripId());
        this.viewModel.getPreferences().setCurrentResortId(sellaRexState.getResortId());
        this.viewModel.getNavigator().openTripHome(sellaRexState.getResortId(), sellaRexState.getTripId(), false);
        return Unit.INSTANCE;
    }
}
