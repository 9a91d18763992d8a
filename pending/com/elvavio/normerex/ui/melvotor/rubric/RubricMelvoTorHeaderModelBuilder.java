/*
 * Declares the chained setters for a rubric header model: a background image, an order button
 * visibility flag, a title and a click listener. The title can be plain text, a string resource
 * with optional format arguments, or a plurals resource with a count. The remaining calls set the
 * header's identity, its lifecycle and visibility listeners, and a span override. Every method
 * returns the builder, so configuration reads as one chain.
 */
package com.elvavio.normerex.ui.melvotor.rubric;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.elvavio.normerex.domain.model.Image;

/**
 * A builder interface for {@link RubricMelvoTorHeaderModel_}
 */
public interface RubricMelvoTorHeaderModelBuilder {

    /**
     * Takes the domain Image type; the model later passes it unchanged to the header view.
     */
    RubricMelvoTorHeaderModelBuilder backGroundImage(Image backGroundImage);

    RubricMelvoTorHeaderModelBuilder orderButtonVisibility(boolean orderButtonVisibility);

    RubricMelvoTorHeaderModelBuilder title(CharSequence title);

    RubricMelvoTorHeaderModelBuilder title(@StringRes int titleRes);

    RubricMelvoTorHeaderModelBuilder title(@StringRes int titleRes, Object... titleFormatArgs);

    /**
     * The plurals form: pluralCount selects the quantity string and formatArgs fill its
     * placeholders.
     */
    RubricMelvoTorHeaderModelBuilder titleQuantityRes(@PluralsRes int titleRes, int pluralCount,
            Object... formatArgs);

    /**
     * Model-aware listener; the implementation wraps it into a plain view listener, and null
     * clears any listener already set.
     */
    RubricMelvoTorHeaderModelBuilder clickListener(
            @Nullable OnModelClickListener<RubricMelvoTorHeaderModel_, RubricMelvoTorHeader> clickListener);

    /**
     * Plain view listener stored as is; null clears the current one.
     */
    RubricMelvoTorHeaderModelBuilder clickListener(@Nullable View.OnClickListener clickListener);

    RubricMelvoTorHeaderModelBuilder id(@Nullable CharSequence key);

    RubricMelvoTorHeaderModelBuilder id(@Nullable CharSequence key, long id);

    RubricMelvoTorHeaderModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * Varargs numeric form that builds one identity from several numbers, for example a section
     * index together with an item id.
     */
    RubricMelvoTorHeaderModelBuilder id(@Nullable Number... ids);

    RubricMelvoTorHeaderModelBuilder id(long id);

    RubricMelvoTorHeaderModelBuilder id(long id1, long id2);

    RubricMelvoTorHeaderModelBuilder onBind(
            OnModelBoundListener<RubricMelvoTorHeaderModel_, RubricMelvoTorHeader> onModelBoundListener);

    RubricMelvoTorHeaderModelBuilder onUnbind(
            OnModelUnboundListener<RubricMelvoTorHeaderModel_, RubricMelvoTorHeader> onModelUnboundListener);

    RubricMelvoTorHeaderModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<RubricMelvoTorHeaderModel_, RubricMelvoTorHeader> onModelVisibilityStateChangedListener);

    RubricMelvoTorHeaderModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<RubricMelvoTorHeaderModel_, RubricMelvoTorHeader> onModelVisibilityChangedListener);

    /**
     * Null is accepted, for callers that do not want to override the span.
     */
    RubricMelvoTorHeaderModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
