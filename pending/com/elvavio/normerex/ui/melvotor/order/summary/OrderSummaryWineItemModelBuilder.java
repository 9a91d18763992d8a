package com.elvavio.normerex.ui.melvotor.order.summary;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating {@link OrderSummaryWineItemModel_} instances.
 */
public interface OrderSummaryWineItemModelBuilder {

  /**
   * Set a value for the {@link #value(CharSequence)} attribute
   *
   * @param valueRes String resource.
   */
  OrderSummaryWineItemModelBuilder value(int valueRes);

  /**
   * Set a value for the {@link #value(CharSequence)} attribute
   *
   * @param valueRes String resource to be formatted.
   * @param formatArgs Format arguments that apply to the string resource.
   */
  OrderSummaryWineItemModelBuilder value(int valueRes, Object... formatArgs);

  /**
   * Set a value for the {@link #value(CharSequence)} attribute
   *
   * @param valueRes   String plurals resource to be formatted.
   * @param quantity   The quantity to choose the proper plural.
   * @param formatArgs Format arguments that apply to the string resource.
   */
  OrderSummaryWineItemModelBuilder valueQuantityRes(int valueRes, int quantity, Object... formatArgs);

  /**
   * Plain text is used as given and must not be null. The resource overloads above store an id
   * instead, which is turned into text against the view's context at bind time. Any one value
   * setter marks the required value as set.
   */
  OrderSummaryWineItemModelBuilder value(CharSequence value);

  /**
   * Set a value for the {@link #title(CharSequence)} attribute
   *
   * @param titleRes String resource.
   */
  OrderSummaryWineItemModelBuilder title(int titleRes);

  /**
   * Set a value for the {@link #title(CharSequence)} attribute
   *
   * @param titleRes String resource to be formatted.
   * @param formatArgs Format arguments that apply to the string resource.
   */
  OrderSummaryWineItemModelBuilder title(int titleRes, Object... formatArgs);

  /**
   * Set a value for the {@link #title(CharSequence)} attribute
   *
   * @param titleRes   String plurals resource to be formatted.
   * @param quantity   The quantity to choose the proper plural.
   * @param formatArgs Format arguments that apply to the string resource.
   */
  OrderSummaryWineItemModelBuilder titleQuantityRes(int titleRes, int quantity, Object... formatArgs);

  /**
   * Same rule as value: null text is rejected, and any one of the four title setters marks the
   * required title as set.
   */
  OrderSummaryWineItemModelBuilder title(CharSequence title);

  /**
   * Set a value for the {@link #price(CharSequence)} attribute
   *
   * @param priceRes String resource.
   */
  OrderSummaryWineItemModelBuilder price(int priceRes);

  /**
   * Set a value for the {@link #price(CharSequence)} attribute
   *
   * @param priceRes String resource to be formatted.
   * @param formatArgs Format arguments that apply to the string resource.
   */
  OrderSummaryWineItemModelBuilder price(int priceRes, Object... formatArgs);

  /**
   * Set a value for the {@link #price(CharSequence)} attribute
   *
   * @param priceRes   String plurals resource to be formatted.
   * @param quantity   The quantity to choose the proper plural.
   * @param formatArgs Format arguments that apply to the string resource.
   */
  OrderSummaryWineItemModelBuilder priceQuantityRes(int priceRes, int quantity, Object... formatArgs);

  /**
   * Null price text is rejected. Price is required, so at least one price setter must run before
   * the model is added.
   */
  OrderSummaryWineItemModelBuilder price(CharSequence price);

  /**
   * The id overloads only set the item identity and return this builder for chaining. They mark no
   * required attribute.
   */
  OrderSummaryWineItemModelBuilder id(long id);

  OrderSummaryWineItemModelBuilder id(long id1, long id2);

  OrderSummaryWineItemModelBuilder id(CharSequence key);

  OrderSummaryWineItemModelBuilder id(CharSequence key, long id2);

  OrderSummaryWineItemModelBuilder id(CharSequence key1, CharSequence... key2);

  OrderSummaryWineItemModelBuilder id(Number... ids);

  /**
   * For equality only the presence of a listener counts, so swapping one listener for another does
   * not register as a model change.
   */
  OrderSummaryWineItemModelBuilder onBind(OnModelBoundListener<OrderSummaryWineItemModel_, OrderSummaryWineItem> listener);

  OrderSummaryWineItemModelBuilder onUnbind(OnModelUnboundListener<OrderSummaryWineItemModel_, OrderSummaryWineItem> listener);

  OrderSummaryWineItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<OrderSummaryWineItemModel_, OrderSummaryWineItem> listener);

  OrderSummaryWineItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OrderSummaryWineItemModel_, OrderSummaryWineItem> listener);

  OrderSummaryWineItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
