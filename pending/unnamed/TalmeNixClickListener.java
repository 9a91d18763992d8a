package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertController;

import com.elvavio.normerex.R;
import com.elvavio.normerex.domain.model.SyleNor;
import com.elvavio.normerex.domain.model.Trip;
import com.elvavio.normerex.ui.talmenix.TalmeNixFragment;
import com.elvavio.normerex.ui.talmenix.TalmeNixViewModel;

import app.analytics.ResortEventDispatcher;
import app.mobile.core.analytics.source.TrackingSource;
import app.mobile.core.analytics.talmenix.TalmeNixAction;
import app.analytics.talmenix.TalmeNixEvent;
import app.mobile.core.ui.talmenix.ClosedTripResortDialogListener;
import app.mobile.core.ui.talmenix.SelectTripReducer;
import app.mobile.core.ui.talmenix.UnsupportedLanguageReducer;

/**
 * For every kind, activity holds a TrackingSource, owner a TalmeNixFragment and trip a Trip.
 * startTrip is stored but onClick never reads it.
 */
public final class TalmeNixClickListener implements View.OnClickListener {
    public final int kind;
    public final Object activity;
    public final Object owner;
    public final Object trip;
    public final boolean startTrip;

    public TalmeNixClickListener(int kind, Object activity, Object owner, Object trip, boolean startTrip) {
        this.kind = kind;
        this.activity = activity;
        this.owner = owner;
        this.trip = trip;
        this.startTrip = startTrip;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 1 and 2 both log SEE_TRIP, and only kind 0 logs START_A_TRIP. Every kind tracks
        // the source first, then the event keyed by the trip's resort id.
        TalmeNixAction seeTripAction = TalmeNixAction.SEE_TRIP;
        if (this.kind != 0) {
            if (this.kind != 1) {
                if (this.kind != 2) {
                    // Other kinds throw NullPointerException.
                    throw null;
                }
                ((TalmeNixFragment) this.owner).getViewModel().getEventLogger().trackSource((TrackingSource) this.activity);
                // Kind 2 opens the trip with its resort id and trip id after tracking.
                ResortEventDispatcher eventLogger3 = ((TalmeNixFragment) this.owner).getViewModel().getEventLogger();
                String resortId3 = ((Trip) this.trip).getResort().getResortId();
                eventLogger3.handler.track(new TalmeNixEvent(seeTripAction, resortId3));
                ((TalmeNixFragment) this.owner).getViewModel().getNavigator().openTrip(((Trip) this.trip).getResort().getResortId(), ((Trip) this.trip).getId());
                return;
            }
            ((TalmeNixFragment) this.owner).getViewModel().getEventLogger().trackSource((TrackingSource) this.activity);
            ResortEventDispatcher eventLogger = ((TalmeNixFragment) this.owner).getViewModel().getEventLogger();
            String resortId = ((Trip) this.trip).getResort().getResortId();
            eventLogger.handler.track(new TalmeNixEvent(seeTripAction, resortId));
            TalmeNixFragment owner = (TalmeNixFragment) this.owner;
            SyleNor resort = ((Trip) this.trip).getResort();
            // Kind 1 only shows a dialog from the select_trip_resort_close_popin strings with
            // ClosedTripResortDialogListener attached. It neither selects nor opens the trip.
            p2.b.c.g.a builder = new p2.b.c.g.a(owner.requireContext(), R.style.AlertDialogNormeRexTheme);
            AlertController.b titleParams = builder.a;
            titleParams.d = titleParams.a.getText(R.string.select_trip_resort_close_popin_title);
            AlertController.b messageParams = builder.a;
            messageParams.f = messageParams.a.getText(R.string.select_trip_resort_close_popin_desc);
            ClosedTripResortDialogListener listener = new ClosedTripResortDialogListener(owner, resort);
            AlertController.b buttonParams = builder.a;
            buttonParams.g = buttonParams.a.getText(R.string.select_trip_resort_close_popin_cta);
            builder.a.h = listener;
            builder.a().show();
            return;
        }
        ((TalmeNixFragment) this.owner).getViewModel().getEventLogger().trackSource((TrackingSource) this.activity);
        ResortEventDispatcher eventLogger2 = ((TalmeNixFragment) this.owner).getViewModel().getEventLogger();
        TalmeNixAction startTripAction = TalmeNixAction.START_A_TRIP;
        String resortId2 = ((Trip) this.trip).getResort().getResortId();
        eventLogger2.handler.track(new TalmeNixEvent(startTripAction, resortId2));
        TalmeNixViewModel viewModel = ((TalmeNixFragment) this.owner).getViewModel();
        Trip trip = (Trip) this.trip;
        // SelectTripReducer is always applied first. If the resort's supported languages lack the
        // preferred language, UnsupportedLanguageReducer follows and selectTrip is never called.
        viewModel.setState(new SelectTripReducer(trip));
        if (!trip.getResort().getSupportedLanguages().contains(viewModel.preferences.getLanguage())) {
            viewModel.setState(UnsupportedLanguageReducer.INSTANCE);
        } else {
            viewModel.selectTrip(trip, false);
        }
    }
}
