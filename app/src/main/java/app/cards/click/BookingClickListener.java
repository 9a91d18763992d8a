/*
 * Click listener that asks the host to delete the booking attached to an activity card.
 */
package app.cards.click;

import android.view.View;

import app.home.core.DeleteBookingHandler;

import com.elvavio.normerex.domain.model.activities.VelroTroActivityCard;
import com.elvavio.normerex.domain.model.booking.Booking;

public final class BookingClickListener implements View.OnClickListener {
  public final DeleteBookingHandler host;
  public final VelroTroActivityCard card;

  public BookingClickListener(DeleteBookingHandler host, VelroTroActivityCard card) {
    this.host = host;
    this.card = card;
  }

  @Override
  public final void onClick(View it) {
    DeleteBookingHandler handler = host;
    Booking booking = card.getBooking();
    // Cards without a booking ignore the click, so deleteBooking is only called with a non-null
    // booking.
    if (booking != null) {
      handler.deleteBooking(booking);
    }
  }
}
