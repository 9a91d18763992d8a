/*
 * Describes the chainable Epoxy builder for a numbered catalogue item, where each setter returns
 * the builder so calls can be strung together before the model is added to a controller. Text
 * fields (name, subtitle, price) accept a literal, a string resource, a formatted resource or a
 * quantity resource. A counter is described by a value, its bounds and a change callback. The id
 * overloads and the lifecycle hooks follow Epoxy's model conventions.
 */
package com.elvavio.normerex.ui.melvotor.order.catalogue;

import android.view.View;

import com.elvavio.normerex.domain.model.ImageSvg;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

public interface WineOrderNumberedItemModelBuilder {

    /**
     * Each text field has four overloads: the CharSequence form is used as given, and the int
     * forms name a string resource, optionally filled with formatArgs.
     */
    WineOrderNumberedItemModelBuilder name(CharSequence name);

    WineOrderNumberedItemModelBuilder name(int resId);

    WineOrderNumberedItemModelBuilder name(int resId, Object... formatArgs);

    /**
     * The quantity picks the plural form of quantityRes, and formatArgs fill its placeholders.
     */
    WineOrderNumberedItemModelBuilder nameQuantityRes(int quantityRes, int quantity, Object... formatArgs);

    WineOrderNumberedItemModelBuilder subtitle(CharSequence subtitle);

    WineOrderNumberedItemModelBuilder subtitle(int resId);

    WineOrderNumberedItemModelBuilder subtitle(int resId, Object... formatArgs);

    WineOrderNumberedItemModelBuilder subtitleQuantityRes(int quantityRes, int quantity, Object... formatArgs);

    WineOrderNumberedItemModelBuilder price(CharSequence price);

    WineOrderNumberedItemModelBuilder price(int resId);

    WineOrderNumberedItemModelBuilder price(int resId, Object... formatArgs);

    WineOrderNumberedItemModelBuilder priceQuantityRes(int quantityRes, int quantity, Object... formatArgs);

    WineOrderNumberedItemModelBuilder productClickListener(View.OnClickListener productClickListener);

    /**
     * Typed variant of the click listener that also receives the model and the bound
     * WineOrderNumberedItem view.
     */
    WineOrderNumberedItemModelBuilder productClickListener(OnModelClickListener<WineOrderNumberedItemModel_, WineOrderNumberedItem> productClickListener);

    WineOrderNumberedItemModelBuilder imageTags(List<ImageSvg> imageTags);

    /**
     * Kotlin function that receives the new count as an Integer and returns Unit, so nothing is
     * expected back.
     */
    WineOrderNumberedItemModelBuilder onCountChange(Function1<? super Integer, Unit> onCountChange);

    /**
     * Together with minCount and maxCount, value describes the counter, and this interface itself
     * does no range checking.
     */
    WineOrderNumberedItemModelBuilder value(int value);

    WineOrderNumberedItemModelBuilder minCount(int minCount);

    WineOrderNumberedItemModelBuilder maxCount(int maxCount);

    WineOrderNumberedItemModelBuilder big(boolean big);

    /**
     * Epoxy needs a stable id for each model, and the composite overloads combine several keys
     * into one long id.
     */
    WineOrderNumberedItemModelBuilder id(long id);

    WineOrderNumberedItemModelBuilder id(long id1, long id2);

    WineOrderNumberedItemModelBuilder id(CharSequence key);

    WineOrderNumberedItemModelBuilder id(CharSequence key1, long id2);

    WineOrderNumberedItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

    WineOrderNumberedItemModelBuilder id(Number... keys);

    /**
     * The bind and unbind hooks receive the model and its WineOrderNumberedItem view.
     */
    WineOrderNumberedItemModelBuilder onBind(OnModelBoundListener<WineOrderNumberedItemModel_, WineOrderNumberedItem> onModelBoundListener);

    WineOrderNumberedItemModelBuilder onUnbind(OnModelUnboundListener<WineOrderNumberedItemModel_, WineOrderNumberedItem> onModelUnboundListener);

    /**
     * The visibility hooks report state changes and visible-area changes while the item scrolls.
     */
    WineOrderNumberedItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<WineOrderNumberedItemModel_, WineOrderNumberedItem> onModelVisibilityStateChangedListener);

    WineOrderNumberedItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<WineOrderNumberedItemModel_, WineOrderNumberedItem> onModelVisibilityChangedListener);

    /**
     * Lets the item span a different number of grid columns than the default.
     */
    WineOrderNumberedItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
