/*
 * Declares an empty interface with no methods or constants.
 */
package app.ui.models;

public interface ModelMarker4 {

}
