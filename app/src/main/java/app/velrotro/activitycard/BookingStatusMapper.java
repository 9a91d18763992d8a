/*
 * Pairs each booking status it receives with the booking captured at construction, producing a
 * BookingDeleteStatus, as a one-argument Kotlin function.
 */
package app.velrotro.activitycard;

import app.home.core.BookingDeleteStatus;

import com.elvavio.normerex.domain.model.booking.Booking;
import com.elvavio.normerex.domain.model.booking.BookingStatus;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BookingStatusMapper extends Lambda
implements Function1 {
  public final Booking booking;

  public BookingStatusMapper(Booking booking) {
    super(1);
    this.booking = booking;
  }

  @Override
  public Object invoke(Object obj) {
    BookingStatus it = (BookingStatus) obj;
    // A null status throws here, so a BookingDeleteStatus is never built with a null status.
    Intrinsics.checkNotNullParameter(it, "it");
    return new BookingDeleteStatus(it, this.booking);
  }
}
