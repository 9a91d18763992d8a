/*
 * Logs which hour was chosen for a spa booking. Only the SPA activity type sends a
 * SpaActivityEvent; every other type returns without logging. The event key is the start time
 * formatted as hours and zero-padded minutes. The label joins the resort id and the content slug
 * with an underscore.
 */
package app.booking;

import com.elvavio.normerex.domain.model.Timeslot;
import com.elvavio.normerex.domain.model.content.ActivityCard;
import com.elvavio.normerex.ui.booking.ActivityType;
import com.elvavio.normerex.ui.booking.BookingState;
import com.elvavio.normerex.ui.booking.BookingViewModel;

import app.analytics.HourChoiceKey;
import app.analytics.ResortEventDispatcher;
import app.analytics.spa.SpaActivityEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BookingTimeslotLogLambda extends Lambda implements Function1<BookingState, Unit> {
  public final Timeslot timeslot;

  public final BookingViewModel viewModel;

  public BookingTimeslotLogLambda(BookingViewModel viewModel, Timeslot timeslot) {
    super(1);
    this.viewModel = viewModel;
    this.timeslot = timeslot;
  }

  @Override
  public final Unit invoke(BookingState state) {
    if (state.getActivityType() == ActivityType.SPA) {
      ResortEventDispatcher eventLogger = this.viewModel.getEventLogger();
      String resortId = state.getResortId();
      // A card that is not loaded gives a null slug, which prints as "null" in the label.
      ActivityCard card = (ActivityCard) state.getActivityCard().a();
      String contentSlug = card != null ? card.getContentSlug() : null;
      // Both stay null when the timeslot or its start time is missing.
      Integer hour = null;
      Integer minute = null;
      // The same null checks run twice, once for the hour and once for the minute.
      if (this.timeslot != null) {
        v2.d.a.e startTime = this.timeslot.getStartTime();
        if (startTime != null) {
          hour = (int) startTime.o.n;
        }
      }
      if (this.timeslot != null) {
        v2.d.a.e startTime = this.timeslot.getStartTime();
        if (startTime != null) {
          minute = (int) startTime.o.o;
        }
      }
      // For example, hour 9 and minute 5 give "9h05".
      String hourText = String.format("%dh%02d", hour, minute);
      eventLogger.tracker.track(new SpaActivityEvent(new HourChoiceKey(hourText), resortId + '_' + contentSlug));
    }
    return Unit.INSTANCE;
  }
}
