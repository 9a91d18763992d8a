package app.seminar.detail;

import com.airbnb.mvrx.MvRxView;
import com.elvavio.normerex.ui.seminar.detail.SeminarDetailFragment.ViewModelInitializer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Runs on each state emission, ignores the state value, and schedules a redraw of the holder's
 * model, cast to MvRxView.
 */
public final class StateInvalidator extends Lambda implements Function1 {
   public final ViewModelInitializer holder;

   @Override
   public Object invoke(Object state) {
      ((MvRxView)this.holder.model).postInvalidate();
      // Returns Unit because it implements Kotlin's Function1.
      return Unit.INSTANCE;
   }

   public StateInvalidator(ViewModelInitializer holder) {
      super(1);
      this.holder = holder;
   }
}
