package app.action;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import q2.b.v.e;

public final class ConsumerAdapter
        implements e {
    public final Function1 action;

    public ConsumerAdapter(Function1 action) {
        this.action = action;
    }

    @Override
    public final void accept(Object it) {
        // Forwards each item to the wrapped function; accept returns nothing, so the result is
        // dropped.
        Object object = this.action.invoke(it);
        Intrinsics.d(object, "invoke(...)");
    }

}
