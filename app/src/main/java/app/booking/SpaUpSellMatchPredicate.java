/*
 * Predicate that answers whether any successful spa up-sell booking in the state matches any
 * up-sell in the captured list. A pair matches when the booking's content id equals the up-sell
 * timeslot's id and the booking starts at the timeslot's start time. The search stops at the first
 * matching pair, and an empty list on either side gives FALSE.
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

public final class SpaUpSellMatchPredicate extends Lambda<Boolean> implements Function1<SpaBookingSuccessState, Boolean> {
  public final List upSells;

  public SpaUpSellMatchPredicate(List list) {
    super(1);
    this.upSells = list;
  }

  @Override
  public final Boolean invoke(SpaBookingSuccessState it) {
    List<BookingStatus.Success> spaUpSellBookingsSuccess = it.getSpaUpSellBookingsSuccess();
    List list = this.upSells;
    Iterator<BookingStatus.Success> iterator = spaUpSellBookingsSuccess.iterator();
    while (iterator.hasNext()) {
      BookingStatus.Success success = iterator.next();
      Iterator it2 = list.iterator();
      while (it2.hasNext()) {
        UpSell upSell = (UpSell) it2.next();
        Booking contentBooking = success.getBooking();
        // A success without a booking yields a null content id, which matches only when the
        // timeslot id is also null. The booking then fails the non-null check below anyway.
        if (Intrinsics.areEqual(contentBooking != null ? contentBooking.getContentId() : null, upSell.getTimeslot().getId())) {
          Booking booking = success.getBooking();
          if (booking != null) {
            org.threeten.bp.LocalDateTime startDate = booking.getStartDate();
            // A booking with a matching id but a different start time, or none, is not a match.
            if (startDate != null && startDate.isEqual(upSell.getTimeslot().getStartTime())) {
              return Boolean.TRUE;
            }
          }
        }
      }
    }
    return Boolean.FALSE;
  }
}
