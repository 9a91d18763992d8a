/*
 * Turns the answer to a booking cancellation prompt into one of three analytics events, picked by
 * the action's ordinal. It uses the booking's title and the resort code as event data.
 */
package app.cards.click;

import androidx.fragment.app.Fragment;

import app.home.core.DeleteBookingHandler;

import com.elvavio.normerex.domain.model.booking.Booking;

import i.a.a.a.b.datetime.DateTimeTextFormatter;

import app.normerex.home.blocks.GmCommunityBlockView.ConfirmAction;

import app.analytics.ResortEventDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class BookingTrackingLambda extends Lambda<Unit> implements Function1<ConfirmAction, Unit> {
  public final Booking booking;
  public final List sessions;
  public final String resortCode;
  public final DeleteBookingHandler host;

  @Override
  public Unit invoke(ConfirmAction action) {
    // A null action, or an ordinal other than 0, 1 and 2, falls through and logs nothing.
    if (action != null) {
      int ordinal = action.ordinal();
      String emptyString = "";
      if (ordinal != 0) {
        if (ordinal != 1) {
          // Ordinal 2 sends the No event and passes false in place of the booking's spa flag.
          if (ordinal == 2) {
            ResortEventDispatcher eventLogger = host.getEventLogger();
            // A null resort code is replaced with an empty string before logging, in each branch.
            String resortCode = this.resortCode;
            eventLogger.sendCancelMyProfileNo(resortCode != null ? resortCode : emptyString, booking.getTitle(), false);
          }
        } else {
          // Ordinal 1 sends the Yes event with the booking's spa flag, and ordinal 0 below sends
          // the plain cancellation event the same way.
          ResortEventDispatcher eventLogger = host.getEventLogger();
          String resortCode = this.resortCode;
          eventLogger.sendCancelMyProfileYes(resortCode != null ? resortCode : emptyString, booking.getTitle(), booking.isSpa());
        }
      } else {
        ResortEventDispatcher eventLogger = host.getEventLogger();
        String resortCode = this.resortCode;
        eventLogger.sendCancelMyProfile(resortCode != null ? resortCode : emptyString, booking.getTitle(), booking.isSpa());
      }
    }
    return Unit.INSTANCE;
  }

  public BookingTrackingLambda(Booking booking, Fragment fragment, List sessions, String resortCode, DeleteBookingHandler host, DateTimeTextFormatter dateTimeFormatter) {
    super(1);
    this.booking = booking;
    this.sessions = sessions;
    this.resortCode = resortCode;
    this.host = host;
  }
}
