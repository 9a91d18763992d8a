/*
 * Declares an empty interface that contributes only a type, with no methods.
 */
package app.ui.models;

public interface ModelMarker {}
