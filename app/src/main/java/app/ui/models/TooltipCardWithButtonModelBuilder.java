/*
 * Declares an empty interface that TooltipCardWithButtonModel's setters use as their return type.
 */
package app.ui.models;

public interface TooltipCardWithButtonModelBuilder {}
