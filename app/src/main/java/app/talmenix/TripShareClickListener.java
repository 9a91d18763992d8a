/*
 * Click handler for sharing a trip: it logs a SHARE_TRIP TalmeNixEvent labelled with the trip's
 * resort id through the view model's event dispatcher, then asks ActivityCardUtils to share the
 * trip by id using the fragment's context.
 */
package app.talmenix;

import android.content.Context;
import android.view.View;

import app.analytics.ResortEventDispatcher;
import app.analytics.talmenix.TalmeNixEvent;
import app.analytics.talmenix.TalmeNixEventAction;
import app.di.ActivityCardUtils;

import com.elvavio.normerex.domain.model.Trip;
import com.elvavio.normerex.ui.talmenix.TalmeNixFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class TripShareClickListener implements View.OnClickListener {
  public final TalmeNixFragment fragment;
  public final Trip trip;

  public TripShareClickListener(TalmeNixFragment fragment, Trip trip, boolean resortEnabled) {
    this.fragment = fragment;
    this.trip = trip;
  }

  @Override
  public final void onClick(View it) {
    ResortEventDispatcher eventLogger = fragment.getViewModel().getEventLogger();
    String resortId = trip.getResort().getResortId();
    // Throws NullPointerException before any event is built if the view model has no event logger.
    Objects.requireNonNull(eventLogger);
    Intrinsics.checkNotNullParameter(resortId, "label");
    eventLogger.handler.onEvent(new TalmeNixEvent(TalmeNixEventAction.SHARE_TRIP, resortId));
    // requireContext throws IllegalStateException if the fragment is detached, and by then the
    // share event has already been logged.
    Context context = fragment.requireContext();
    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
    ActivityCardUtils.shareTrip(context, trip.getId());
  }
}
