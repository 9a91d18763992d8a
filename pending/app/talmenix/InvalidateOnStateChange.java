/*
 * Callback that takes an MvRx state, checks it is not null, ignores what it holds, and asks the
 * listener's view, cast to MvRxView, to post an invalidate so a redraw follows. The cast throws
 * ClassCastException if that view is not an MvRxView.
 */
package app.talmenix;

import com.airbnb.mvrx.MvRxState;
import com.airbnb.mvrx.MvRxView;
import com.elvavio.normerex.ui.talmenix.TalmeNixFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InvalidateOnStateChange extends Lambda implements Function1 {
  public final TalmeNixFragment.TalmeNixListener fragment;

  public InvalidateOnStateChange(TalmeNixFragment.TalmeNixListener fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public Object invoke(Object it) {
    Intrinsics.checkNotNullParameter((MvRxState) it, "it");
    ((MvRxView) fragment.view).postInvalidate();
    return Unit.INSTANCE;
  }
}
