/*
 * Declares no members, so implementing it only tags a type with this interface.
 */
package app.ui.models;

public interface ViewMarker {

}
