/*
 * Reducer that ignores the state it is given and returns the SellaRexState captured at
 * construction. Applying it replaces the whole state with that snapshot.
 */
package app.sellarex;

import com.elvavio.normerex.ui.sellarex.SellaRexState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SellaRexStateProvider extends Lambda implements Function1<SellaRexState, SellaRexState> {
    public final SellaRexState $state;

    public SellaRexStateProvider(SellaRexState sellaRexState) {
        super(1);
        this.$state = sellaRexState;
    }

    public SellaRexState invoke(SellaRexState sellaRexState) {
        // The receiver is only null-checked. None of its values are carried over.
        Intrinsics.checkNotNullParameter(sellaRexState, "$receiver");
        return this.$state;
    }
}
