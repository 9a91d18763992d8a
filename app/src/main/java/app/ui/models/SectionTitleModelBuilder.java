/*
 * Declares an empty builder interface; the title setters live on the model itself.
 */
package app.ui.models;

public interface SectionTitleModelBuilder {}
