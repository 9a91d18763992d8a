/*
 * Empty interface; ExpenseViewItemModel implements it and returns it from its chained setters.
 */
package app.expenses.models;

public interface ExpenseItemModelBuilder {
}
