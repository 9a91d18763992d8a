/*
 * Declares no members; implementing it adds no obligations to a class.
 */
package app.ui.models;

public interface ModelBuilderMarkerK1 {
}
