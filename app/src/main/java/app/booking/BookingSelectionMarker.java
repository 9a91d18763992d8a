/*
 * Empty interface returned by the chainable setters of BookingButtonSelectedModel.
 */
package app.booking;

public interface BookingSelectionMarker {
}
