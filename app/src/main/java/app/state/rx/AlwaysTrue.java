/*
 * Kotlin one-argument function that returns true for any input, shared through INSTANCE, for
 * example as a predicate that lets every item pass.
 */
package app.state.rx;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AlwaysTrue extends Lambda implements Function1 {
    public static final AlwaysTrue INSTANCE = new AlwaysTrue();

    public AlwaysTrue() {
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        return Boolean.TRUE;
    }
}
