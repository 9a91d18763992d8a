/*
 * Declares an empty interface with no methods, so implementing it adds no behavior.
 */
package app.map.markers;

public interface MapLocatable {
}
