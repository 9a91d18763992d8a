/*
 * Empty interface; BookingButtonModel implements it and returns it from withId and setTitle.
 */
package app.booking;

public interface BookingButtonModelBuilder {

}
