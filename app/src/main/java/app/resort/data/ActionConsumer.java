/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer. Each accepted item goes to the
 * handler, whose result is dropped but must not be null.
 */
package app.resort.data;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class ActionConsumer implements Consumer {
    public final Function1 $handler;

    public ActionConsumer(Function1 function1) {
        this.$handler = function1;
    }

    @Override
    public final void accept(Object t) {
        Function1 function1 = this.$handler;
        Intrinsics.checkNotNullExpressionValue(function1.invoke(t), "invoke(...)");
    }
}
