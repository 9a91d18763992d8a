/*
 * Empty builder interface implemented by SeminarButtonItemModel; it declares no methods.
 */
package app.seminar.detail;

public interface SeminarButtonModelBuilder {
}
