/*
 * Adapts a view click into a call of an optional callback with the NoneEvent marker, whichever
 * view was clicked.
 */
package app.cards.click;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClickForwardLambda extends Lambda<Unit> implements Function1<View, Unit> {
  public final Function1 callback;

  @Override
  public Unit invoke(View it) {
    // A null view throws here before the callback is reached, and a null callback makes the click
    // a no-op.
    Intrinsics.checkNotNullParameter(it, "it");
    Function1 callback = this.callback;
    if (callback != null) {
      Unit ok = (Unit) callback.invoke(ReadyToGoEvent.NoneEvent.INSTANCE);
    }
    return Unit.INSTANCE;
  }

  public ClickForwardLambda(Function1 callback) {
    super(1);
    this.callback = callback;
  }
}
