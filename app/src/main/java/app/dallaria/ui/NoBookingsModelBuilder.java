/*
 * Empty type returned by the no-bookings model's setters, so their calls can be chained.
 */
package app.dallaria.ui;

public interface NoBookingsModelBuilder {
}
