/*
 * Empty type that TooltipCardModel implements and returns from its setters and setIdKey.
 */
package app.liverequest;

public interface TooltipModelMarker {}
