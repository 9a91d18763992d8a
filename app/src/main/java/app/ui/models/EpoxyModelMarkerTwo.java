package app.ui.models;

/**
 * An empty interface that serves only as a type tag and declares no methods.
 */
public interface EpoxyModelMarkerTwo { }
