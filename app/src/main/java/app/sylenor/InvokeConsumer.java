/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, passing each received item to it
 * and discarding whatever it returns.
 */
package app.sylenor;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class InvokeConsumer implements Consumer<Object> {
    public final Function1 function;

    public InvokeConsumer(Function1 function1) {
        this.function = function1;
    }

    public final void accept(Object obj) {
        this.function.invoke(obj);
    }
}
