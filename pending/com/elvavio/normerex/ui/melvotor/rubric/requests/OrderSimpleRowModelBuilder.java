/*
 * Declares the chained setters for an order simple row model: row identity, four lifecycle
 * listeners, a key text and a value text, and a span-size override. Each call returns the builder,
 * so a row can be configured in one chained expression. Both texts accept the same four forms:
 * literal text, a string resource, a resource with format arguments, or a resource with a quantity
 * and format arguments.
 */
package com.elvavio.normerex.ui.melvotor.rubric.requests;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface OrderSimpleRowModelBuilder {

    OrderSimpleRowModelBuilder id(long id);

    OrderSimpleRowModelBuilder id(long id, long id2);

    OrderSimpleRowModelBuilder id(CharSequence key);

    OrderSimpleRowModelBuilder id(CharSequence key, long id);

    OrderSimpleRowModelBuilder id(CharSequence key, CharSequence... otherKeys);

    OrderSimpleRowModelBuilder id(Number... keys);

    /**
     * Listener types name OrderSimpleRowModel_ and OrderSimpleRow, so each callback receives the
     * concrete model and view without a cast.
     */
    OrderSimpleRowModelBuilder onBind(OnModelBoundListener<OrderSimpleRowModel_, OrderSimpleRow> listener);

    OrderSimpleRowModelBuilder onUnbind(
            OnModelUnboundListener<OrderSimpleRowModel_, OrderSimpleRow> listener);

    OrderSimpleRowModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<OrderSimpleRowModel_, OrderSimpleRow> listener);

    OrderSimpleRowModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<OrderSimpleRowModel_, OrderSimpleRow> listener);

    OrderSimpleRowModelBuilder keyText(int keyTextRes);

    OrderSimpleRowModelBuilder keyText(int keyTextRes, Object... keyTextArgs);

    OrderSimpleRowModelBuilder keyText(CharSequence keyText);

    /**
     * The quantity argument sits between the resource and the format arguments, so the count is
     * passed apart from the values substituted into the text.
     */
    OrderSimpleRowModelBuilder keyTextQuantityRes(
            int keyTextRes, int quantity, Object... keyTextArgs);

    OrderSimpleRowModelBuilder valueText(int valueTextRes);

    OrderSimpleRowModelBuilder valueText(int valueTextRes, Object... valueTextArgs);

    OrderSimpleRowModelBuilder valueText(CharSequence valueText);

    OrderSimpleRowModelBuilder valueTextQuantityRes(
            int valueTextRes, int quantity, Object... valueTextArgs);

    OrderSimpleRowModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

}
