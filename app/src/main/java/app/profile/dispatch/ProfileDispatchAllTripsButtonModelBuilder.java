/*
 * Empty builder interface; ProfileDispatchAllTripsButtonModel implements it, and its setId returns
 * this type.
 */
package app.profile.dispatch;

public interface ProfileDispatchAllTripsButtonModelBuilder {
}
