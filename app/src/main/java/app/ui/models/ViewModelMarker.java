package app.ui.models;

/**
 * Empty marker interface that declares no methods, so implementing it adds no behaviour.
 */
public interface ViewModelMarker {
}
