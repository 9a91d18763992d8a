package app.liverequest.intervention;

/**
 * Marker interface for generated models
 */
public interface InterventionModelMarker {
}
