/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, passing each item to it and
 * dropping its result.
 */
package app.home;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements Consumer {

    public FunctionConsumer(Function1 var1) {
        this.function = var1;
    }

    @Override
    public final void accept(Object var1) {
        function.invoke(var1);
    }

    public final Function1 function;
}
