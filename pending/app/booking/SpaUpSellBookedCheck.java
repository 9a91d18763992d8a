/*
 * Predicate that reports whether any successful spa up-sell booking in the state matches any
 * up-sell in the captured list. It compares every booking with every up-sell and returns TRUE at
 * the first match. A match needs the booking's content id to equal the timeslot id and a non-null
 * start date whose K check with the timeslot start time is true.
 */
package app.booking;

import com.elvavio.normerex.domain.model.booking.Booking;
import com.elvavio.normerex.domain.model.booking.BookingStatus;
import com.elvavio.normerex.domain.model.spa.UpSell;
import com.elvavio.normerex.ui.booking.SpaBookingSuccessState;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpaUpSellBookedCheck extends Lambda implements Function1<SpaBookingSuccessState, Boolean> {
  public final List upSells;

  public SpaUpSellBookedCheck(List list) {
    super(1);
    this.upSells = list;
  }

  @Override
  public final Boolean invoke(SpaBookingSuccessState it) {
    List<BookingStatus.Success> spaUpSellBookingsSuccess = it.getSpaUpSellBookingsSuccess();
    // Unchecked cast: elements that are not UpSell fail with ClassCastException inside the loop.
    List<UpSell> upSells = (List<UpSell>) this.upSells;
    Iterator<BookingStatus.Success> iterator = spaUpSellBookingsSuccess.iterator();
    while (iterator.hasNext()) {
      BookingStatus.Success success = iterator.next();
      for (UpSell upSell : upSells) {
        Booking contentBooking = success.getBooking();
        // Without a booking the content id is null, so the ids can match only a null timeslot id.
        if (Intrinsics.areEqual(contentBooking != null ? contentBooking.getContentId() : null, upSell.getTimeslot().getId())) {
          Booking booking = success.getBooking();
          if (booking != null) {
            v2.d.a.e startDate = booking.getStartDate();
            if (startDate != null && startDate.K(upSell.getTimeslot().getStartTime())) {
              return Boolean.TRUE;
            }
          }
        }
      }
    }
    // Reached when there is no match, including when either list is empty.
    return Boolean.FALSE;
  }
}
