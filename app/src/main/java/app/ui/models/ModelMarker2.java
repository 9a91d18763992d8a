/*
 * Empty marker interface with no members or behavior.
 */
package app.ui.models;

public interface ModelMarker2 {}
