/*
 * Looks up the successful spa up-sell booking that belongs to the captured up-sell. It scans the
 * state's success list in order and returns the first entry whose booking content id equals the
 * up-sell timeslot's id and whose start date's K check against the timeslot start time is true. It
 * returns null when no entry matches or the list is empty.
 */
package app.booking;

import com.elvavio.normerex.domain.model.booking.Booking;
import com.elvavio.normerex.domain.model.booking.BookingStatus;
import com.elvavio.normerex.domain.model.spa.UpSell;
import com.elvavio.normerex.ui.booking.SpaBookingSuccessState;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpSellBookingFinder extends Lambda implements Function1<SpaBookingSuccessState, BookingStatus.Success> {
  public final UpSell upSell;

  public UpSellBookingFinder(UpSell upSell) {
    super(1);
    this.upSell = upSell;
  }

  @Override
  public final BookingStatus.Success invoke(SpaBookingSuccessState it) {
    Iterator<BookingStatus.Success> iterator = it.getSpaUpSellBookingsSuccess().iterator();
    while (true) {
      if (!iterator.hasNext()) {
        return null;
      }
      BookingStatus.Success next = iterator.next();
      Booking contentBooking = next.getBooking();
      // A missing booking gives a null content id, so it passes here only when the timeslot id is
      // null, and the null check below then skips it.
      if (!Intrinsics.areEqual(contentBooking != null ? contentBooking.getContentId() : null, this.upSell.getTimeslot().getId())) {
        continue;
      } else {
        Booking booking = next.getBooking();
        if (booking == null) {
          continue;
        }
        v2.d.a.e startDate = booking.getStartDate();
        // An entry whose id matches but whose start date is null or fails the check is skipped,
        // and scanning goes on.
        if (startDate != null && startDate.K(this.upSell.getTimeslot().getStartTime())) {
          return next;
        }
      }
    }
  }
}
