/*
 * Describes a full-width row of two buttons as an Epoxy model whose view is built in code rather
 * than inflated from a layout. Setters call onMutation and record required titles in
 * attributeFlags, and addTo refuses the model unless both titles were given. A full bind writes
 * every attribute to the view, while the two-argument bind writes only what differs from the
 * previously bound model. equals, hashCode and that diffing bind compare the two listeners only by
 * whether they are null. reset returns the model to a blank state for reuse, and unbind takes
 * every listener off the view.
 */
package app.ui.models;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.BitSet;
import java.util.Objects;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

public class TwoButtonRowModel
        extends EpoxyModel<TwoButtonRowView>
        implements GeneratedModel<TwoButtonRowView>, TwoButtonRowModelBuilder {

    /**
     * Bit 0 marks that setLeftTitle was called and bit 1 that setRightTitle was; the shown code
     * sets no other bit. The constructor argument is only a size hint, since a BitSet grows as
     * needed.
     */
    public final BitSet attributeFlags = new BitSet(5);
    public StringAttributeData leftTitle = new StringAttributeData();
    public StringAttributeData rightTitle = new StringAttributeData();
    /**
     * Both listeners are optional: no flag tracks them and addTo never checks them.
     */
    public View.OnClickListener leftClickListener = null;
    public View.OnClickListener rightClickListener = null;


    @Override
    public void bind(TwoButtonRowView object, EpoxyModel previousModel) {

        // A null previous model, or one of another type, gives nothing to diff against, so every
        // attribute is written with a full bind.
        if (!(previousModel instanceof TwoButtonRowModel)) {
            bind(object);
            return;
        }

        TwoButtonRowModel that = (TwoButtonRowModel) previousModel;
        super.bind(object);
        // A title is rewritten only when its stored data differs from the previous model's. For
        // example, if the left resource is the same and only the right one changed, only
        // setRightTitle reaches the view.
        if (rightTitle != null ? !rightTitle.equals(that.rightTitle) : that.rightTitle != null) {
            object.setRightTitle(rightTitle.toString(object.getContext()));
        }
        Objects.requireNonNull(that);
        if (leftTitle != null ? !leftTitle.equals(that.leftTitle) : that.leftTitle != null) {
            object.setLeftTitle(leftTitle.toString(object.getContext()));
        }
        // A listener is pushed again only when exactly one of the two models has a null listener.
        // When both are non-null, the view keeps the listener it already holds.
        if ((leftClickListener == null) != (that.leftClickListener == null)) {
            object.setLeftClickListener(leftClickListener);
        }
        if ((rightClickListener == null) != (that.rightClickListener == null)) {
            object.setRightClickListener(rightClickListener);
        }
    }

    @Override
    public View buildView(ViewGroup parent) {
        // The view is created directly and sized to match the parent's width and wrap its
        // content's height. No layout resource is involved, which is why layout and
        // getDefaultLayout throw.
        TwoButtonRowView v = new TwoButtonRowView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public EpoxyModelMarkerTwo idText(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EpoxyModelMarkerTwo setLeftTitle(@StringRes int text) {
        // onMutation comes before the change so that Epoxy's validation can reject edits to a
        // model that is already added to a controller.
        onMutation();
        attributeFlags.set(0);
        // Only the resource id is stored, with no format arguments. It is turned into text at bind
        // time through toString with the view's context.
        leftTitle.setValue(text, null);
        return this;
    }

    @Override
    public EpoxyModelMarkerTwo setRightTitle(@StringRes int text) {
        onMutation();
        attributeFlags.set(1);
        rightTitle.setValue(text, null);
        return this;
    }

    @Override
    public void handlePostBind(final TwoButtonRowView object, int position) {
        // Compares the model with the state recorded when it was added, and throws if the bind
        // call itself changed it.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final TwoButtonRowView object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public EpoxyModel<TwoButtonRowView> hide() {
        super.hide();
        return this;
    }

    @Override
    public EpoxyModel<TwoButtonRowView> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel<TwoButtonRowView> layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TwoButtonRowView object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TwoButtonRowView object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public EpoxyModel<TwoButtonRowView> reset() {
        // Clearing the flags makes addTo require both titles again. Fresh title objects are
        // created instead of clearing the old ones, which other code may still reference.
        attributeFlags.clear();
        leftTitle = new StringAttributeData();
        rightTitle = new StringAttributeData();
        leftClickListener = null;
        rightClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public EpoxyModel<TwoButtonRowView> show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyModel<TwoButtonRowView> spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(TwoButtonRowView object) {
        super.unbind(object);
        // Clearing the listeners here means a recycled view no longer calls back into the row it
        // showed before.
        object.setClickListener((View.OnClickListener) null);
        object.setLeftClickListener((View.OnClickListener) null);
        object.setRightClickListener((View.OnClickListener) null);
    }

    @Override
    public EpoxyModel<TwoButtonRowView> id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EpoxyModel<TwoButtonRowView> show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EpoxyModel<TwoButtonRowView> id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EpoxyModel<TwoButtonRowView> id(CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public EpoxyModel<TwoButtonRowView> id(CharSequence key, CharSequence... secondaryKeys) {
        super.id(key, secondaryKeys);
        return this;
    }

    @Override
    public EpoxyModel<TwoButtonRowView> id(Number...ids) {
        super.id(ids);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The title checks run only after the base addTo and the debug validation. A missing title
        // therefore throws after the model has been handed to the controller. The right title is
        // checked first, so if both are missing the message names setRightTitle.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!attributeFlags.get(1)) {
            throw new IllegalStateException("A value is required for setRightTitle");
        }
        if (!attributeFlags.get(0)) {
            throw new IllegalStateException("A value is required for setLeftTitle");
        }
    }

    @Override
    public void bind(TwoButtonRowView object) {
        super.bind(object);
        object.setRightTitle(rightTitle.toString(object.getContext()));
        // The model keeps no general click listener, so the view's listener is always reset to
        // null.
        object.setClickListener((View.OnClickListener) null);
        object.setLeftTitle(leftTitle.toString(object.getContext()));
        object.setLeftClickListener(leftClickListener);
        object.setRightClickListener(rightClickListener);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TwoButtonRowModel)) {
            return false;
        }
        // The base comparison covers shared Epoxy state such as the id before any of this model's
        // own fields are checked.
        if (!super.equals(o)) {
            return false;
        }
        TwoButtonRowModel that = (TwoButtonRowModel) o;
        Objects.requireNonNull(that);
        if (leftTitle != null ? !leftTitle.equals(that.leftTitle) : that.leftTitle != null) {
            return false;
        }
        if (rightTitle != null ? !rightTitle.equals(that.rightTitle) : that.rightTitle != null) {
            return false;
        }
        if ((leftClickListener == null) != (that.leftClickListener == null)) {
            return false;
        }
        if ((rightClickListener == null) != (that.rightClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Terms that add 0 only multiply by 31 and contribute nothing of their own. The hash
        // therefore depends on the base hash, the two titles and whether each listener is set.
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (leftTitle != null ? leftTitle.hashCode() : 0);
        result = 31 * result + (rightTitle != null ? rightTitle.hashCode() : 0);
        result = 31 * result + (0);
        // A listener adds 1 when set and 0 when null, which matches equals comparing listeners
        // only by null-ness.
        result = 31 * result + (leftClickListener != null ? 1 : 0);
        result = 31 * result + (rightClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The row always takes every span, so it fills one whole line of a grid; in a four-span
        // grid it returns 4.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public String toString() {
        // The general click listener always prints as null because the model never stores one.
        return "TwoButtonRowModel_{" +
                "leftTitle_StringAttributeData=" + leftTitle +
                ", rightTitle_StringAttributeData=" + rightTitle +
                ", clickListener_OnClickListener=" + ((View.OnClickListener) null) +
                ", leftClickListener_OnClickListener=" + leftClickListener +
                ", rightClickListener_OnClickListener=" + rightClickListener +
                "}" + super.toString();
    }

    /**
     * Accepts null, which leaves the left button without a listener. The null-to-non-null change
     * still counts for equals and the diffing bind.
     */
    public EpoxyModelMarkerTwo leftClickListener(View.OnClickListener clickListener) {
        onMutation();
        this.leftClickListener = clickListener;
        return this;
    }

    public EpoxyModelMarkerTwo rightClickListener(View.OnClickListener clickListener) {
        onMutation();
        this.rightClickListener = clickListener;
        return this;
    }
}
