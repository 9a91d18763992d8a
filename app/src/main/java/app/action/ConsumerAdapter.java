/*
 * Lets a Kotlin one-argument function act as an RxJava Consumer: each item goes to the function,
 * and its result is dropped.
 */
package app.action;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class ConsumerAdapter
        implements Consumer {
    public final Function1 action;

    public ConsumerAdapter(Function1 action) {
        this.action = action;
    }

    @Override
    public final void accept(Object it) {
        Object object = this.action.invoke(it);
        // A null result throws here, so the function must return a non-null value such as Unit.
        Intrinsics.checkNotNullExpressionValue(object, "invoke(...)");
    }

}
