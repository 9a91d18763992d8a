/*
 * A one-argument function for SkiLiftsFragment's initializer. Each call passes the given MvRxState
 * to Intrinsics.f, calls postInvalidate on the owner's model cast to a0, and returns Unit.a.
 */
package app.ski.livewebcam.lifts;

import com.airbnb.mvrx.MvRxState;
import com.elvavio.normerex.ui.ski.skilift.SkiLiftsFragment.ViewModelInitializer;

import g1.Unit;
import g1.y.b.Function1;
import g1.y.c.Intrinsics;
import g1.y.c.Lambda;

import i.b.a.a0;

public final class InvalidateOnLiftsState extends Lambda implements Function1 {
  public final ViewModelInitializer owner;

  @Override
  public Object invoke(Object p1) {
    Intrinsics.f((MvRxState) p1, "it");
    ((a0) owner.model).postInvalidate();
    return Unit.a;
  }

  public InvalidateOnLiftsState(ViewModelInitializer owner) {
    super(1);
    this.owner = owner;
  }
}
