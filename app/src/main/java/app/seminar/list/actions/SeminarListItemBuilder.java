/*
 * Type returned by the setters of SeminarListViewItemModel for chaining.
 */
package app.seminar.list.actions;

public interface SeminarListItemBuilder {
}
