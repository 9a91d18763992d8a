/*
 * An empty interface: it declares no methods and extends nothing.
 */
package app.ui.models;

public interface RowModelBuilder {
}
