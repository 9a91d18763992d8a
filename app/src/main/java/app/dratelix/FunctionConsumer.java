/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: each accepted value goes to the function and
 * its result is dropped.
 */
package app.dratelix;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements Consumer {
  public final Function1 function;

  public FunctionConsumer(Function1 function1) {
    this.function = function1;
  }

  @Override
  public final void accept(Object obj) {
    this.function.invoke(obj);
  }
}
