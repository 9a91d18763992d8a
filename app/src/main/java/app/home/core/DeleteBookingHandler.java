/*
 * Contract for a screen that can delete a booking, also exposing the event dispatcher and tracker
 * it uses.
 */
package app.home.core;

import com.elvavio.normerex.domain.model.booking.Booking;

import app.analytics.ResortEventDispatcher;
import app.analytics.tracking.AnalyticsTracker;

public interface DeleteBookingHandler {
    ResortEventDispatcher getEventLogger();

    AnalyticsTracker getNavigator();

    void deleteBooking(Booking booking);
}
