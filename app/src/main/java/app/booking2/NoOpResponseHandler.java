/*
 * Ignores its single argument and always returns NoValue.INSTANCE, so the one shared INSTANCE
 * serves every caller.
 */
package app.booking2;

import com.elvavio.normerex.domain.model.NoValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpResponseHandler extends Lambda implements Function1 {
    public static final NoOpResponseHandler INSTANCE = new NoOpResponseHandler();

    @Override
    public Object invoke(Object o) {
        return NoValue.INSTANCE;
    }

    public NoOpResponseHandler() {
        // Arity 1 matches the one-argument invoke.
        super(1);
    }
}
