/*
 * Maps any non-null response to NoValue.INSTANCE, dropping its content, so callers learn only that
 * the call produced a value.
 */
package app.melvotor;

import com.elvavio.normerex.domain.model.NoValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DiscardResponseMapper extends Lambda implements Function1 {

    public static final DiscardResponseMapper INSTANCE = new DiscardResponseMapper();

    public DiscardResponseMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // A null argument still fails here.
        Intrinsics.checkNotNullParameter(p1, "it");
        return NoValue.INSTANCE;
    }
}
