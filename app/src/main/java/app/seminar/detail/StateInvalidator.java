/*
 * One-argument callback that ignores the state it receives, asks the held MvRxView to post an
 * invalidate, and returns Unit.
 */
package app.seminar.detail;

import com.airbnb.mvrx.MvRxView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StateInvalidator extends Lambda<Unit> implements Function1<Object, Unit> {
   public final MvRxView holder;

   @Override
   public Unit invoke(Object state) {
      ((MvRxView)this.holder).postInvalidate();
      return Unit.INSTANCE;
   }

   public StateInvalidator(MvRxView holder) {
      // Arity 1 matches invoke's single, unused state argument.
      super(1);
      this.holder = holder;
   }
}
