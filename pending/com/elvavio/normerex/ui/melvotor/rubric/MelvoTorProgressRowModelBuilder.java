/*
 * Declares the chained setters used to configure a progress row model before it is added to a
 * list. The row-specific calls set an active flag, whether a button is shown, the button's click
 * handler, and a status text and title. Each text can come from plain text, a string resource with
 * optional format arguments, or a plurals resource with a count. The remaining calls set the row's
 * identity, its bind, unbind and visibility listeners, and its grid span. Every method returns the
 * builder, so calls can be chained in any order.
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

/**
 * A builder interface for {@link MelvoTorProgressRowModel_}
 */
public interface MelvoTorProgressRowModelBuilder {

    MelvoTorProgressRowModelBuilder active(boolean active);

    MelvoTorProgressRowModelBuilder showButton(boolean showButton);

    /**
     * Takes a plain view listener, unlike the overload further down, which receives the model and
     * its view on a click.
     */
    MelvoTorProgressRowModelBuilder onButtonClicked(View.OnClickListener statusButtonClicked);

    MelvoTorProgressRowModelBuilder statusText(CharSequence statusText);

    /**
     * The string resource forms leave the text unresolved, so no Context is needed when the model
     * is configured.
     */
    MelvoTorProgressRowModelBuilder statusText(@StringRes int statusTextRes);

    MelvoTorProgressRowModelBuilder statusText(@StringRes int statusTextRes,
            Object... statusTextFormatArgs);

    /**
     * Picks a plurals entry by pluralCount and formats it with formatArgs, which are passed
     * separately from the count; for example, a count of 1 and a count of 4 can select different
     * quantity strings.
     */
    MelvoTorProgressRowModelBuilder statusTextQuantityRes(@PluralsRes int statusTextRes,
            int pluralCount, Object... formatArgs);

    MelvoTorProgressRowModelBuilder title(CharSequence title);

    MelvoTorProgressRowModelBuilder title(@StringRes int titleRes);

    MelvoTorProgressRowModelBuilder title(@StringRes int titleRes, Object... titleFormatArgs);

    MelvoTorProgressRowModelBuilder titleQuantityRes(@PluralsRes int titleRes, int pluralCount,
            Object... formatArgs);

    /**
     * Listener overload that is given the model and the bound row view rather than only the
     * clicked view.
     */
    MelvoTorProgressRowModelBuilder onButtonClicked(
            OnModelClickListener<MelvoTorProgressRowModel_, MelvoTorProgressRow> statusButtonClicked);

    /**
     * The id overloads combine strings and numbers into one identity for the row; the combined and
     * varargs forms let several values together name a single row.
     */
    MelvoTorProgressRowModelBuilder id(@Nullable CharSequence key);

    MelvoTorProgressRowModelBuilder id(@Nullable CharSequence key, long id);

    MelvoTorProgressRowModelBuilder id(@Nullable CharSequence key,
            @Nullable CharSequence... otherKeys);

    MelvoTorProgressRowModelBuilder id(@Nullable Number... ids);

    MelvoTorProgressRowModelBuilder id(long id);

    MelvoTorProgressRowModelBuilder id(long id1, long id2);

    /**
     * The bind and unbind listeners receive the typed model and the row view rather than raw
     * base-class types.
     */
    MelvoTorProgressRowModelBuilder onBind(
            OnModelBoundListener<MelvoTorProgressRowModel_, MelvoTorProgressRow> onModelBoundListener);

    MelvoTorProgressRowModelBuilder onUnbind(
            OnModelUnboundListener<MelvoTorProgressRowModel_, MelvoTorProgressRow> onModelUnboundListener);

    MelvoTorProgressRowModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MelvoTorProgressRowModel_, MelvoTorProgressRow> onModelVisibilityStateChangedListener);

    MelvoTorProgressRowModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<MelvoTorProgressRowModel_, MelvoTorProgressRow> onModelVisibilityChangedListener);

    /**
     * Takes a nullable callback that lets the caller choose the number of grid columns this row
     * spans.
     */
    MelvoTorProgressRowModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
