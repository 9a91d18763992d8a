/*
 * Type returned by the ShowMoreModel setters for chaining. It declares no methods.
 */
package app.booking;

public interface ShowMoreModelBuilder {
}
