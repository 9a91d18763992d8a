/*
 * Declares the chained setters a caller uses to fill in one order product row model: a row
 * identity, four lifecycle listeners, three text attributes (product name, price, quantity) and a
 * span-size override. Every method returns the builder, so a row can be configured in one chained
 * expression, and OrderProductRowModel_ implements each method by storing the value on itself.
 * Each text attribute can be given as literal text, a string resource, a resource with format
 * arguments, or a resource with a quantity plus format arguments.
 */
package com.elvavio.normerex.ui.melvotor.rubric.requests;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface OrderProductRowModelBuilder {

    /**
     * The id overloads set the identity Epoxy uses to match this row across model rebuilds; two
     * numbers or several keys are combined into a single id.
     */
    OrderProductRowModelBuilder id(long id);

    OrderProductRowModelBuilder id(long id, long id2);

    OrderProductRowModelBuilder id(CharSequence key);

    OrderProductRowModelBuilder id(CharSequence key, long id);

    OrderProductRowModelBuilder id(CharSequence key, CharSequence... otherKeys);

    OrderProductRowModelBuilder id(Number... keys);

    /**
     * Listener types name OrderProductRowModel_ and OrderProductRow, so each callback gets the
     * concrete model and view without a cast.
     */
    OrderProductRowModelBuilder onBind(
            OnModelBoundListener<OrderProductRowModel_, OrderProductRow> listener);

    OrderProductRowModelBuilder onUnbind(
            OnModelUnboundListener<OrderProductRowModel_, OrderProductRow> listener);

    OrderProductRowModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<OrderProductRowModel_, OrderProductRow> listener);

    OrderProductRowModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<OrderProductRowModel_, OrderProductRow> listener);

    OrderProductRowModelBuilder productName(int productNameRes);

    OrderProductRowModelBuilder productName(int productNameRes, Object... productNameArgs);

    OrderProductRowModelBuilder productName(CharSequence productName);

    /**
     * The quantity sits between the resource and the format arguments, so the count is passed
     * apart from the values substituted into the text.
     */
    OrderProductRowModelBuilder productNameQuantityRes(
            int productNameRes, int quantity, Object... productNameArgs);

    OrderProductRowModelBuilder price(int priceRes);

    OrderProductRowModelBuilder price(int priceRes, Object... priceArgs);

    OrderProductRowModelBuilder price(CharSequence price);

    OrderProductRowModelBuilder priceQuantityRes(
            int priceRes, int quantity, Object... priceArgs);

    OrderProductRowModelBuilder quantity(int quantityRes);

    OrderProductRowModelBuilder quantity(int quantityRes, Object... quantityArgs);

    OrderProductRowModelBuilder quantity(CharSequence quantity);

    OrderProductRowModelBuilder quantityQuantityRes(
            int quantityRes, int quantity, Object... quantityArgs);

    OrderProductRowModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

}
