package app.ui.models;

/**
 * The builder side of FlexboxGridCenteredModel; setIdText returns it.
 */
public interface FlexboxGridCenteredModelBuilder {
}
