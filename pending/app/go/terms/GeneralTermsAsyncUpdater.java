package app.go.terms;

import com.airbnb.mvrx.Async;
import com.elvavio.normerex.ui.terms.GeneralTermsState;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reducer that stores a new Async in the terms state through copy. It holds no fields, so the one
 * shared INSTANCE serves every call.
 */
public final class GeneralTermsAsyncUpdater extends Lambda implements Function2<GeneralTermsState, Async, GeneralTermsState> {
    public static final GeneralTermsAsyncUpdater INSTANCE = new GeneralTermsAsyncUpdater();

    public GeneralTermsAsyncUpdater() {
        super(2);
    }

    public GeneralTermsState invoke(GeneralTermsState generalTermsState, Async async) {
        Intrinsics.e(generalTermsState, "$receiver");
        Intrinsics.e(async, "it");
        return generalTermsState.copy(async);
    }
}
