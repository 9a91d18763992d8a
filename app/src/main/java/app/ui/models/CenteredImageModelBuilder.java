/*
 * Empty interface; the image setter of CenteredImageModel returns this type.
 */
package app.ui.models;

public interface CenteredImageModelBuilder {
}
