/*
 * An empty marker interface that declares no methods and requires nothing of implementers.
 */
package app.ui.models;

public interface EpoxyModelMarker { }
