/*
 * Empty builder interface for header models; it declares no methods.
 */
package app.activitycard;

public interface ActivityHeaderModelBuilder {
}
