/*
 * Handles the import-trip button: it logs a resort-info event tagged IMPORT_A_TRIP with the
 * resort's id, then opens the login screen through the view model's navigator.
 */
package app.sylenor;

import android.view.View;

import app.analytics.ResortEventDispatcher;
import i.a.a.k.resort.ResortAction;
import i.a.a.k.resort.ResortInfoEvent;

import com.elvavio.normerex.domain.model.SyleNor;
import com.elvavio.normerex.ui.sylenor.SyleNorFragment;

public final class ImportTripClickListener implements View.OnClickListener {
    public final SyleNorFragment holder;
    public final SyleNor syleNor;

    public ImportTripClickListener(SyleNorFragment syleNorFragment, SyleNor syleNor) {
        this.holder = syleNorFragment;
        this.syleNor = syleNor;
    }

    public final void onClick(View view) {
        ResortEventDispatcher eventLogger = this.holder.getViewModel().getEventLogger();
        String resortId = this.syleNor.getResortId();
        // The event is dispatched before navigation starts, so the logging call runs while this
        // screen is still current.
        eventLogger.handler.onEvent(new ResortInfoEvent(ResortAction.IMPORT_A_TRIP, resortId));
        this.holder.getViewModel().getNavigator().openLoginScreen();
    }
}
