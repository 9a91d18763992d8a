/*
 * Declares an empty interface that CardListViewModel implements and returns from its withId and
 * models setters.
 */
package app.ui.models;

public interface CardListModelBuilder {
}
