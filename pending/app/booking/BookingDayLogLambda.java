/*
 * Handles a day choice for the booking screen, and what it does depends on the activity type. For
 * anything other than SPA, it passes the stored day to DaySelectionLambda through the view model's
 * withState and logs nothing. For SPA, it only sends a SpaActivityEvent and does not run
 * DaySelectionLambda.
 */
package app.booking;

import com.elvavio.normerex.domain.model.Day;
import com.elvavio.normerex.domain.model.content.ActivityCard;
import com.elvavio.normerex.ui.booking.ActivityType;
import com.elvavio.normerex.ui.booking.BookingState;
import com.elvavio.normerex.ui.booking.BookingViewModel;

import app.analytics.DayChoiceKey;
import app.analytics.ResortEventDispatcher;
import app.analytics.spa.SpaActivityEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BookingDayLogLambda extends Lambda implements Function1<BookingState, Unit> {
  public final Day day;

  public final BookingViewModel viewModel;

  public BookingDayLogLambda(BookingViewModel viewModel, Day day) {
    super(1);
    this.viewModel = viewModel;
    this.day = day;
  }

  @Override
  public final Unit invoke(BookingState state) {
    ActivityType activityType = state.getActivityType();
    if (activityType != ActivityType.SPA) {
      BookingViewModel viewModel = this.viewModel;
      viewModel.withState(new DaySelectionLambda(viewModel, this.day));
      return Unit.INSTANCE;
    }
    ResortEventDispatcher eventLogger = this.viewModel.getEventLogger();
    String resortId = state.getResortId();
    // The card may be null, and then the slug is null.
    ActivityCard card = (ActivityCard) state.getActivityCard().a();
    String contentSlug = card != null ? card.getContentSlug() : null;
    // The day name comes from the current date and the chosen day's date passed together to
    // dayNameMapper.
    String dayName = this.viewModel.dayNameMapper.map(this.viewModel.currentDateProvider.now(), this.day.getDate());
    // The label joins the resort id and slug with an underscore; a null slug becomes the text
    // "null".
    eventLogger.tracker.track(new SpaActivityEvent(new DayChoiceKey(dayName), resortId + '_' + contentSlug));
    return Unit.INSTANCE;
  }
}
