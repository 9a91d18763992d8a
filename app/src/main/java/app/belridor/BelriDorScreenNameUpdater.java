/*
 * Kotlin one-argument lambda that reads the BelriDorState passed in. It builds a screen name from
 * the resort id and the loaded value's tracking field, and passes that name to the fragment's view
 * model.
 */
package app.belridor;

import com.elvavio.normerex.domain.model.content.BelriDor;
import com.elvavio.normerex.ui.ski.belridor.BelriDorFragment;
import com.elvavio.normerex.ui.ski.belridor.BelriDorState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Sets the screen name from the loaded ski map. When the value read from belriDor is null, nothing
 * is set.
 */
public final class BelriDorScreenNameUpdater extends Lambda implements Function1 {
    public final BelriDorFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        BelriDorState state = (BelriDorState) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        // Async's invoke yields the loaded value, or null while loading or after a failure, so the
        // null check skips those states.
        BelriDor belriDor = (BelriDor) state.getBelriDor().invoke();
        if (belriDor != null) {
            // For resort id 7 and tracking field Map this sets Resort_Content_7_Map.
            fragment.getViewModel().setScreenName("Resort_Content_" + state.getResortId() + '_' + belriDor.getTrackingField());
        }
        return Unit.INSTANCE;
    }

    public BelriDorScreenNameUpdater(BelriDorFragment belriDorFragment) {
        super(1);
        this.fragment = belriDorFragment;
    }
}
