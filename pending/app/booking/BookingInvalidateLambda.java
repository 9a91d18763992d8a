/*
 * State callback that posts an invalidate to the view held by the StateObserver, whatever the new
 * state is. The view is cast to MvRxView, so it must implement that interface.
 */
package app.booking;

import com.airbnb.mvrx.MvRxState;
import com.airbnb.mvrx.MvRxView;
import com.elvavio.normerex.ui.booking.BookingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BookingInvalidateLambda extends Lambda implements Function1<MvRxState, Unit> {
  public final BookingFragment.StateObserver holder;

  public BookingInvalidateLambda(BookingFragment.StateObserver holder) {
    super(1);
    this.holder = holder;
  }

  @Override
  public final Unit invoke(MvRxState it) {
    ((MvRxView) this.holder.view).postInvalidate();
    return Unit.INSTANCE;
  }
}
