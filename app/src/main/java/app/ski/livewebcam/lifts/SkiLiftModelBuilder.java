/*
 * Chained setters for one ski lift list row. Each returns the builder so calls can be chained, and
 * SkiLiftViewItemModel implements all of them.
 */
package app.ski.livewebcam.lifts;

public interface SkiLiftModelBuilder {
  SkiLiftModelBuilder idString(CharSequence key);

  SkiLiftModelBuilder text(CharSequence value);

  SkiLiftModelBuilder liftOpenStatus(int liftOpenStatus);

  SkiLiftModelBuilder statusColor(CharSequence value);

  SkiLiftModelBuilder typeTextRes(int stringRes);

  SkiLiftModelBuilder clickListener(android.view.View.OnClickListener clickListener);
}
