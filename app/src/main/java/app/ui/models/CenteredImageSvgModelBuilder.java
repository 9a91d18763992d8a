package app.ui.models;

/**
 * Implemented by {@link CenteredImageSvgModel_}.
 */
public interface CenteredImageSvgModelBuilder {
}
