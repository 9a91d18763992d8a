package app.ui.models;

/**
 * Implemented by {@link SeparatorWithoutMarginsModel_}.
 */
public interface SeparatorWithoutMarginsModelBuilder {
}
