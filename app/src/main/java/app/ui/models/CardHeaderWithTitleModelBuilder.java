package app.ui.models;

/**
 * Return type of CardHeaderWithTitleModel's setters, so calls can be chained.
 */
public interface CardHeaderWithTitleModelBuilder {
}
