/*
 * Adapts a Kotlin Function1 to an RxJava Consumer by invoking it on each item and discarding the
 * return value.
 */
package app.session;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionConsumer implements Consumer {

    public final Function1 function;

    @Override
    public final void accept(Object t) {
        final Object result = this.function.invoke(t);
        // A null return throws here, so the wrapped function must return something non-null, such
        // as Unit.
        Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
    }

    public FunctionConsumer(Function1 function) {
        this.function = function;
    }

}
