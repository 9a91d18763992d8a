/*
 * Declares no members, so it serves as a type name alone.
 */
package app.ui.models;

public interface SimpleTooltipCardModelBuilder {
}
