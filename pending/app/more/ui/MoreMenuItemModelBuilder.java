package app.more.ui;

/**
 * Return type of the model's setters. It declares no methods of its own.
 */
public interface MoreMenuItemModelBuilder {
}
