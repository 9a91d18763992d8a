/*
 * Empty interface with no members, so implementing it requires nothing.
 */
package app.ui.models;

public interface ModelBuilderMarkerJ5 {
}
