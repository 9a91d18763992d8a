/*
 * Declares a chainable builder for a summary row: a title resource, a text value and numeric ids.
 */
package app.order;

public interface OrderSummaryItemModelBuilder {

  OrderSummaryItemModelBuilder title(int titleRes);

  OrderSummaryItemModelBuilder value(CharSequence value);

  OrderSummaryItemModelBuilder id(Number... ids);

  }
