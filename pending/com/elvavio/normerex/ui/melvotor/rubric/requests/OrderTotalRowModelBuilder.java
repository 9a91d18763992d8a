/*
 * Declares the chained setters for an order total row model: ids, value text given as literal
 * text, a string resource, a quantity resource with a count or a formatted resource, bind and
 * unbind callbacks, visibility callbacks and a span size override. Each setter returns the
 * builder, so calls can be chained.
 */
package com.elvavio.normerex.ui.melvotor.rubric.requests;

import i.b.b.l0;
import i.b.b.o0;
import i.b.b.p0;
import i.b.b.q0;
import i.b.b.v;

public interface OrderTotalRowModelBuilder {
  OrderTotalRowModelBuilder id(long id);

  OrderTotalRowModelBuilder id(long id1, long id2);

  OrderTotalRowModelBuilder id(CharSequence id);

  OrderTotalRowModelBuilder id(CharSequence id, long id2);

  OrderTotalRowModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  OrderTotalRowModelBuilder id(Number... ids);

  OrderTotalRowModelBuilder valueText(CharSequence valueText);

  OrderTotalRowModelBuilder valueText(int valueTextRes);

  OrderTotalRowModelBuilder valueTextQuantityRes(int valueTextQuantityRes, int quantity,
      Object... formatArgs);

  OrderTotalRowModelBuilder valueText(int valueTextRes, Object... formatArgs);

  /**
   * The callbacks are typed to OrderTotalRowModel_ and OrderTotalRow, so only that model and view
   * pair can use them.
   */
  OrderTotalRowModelBuilder onBind(
      l0<OrderTotalRowModel_, OrderTotalRow> onModelBoundListener);

  OrderTotalRowModelBuilder onUnbind(
      o0<OrderTotalRowModel_, OrderTotalRow> onModelUnboundListener);

  OrderTotalRowModelBuilder onVisibilityStateChanged(
      q0<OrderTotalRowModel_, OrderTotalRow> onModelVisibilityStateChangedListener);

  OrderTotalRowModelBuilder onVisibilityChanged(
      p0<OrderTotalRowModel_, OrderTotalRow> onModelVisibilityChangedListener);

  OrderTotalRowModelBuilder spanSizeOverride(v.c spanSizeOverride);
}
