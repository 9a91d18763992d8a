package app.ui.models;

/**
 * Builder type that SearchResultItemModel returns from its chained setters.
 */
public interface SearchResultItemModelBuilder {
}
