package app.booking;

import com.elvavio.normerex.ui.booking.SpaBookingSuccessFragment;

/**
 * Holds the spa booking confirmation for the action that shows an up-sell cancel's outcome on it.
 */
public final class NavigateOnToggleAction {
    public final SpaBookingSuccessFragment fragment;

    public NavigateOnToggleAction(SpaBookingSuccessFragment fragment) {
        this.fragment = fragment;
    }
}
