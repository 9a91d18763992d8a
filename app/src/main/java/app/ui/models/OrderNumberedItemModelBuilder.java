package app.ui.models;

/**
 * Type returned by OrderNumberedItemModel's setters; it declares no members of its own.
 */
public interface OrderNumberedItemModelBuilder {}
