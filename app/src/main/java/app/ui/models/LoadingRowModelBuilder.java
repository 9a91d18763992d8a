package app.ui.models;

/**
 * Marker type of the loading row model's builder.
 */
public interface LoadingRowModelBuilder {
}
