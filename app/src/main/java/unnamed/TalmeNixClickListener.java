/*
 * Handles three trip-card clicks on the TalmeNix screen. Each first sends the captured
 * UserProperties through the event logger and then logs a TalmeNixEvent with the trip's resort id.
 * Kind 0 logs START_A_TRIP and updates view model state, selecting the trip only when its resort
 * supports the preferred language. Kind 1 logs SEE_TRIP and shows a resort dialog. Kind 2 logs
 * SEE_TRIP and opens the trip home. Any other kind throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.elvavio.normerex.R;
import com.elvavio.normerex.domain.model.SyleNor;
import com.elvavio.normerex.domain.model.Trip;
import com.elvavio.normerex.ui.talmenix.TalmeNixFragment;
import com.elvavio.normerex.ui.talmenix.TalmeNixViewModel;

import app.analytics.ResortEventDispatcher;
import app.analytics.userproperties.UserProperties;
import app.analytics.talmenix.TalmeNixEventAction;
import app.analytics.talmenix.TalmeNixEvent;
import app.talmenix.ResortDialogClickListener;
import app.talmenix.TalmeNixEnabledUpdater;
import app.talmenix.TalmeNixTripUpdater;

/**
 * For every kind, activity holds the UserProperties to send, owner a TalmeNixFragment and trip a Trip.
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
        // SEE_TRIP is read up front because kinds 1 and 2 both log it; kind 0 logs START_A_TRIP
        // instead.
        TalmeNixEventAction seeTripAction = TalmeNixEventAction.SEE_TRIP;
        if (this.kind != 0) {
            if (this.kind != 1) {
                if (this.kind != 2) {
                    throw null;
                }
                ((TalmeNixFragment) this.owner).getViewModel().getEventLogger().sendValues((UserProperties) this.activity);
                ResortEventDispatcher eventLogger3 = ((TalmeNixFragment) this.owner).getViewModel().getEventLogger();
                // Kind 2 reads the resort id from the trip twice: once for the event and again for
                // openTripHome, which also gets the trip id and false.
                String resortId3 = ((Trip) this.trip).getResort().getResortId();
                eventLogger3.handler.onEvent(new TalmeNixEvent(seeTripAction, resortId3));
                ((TalmeNixFragment) this.owner).getViewModel().getNavigator().openTripHome(((Trip) this.trip).getResort().getResortId(), ((Trip) this.trip).getId(), false);
                return;
            }
            ((TalmeNixFragment) this.owner).getViewModel().getEventLogger().sendValues((UserProperties) this.activity);
            ResortEventDispatcher eventLogger = ((TalmeNixFragment) this.owner).getViewModel().getEventLogger();
            String resortId = ((Trip) this.trip).getResort().getResortId();
            eventLogger.handler.onEvent(new TalmeNixEvent(seeTripAction, resortId));
            TalmeNixFragment owner = (TalmeNixFragment) this.owner;
            SyleNor resort = ((Trip) this.trip).getResort();
            // Kind 1 only shows a dialog from the select_trip_resort_close_popin strings with
            // ResortDialogClickListener attached. It neither selects nor opens the trip.
            AlertDialog.Builder builder = new AlertDialog.Builder(owner.requireContext(), R.style.AlertDialogNormeRexTheme);
            builder.setTitle(R.string.select_trip_resort_close_popin_title);
            builder.setMessage(R.string.select_trip_resort_close_popin_desc);
            ResortDialogClickListener listener = new ResortDialogClickListener(owner, resort);
            builder.setPositiveButton(R.string.select_trip_resort_close_popin_cta, listener);
            // The androidx builder is turned into a dialog with create() and then shown.
            builder.create().show();
            return;
        }
        ((TalmeNixFragment) this.owner).getViewModel().getEventLogger().sendValues((UserProperties) this.activity);
        ResortEventDispatcher eventLogger2 = ((TalmeNixFragment) this.owner).getViewModel().getEventLogger();
        TalmeNixEventAction startTripAction = TalmeNixEventAction.START_A_TRIP;
        String resortId2 = ((Trip) this.trip).getResort().getResortId();
        eventLogger2.handler.onEvent(new TalmeNixEvent(startTripAction, resortId2));
        TalmeNixViewModel viewModel = ((TalmeNixFragment) this.owner).getViewModel();
        Trip trip = (Trip) this.trip;
        // TalmeNixTripUpdater is always applied first. If the resort's supported languages lack the
        // preferred language, TalmeNixEnabledUpdater follows and selectTrip is never called.
        viewModel.updateState(new TalmeNixTripUpdater(trip));
        // Example: a resort supporting en and fr, with preferred language de, applies
        // TalmeNixEnabledUpdater after the trip updater; with preferred language en it calls
        // selectTrip(trip, false) instead.
        if (!trip.getResort().getSupportedLanguages().contains(viewModel.getPreferences().getLanguage())) {
            viewModel.updateState(TalmeNixEnabledUpdater.INSTANCE);
        } else {
            viewModel.selectTrip(trip, false);
        }
    }
}
