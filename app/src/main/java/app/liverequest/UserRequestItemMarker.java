/*
 * Empty type that UserRequestItemModel implements and returns from its setters and setIdNumbers.
 */
package app.liverequest;

public interface UserRequestItemMarker {}
