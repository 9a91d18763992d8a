/*
 * Declares an empty interface that CheckboxTextModel's setters use as their return type.
 */
package app.ui.models;

public interface CheckboxTextModelBuilder {}
