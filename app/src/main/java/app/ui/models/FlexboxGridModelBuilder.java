package app.ui.models;

/**
 * Implemented by {@link FlexboxGridModel_}.
 */
public interface FlexboxGridModelBuilder {
}
