/*
 * Marker type returned by CenteredBookingDateModel's fluent withId and text setters.
 */
package app.booking;

public interface CenteredBookingDateModelBuilder {}
