/*
 * Lists the chained setters for a status row model: an optional button with a click handler,
 * whether the button is shown, an active flag, and the status text. The text can be given as a
 * literal, a string resource, a formatted resource or a plural resource. The remaining methods set
 * the model id and attach bind, unbind, visibility and span-size callbacks. Each setter returns
 * the builder, so calls can be chained.
 */
package com.elvavio.normerex.ui.melvotor.rubric.requests;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface OrderStatusRowModelBuilder {
  /**
   * This takes a plain view click listener. The overload below takes a listener typed on the model
   * and the row.
   */
  OrderStatusRowModelBuilder onButtonClicked(View.OnClickListener listener);

  OrderStatusRowModelBuilder showButton(boolean showButton);

  OrderStatusRowModelBuilder active(boolean active);

  OrderStatusRowModelBuilder statusText(int statusTextRes);

  OrderStatusRowModelBuilder statusText(int statusTextRes, Object... formatArgs);

  OrderStatusRowModelBuilder statusText(CharSequence statusText);

  OrderStatusRowModelBuilder onButtonClicked(
      OnModelClickListener<OrderStatusRowModel_, OrderStatusRow> listener);

  /**
   * quantity selects the plural form and formatArgs fill its placeholders.
   */
  OrderStatusRowModelBuilder statusTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);

  OrderStatusRowModelBuilder id(long id);

  OrderStatusRowModelBuilder id(long id1, long id2);

  OrderStatusRowModelBuilder id(CharSequence key);

  OrderStatusRowModelBuilder id(CharSequence key1, long id2);

  OrderStatusRowModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Several numbers combine into a single id for the model.
   */
  OrderStatusRowModelBuilder id(Number... ids);

  OrderStatusRowModelBuilder onBind(
      OnModelBoundListener<OrderStatusRowModel_, OrderStatusRow> listener);

  OrderStatusRowModelBuilder onUnbind(
      OnModelUnboundListener<OrderStatusRowModel_, OrderStatusRow> listener);

  OrderStatusRowModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderStatusRowModel_, OrderStatusRow> listener);

  OrderStatusRowModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderStatusRowModel_, OrderStatusRow> listener);

  OrderStatusRowModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
