/*
 * Shows the dialog for a booking status using the current BookingState. It passes the owner's
 * fragment, its view model and that view model's event logger to
 * ActivityCardUtils.showBookingStatus. The remaining arguments are two false flags, three nulls
 * and the constant 496.
 */
package app.booking;

import com.elvavio.normerex.domain.model.booking.BookingStatus;
import com.elvavio.normerex.ui.booking.BookingFragment;
import com.elvavio.normerex.ui.booking.BookingState;

import app.di.ActivityCardUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BookingStatusDialogLambda extends Lambda implements Function1<BookingState, Unit> {
  public final BookingButtonOwner owner;

  public final BookingStatus status;

  public BookingStatusDialogLambda(BookingButtonOwner owner, BookingStatus status) {
    super(1);
    this.owner = owner;
    this.status = status;
  }

  @Override
  public final Unit invoke(BookingState state) {
    BookingFragment fragment = this.owner.fragment;
    ActivityCardUtils.showBookingStatus(fragment, this.status, fragment.getViewModel(), state, this.owner.fragment.getViewModel().getEventLogger(), false, false, null, null, null, 496);
    return Unit.INSTANCE;
  }
}
