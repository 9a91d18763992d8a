/*
 * Callback that ignores the SpaBookingSuccessState it receives. It shows the booking result on the
 * owner's fragment, using the status and booking held in successData when the lambda was created.
 */
package app.booking;

import com.elvavio.normerex.ui.booking.SpaBookingSuccessState;

import app.di.ActivityCardUtils;
import app.home.core.BookingDeleteStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SpaSuccessLambda extends Lambda<Unit> implements Function1<SpaBookingSuccessState, Unit> {
  public final NavigateOnToggleAction owner;

  public final BookingDeleteStatus successData;

  public SpaSuccessLambda(NavigateOnToggleAction owner, BookingDeleteStatus successData) {
    super(1);
    this.owner = owner;
    this.successData = successData;
  }

  @Override
  public final Unit invoke(SpaBookingSuccessState state) {
    ActivityCardUtils.showBookingResult(this.owner.fragment, this.successData.status, this.successData.booking);
    return Unit.INSTANCE;
  }
}
