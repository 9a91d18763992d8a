/*
 * Models a list row backed by a CloseButtonRow view. Each setter calls onMutation before changing
 * a field and returns this, so calls can be chained. buildView creates the row in code. bind hands
 * the stored click listener to the view, and unbind runs the unbind callback and then clears the
 * listener. equals and hashCode look only at whether each listener is set, not at which listener
 * it is. Layout resources are rejected, and the row's span size is the full span count.
 */
package com.elvavio.normerex.ui.melvotor.order.dialog;

import android.view.ViewGroup;

import i.b.b.a0;
import i.b.b.l0;
import i.b.b.n0;
import i.b.b.o0;
import i.b.b.p0;
import i.b.b.q;
import i.b.b.q0;
import i.b.b.v;
import i.b.b.x0;
import i.b.b.z;

public class CloseButtonRowModel_ extends v<CloseButtonRow> implements a0<CloseButtonRow>, CloseButtonRowModelBuilder {

    /**
     * Lifecycle callbacks set through onBind, onUnbind, onVisibilityStateChanged and
     * onVisibilityChanged. Each stays null until it is set, and reset nulls it again.
     */
    private l0<CloseButtonRowModel_, CloseButtonRow> onModelBoundListener_epoxyGeneratedModel;

    private o0<CloseButtonRowModel_, CloseButtonRow> onModelUnboundListener_epoxyGeneratedModel;

    private q0<CloseButtonRowModel_, CloseButtonRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private p0<CloseButtonRowModel_, CloseButtonRow> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Holds either the listener passed directly or an x0 wrapping an n0 listener. null means no
     * handler, and bind passes that null on to the view.
     */
    private android.view.View.OnClickListener clickListener_OnClickListener = null;

    @Override
    public void addTo(q epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void bind(CloseButtonRow object) {
        super.bind(object);
        // Applied even when null, so a fresh bind always leaves the view with exactly this model's
        // listener.
        object.setClickListener(clickListener_OnClickListener);
    }

    @Override
    public void bind(CloseButtonRow object, v previousModel) {
        // A previous model of another class gives nothing to diff against, so the full bind runs
        // instead.
        if (!(previousModel instanceof CloseButtonRowModel_)) {
            bind(object);
            return;
        }
        CloseButtonRowModel_ that = (CloseButtonRowModel_) previousModel;
        super.bind(object);
        // The view is updated only when one listener is null and the other is not. If both models
        // hold a listener, the view keeps the one set by the earlier bind.
        if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
            object.setClickListener(clickListener_OnClickListener);
        }
    }

    @Override
    public CloseButtonRow buildView(ViewGroup parent) {
        CloseButtonRow view = new CloseButtonRow(parent.getContext());
        // Width fills the parent and height wraps the content. MarginLayoutParams leaves room for
        // margins to be set on the row.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    public android.view.View.OnClickListener clickListener() {
        return clickListener_OnClickListener;
    }

    @Override
    public CloseButtonRowModel_ clickListener(android.view.View.OnClickListener clickListener) {
        onMutation();
        this.clickListener_OnClickListener = clickListener;
        return this;
    }

    @Override
    public CloseButtonRowModel_ clickListener(n0<CloseButtonRowModel_, CloseButtonRow> clickListener) {
        onMutation();
        // A null argument is stored as null rather than wrapped, so clickListener() returns null
        // and the presence checks in bind, equals and hashCode see no listener.
        if (clickListener == null) {
            this.clickListener_OnClickListener = null;
        } else {
            this.clickListener_OnClickListener = new x0<>(clickListener);
        }
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CloseButtonRowModel_)) return false;
        // The superclass comparison runs first. After it, each field is compared by presence only,
        // so two models holding different non-null click listeners still compare equal.
        if (!super.equals(o)) return false;
        CloseButtonRowModel_ that = (CloseButtonRowModel_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null))
            return false;
        return true;
    }

    @Override
    public int getDefaultLayout() {
        // The view comes from buildView, so there is no layout id to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns the whole span count, so the row fills its line. For example, in a 3-column grid
        // it takes all 3 columns, whatever the position or item count.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public void handlePostBind(final CloseButtonRow object, int position) {
        // The bound callback gets the model, the view and the adapter position.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.a(this, object, position);
        }
        // The validation runs after the callback, so the check covers whatever state the callback
        // left behind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final z holder, final CloseButtonRow object, final int position
    ) {
        // Validation only; nothing is applied to the view here.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public int hashCode() {
        // Each listener adds 1 if set or 0 if not, after multiplying by 31, matching the
        // presence-only equals. With superclass hash h and only the click listener set, the result
        // is 31^5·h + 1, wrapping on int overflow.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public CloseButtonRowModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public CloseButtonRowModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CloseButtonRowModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CloseButtonRowModel_ id(CharSequence key) {
        super.id_2(key);
        return this;
    }

    @Override
    public CloseButtonRowModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public CloseButtonRowModel_ id(CharSequence key0, CharSequence... otherKeys) {
        super.id(key0, otherKeys);
        return this;
    }

    @Override
    public CloseButtonRowModel_ id(Number... ids) {
        super.id_3(ids);
        return this;
    }

    @Override
    public v id_2(CharSequence key) {
        return id(key);
    }

    @Override
    public v id_3(Number[] ids) {
        return id(ids);
    }

    @Override
    public CloseButtonRowModel_ layout(int layout) {
        // Rejected for the same reason getDefaultLayout throws, since the view is created
        // programmatically.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public CloseButtonRowModel_ onBind(l0<CloseButtonRowModel_, CloseButtonRow> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public CloseButtonRowModel_ onUnbind(o0<CloseButtonRowModel_, CloseButtonRow> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public CloseButtonRowModel_ onVisibilityChanged(p0<CloseButtonRowModel_, CloseButtonRow> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CloseButtonRow object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            // This model's callback runs before the superclass handling, and both get the same
            // visibility numbers.
            onModelVisibilityChangedListener_epoxyGeneratedModel.a(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public CloseButtonRowModel_ onVisibilityStateChanged(q0<CloseButtonRowModel_, CloseButtonRow> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CloseButtonRow object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            // The state callback runs first, then the superclass receives the same state value.
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.a(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public CloseButtonRowModel_ reset() {
        // Clearing every field before super.reset leaves no listener from earlier use behind.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        clickListener_OnClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public CloseButtonRowModel_ show() {
        super.show();
        return this;
    }

    @Override
    public CloseButtonRowModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CloseButtonRowModel_ spanSizeOverride(v.c spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public String toString() {
        // Only the click listener is printed; the superclass string is appended after the closing
        // brace.
        return "CloseButtonRowModel_{"
                + "clickListener_OnClickListener=" + clickListener_OnClickListener
                + "}"
                + super.toString();
    }

    @Override
    public void unbind(CloseButtonRow object) {
        // The unbind callback runs after the superclass unbind. The listener is then nulled so the
        // view keeps no reference to this model's handler.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.a(this, object);
        }
        object.setClickListener(null);
    }
}
