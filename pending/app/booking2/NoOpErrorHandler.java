/*
 * Single-argument callback that discards whatever it receives and always answers NoValue, so
 * callers can reuse INSTANCE.
 */
package app.booking2;

import com.elvavio.normerex.domain.model.NoValue;
import g1.y.b.Function1;
import g1.y.c.Lambda;

public final class NoOpErrorHandler extends Lambda implements Function1 {
    public static final NoOpErrorHandler INSTANCE = new NoOpErrorHandler();

    @Override
    public Object invoke(Object o) {
        return NoValue.INSTANCE;
    }

    public NoOpErrorHandler() {
        super(1);
    }
}
