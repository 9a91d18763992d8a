/*
 * Declares the chainable Epoxy builder for a selector row that shows a name and a selected value,
 * with an activate flag and a popup menu. Menu entries come in as a list of strings, and a
 * separate listener handles item clicks. The id overloads, the bind and visibility hooks and the
 * span override mirror those of the numbered-item builder.
 */
package com.elvavio.normerex.ui.melvotor.order.catalogue;

import android.view.MenuItem;

import kotlin.jvm.functions.Function1;

import app.story.b;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

public interface WineOrderSelectorRowModelBuilder {

    /**
     * selectedValue and name each take text directly, a string resource, a formatted resource, or
     * a quantity resource with its count.
     */
    WineOrderSelectorRowModelBuilder selectedValue(CharSequence selectedValue);

    WineOrderSelectorRowModelBuilder selectedValue(int resId);

    WineOrderSelectorRowModelBuilder selectedValue(int resId, Object... formatArgs);

    WineOrderSelectorRowModelBuilder selectedValueQuantityRes(int quantityRes, int quantity, Object... formatArgs);

    /**
     * Plain boolean flag for the row, and the interface does not say how the view uses it.
     */
    WineOrderSelectorRowModelBuilder activate(boolean activate);

    WineOrderSelectorRowModelBuilder name(CharSequence name);

    WineOrderSelectorRowModelBuilder name(int resId);

    WineOrderSelectorRowModelBuilder name(int resId, Object... formatArgs);

    WineOrderSelectorRowModelBuilder nameQuantityRes(int quantityRes, int quantity, Object... formatArgs);

    /**
     * Takes the popup's entries as a list of strings, although the parameter is named menuItems.
     */
    WineOrderSelectorRowModelBuilder popupMenu(List<String> menuItems);

    /**
     * The nested Function1 maps the chosen MenuItem to a Boolean result.
     */
    WineOrderSelectorRowModelBuilder menuClickListener(b<?, Function1<MenuItem, Boolean>> menuClickListener);

    /**
     * These are the same six id overloads as on the numbered item, and the model needs an id
     * before it joins a controller.
     */
    WineOrderSelectorRowModelBuilder id(long id);

    WineOrderSelectorRowModelBuilder id(long id1, long id2);

    WineOrderSelectorRowModelBuilder id(CharSequence key);

    WineOrderSelectorRowModelBuilder id(CharSequence key1, long id2);

    WineOrderSelectorRowModelBuilder id(CharSequence key, CharSequence... otherKeys);

    WineOrderSelectorRowModelBuilder id(Number... keys);

    /**
     * The lifecycle and visibility hooks are typed to WineOrderSelectorRowModel_ and its
     * WineOrderSelectorRow view.
     */
    WineOrderSelectorRowModelBuilder onBind(OnModelBoundListener<WineOrderSelectorRowModel_, WineOrderSelectorRow> onModelBoundListener);

    WineOrderSelectorRowModelBuilder onUnbind(OnModelUnboundListener<WineOrderSelectorRowModel_, WineOrderSelectorRow> onModelUnboundListener);

    WineOrderSelectorRowModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<WineOrderSelectorRowModel_, WineOrderSelectorRow> onModelVisibilityStateChangedListener);

    WineOrderSelectorRowModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<WineOrderSelectorRowModel_, WineOrderSelectorRow> onModelVisibilityChangedListener);

    /**
     * Overrides how many grid columns the row spans.
     */
    WineOrderSelectorRowModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
