/*
 * Marker type returned by CenteredDurationModel's fluent withId and text setters.
 */
package app.booking;

public interface CenteredDurationModelBuilder {}
