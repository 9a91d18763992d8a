/*
 * Declares no methods, so implementing it adds no obligations.
 */
package app.booking;

public interface BookingDayModelBuilder {

}
