/*
 * Reducer that returns a copy of the given GeneralTermsState built from the Async value it
 * receives. It has no fields, so the single shared INSTANCE can be reused for every update.
 */
package app.go.terms;

import com.airbnb.mvrx.Async;
import com.elvavio.normerex.ui.terms.GeneralTermsState;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GeneralTermsAsyncUpdater extends Lambda<GeneralTermsState> implements Function2<GeneralTermsState, Async, GeneralTermsState> {
    public static final GeneralTermsAsyncUpdater INSTANCE = new GeneralTermsAsyncUpdater();

    public GeneralTermsAsyncUpdater() {
        // The 2 given to Lambda is the arity, matching invoke's two parameters.
        super(2);
    }

    public GeneralTermsState invoke(GeneralTermsState generalTermsState, Async async) {
        Intrinsics.checkNotNullParameter(generalTermsState, "$receiver");
        Intrinsics.checkNotNullParameter(async, "it");
        return generalTermsState.copy(async);
    }
}
