package app.booking;

import com.elvavio.normerex.ui.booking.SpaBookingSuccessFragment;

/**
 * Holds the spa booking confirmation for the action that shows an up-sell booking's outcome on it.
 */
public final class ShowLoadingDialogAction {
    public final SpaBookingSuccessFragment fragment;

    public ShowLoadingDialogAction(SpaBookingSuccessFragment fragment) {
        this.fragment = fragment;
    }
}
