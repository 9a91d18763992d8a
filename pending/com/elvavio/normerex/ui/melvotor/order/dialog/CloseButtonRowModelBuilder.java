/*
 * Declares the chained setter contract for a close-button row model, with each method returning
 * the builder so calls can be strung together. It covers the click handler, identity keys, bind,
 * unbind and visibility callbacks, and a span size override, and CloseButtonRowModel_ implements
 * it.
 */
package com.elvavio.normerex.ui.melvotor.order.dialog;

import android.view.View;

import i.b.b.l0;
import i.b.b.n0;
import i.b.b.o0;
import i.b.b.p0;
import i.b.b.q0;
import i.b.b.v;

public interface CloseButtonRowModelBuilder {

    CloseButtonRowModelBuilder clickListener(View.OnClickListener clickListener);

    /**
     * Alternative to the View.OnClickListener overload. CloseButtonRowModel_ wraps a non-null
     * argument in an x0 before storing it, and stores null as null.
     */
    CloseButtonRowModelBuilder clickListener(n0<CloseButtonRowModel_, CloseButtonRow> clickListener);

    CloseButtonRowModelBuilder id(CharSequence key);

    CloseButtonRowModelBuilder id(CharSequence key, long id);

    CloseButtonRowModelBuilder id(CharSequence key0, CharSequence... otherKeys);

    CloseButtonRowModelBuilder id(long id);

    CloseButtonRowModelBuilder id(long id1, long id2);

    CloseButtonRowModelBuilder id(Number... ids);

    CloseButtonRowModelBuilder onBind(l0<CloseButtonRowModel_, CloseButtonRow> listener);

    CloseButtonRowModelBuilder onUnbind(o0<CloseButtonRowModel_, CloseButtonRow> listener);

    CloseButtonRowModelBuilder onVisibilityChanged(p0<CloseButtonRowModel_, CloseButtonRow> listener);

    CloseButtonRowModelBuilder onVisibilityStateChanged(q0<CloseButtonRowModel_, CloseButtonRow> listener);

    CloseButtonRowModelBuilder spanSizeOverride(v.c callback);

}
