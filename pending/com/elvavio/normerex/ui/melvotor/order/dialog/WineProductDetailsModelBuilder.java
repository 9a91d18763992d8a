/*
 * Declares the chained setter contract for a wine product details model, implemented by
 * WineProductDetailsModel_. It carries a description, a name in several forms and a list of
 * ImageSvg tags, along with identity keys, bind, unbind and visibility callbacks, and a span size
 * override. Each method returns the builder so calls can be strung together.
 */
package com.elvavio.normerex.ui.melvotor.order.dialog;

import com.elvavio.normerex.domain.model.ImageSvg;

import i.b.b.l0;
import i.b.b.o0;
import i.b.b.p0;
import i.b.b.q0;
import i.b.b.v;

import java.util.List;

public interface WineProductDetailsModelBuilder {

    WineProductDetailsModelBuilder description(String description);

    WineProductDetailsModelBuilder id(CharSequence key);

    WineProductDetailsModelBuilder id(CharSequence key, long id);

    WineProductDetailsModelBuilder id(CharSequence key0, CharSequence... otherKeys);

    WineProductDetailsModelBuilder id(long id);

    WineProductDetailsModelBuilder id(long id1, long id2);

    WineProductDetailsModelBuilder id(Number... ids);

    /**
     * Takes the images shown as tags for the product, given as ImageSvg values.
     */
    WineProductDetailsModelBuilder imageTags(List<ImageSvg> imageTags);

    /**
     * The name can be set as a string resource id, a resource id with format arguments, or a
     * literal CharSequence.
     */
    WineProductDetailsModelBuilder name(int nameRes);

    WineProductDetailsModelBuilder name(int nameRes, Object... stringArgs);

    WineProductDetailsModelBuilder name(CharSequence name);

    /**
     * Takes a quantity resource id together with the quantity that picks its form and the format
     * arguments.
     */
    WineProductDetailsModelBuilder nameQuantityRes(int nameQuantityRes, int quantity, Object... stringArgs);

    WineProductDetailsModelBuilder onBind(l0<WineProductDetailsModel_, WineProductDetails> listener);

    WineProductDetailsModelBuilder onUnbind(o0<WineProductDetailsModel_, WineProductDetails> listener);

    WineProductDetailsModelBuilder onVisibilityChanged(p0<WineProductDetailsModel_, WineProductDetails> listener);

    WineProductDetailsModelBuilder onVisibilityStateChanged(q0<WineProductDetailsModel_, WineProductDetails> listener);

    WineProductDetailsModelBuilder spanSizeOverride(v.c callback);

}
