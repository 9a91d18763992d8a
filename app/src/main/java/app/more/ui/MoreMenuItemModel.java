/*
 * Describes one tappable row of a menu list for Epoxy: buildView creates a MoreMenuItemView in
 * code, full width with wrap-content height, and bind pushes the title text and click listener
 * into it. Callers chain title and clickListener, and each calls onMutation first. title records
 * itself in setAttributes, and addTo throws unless a title was given. The two-argument bind
 * compares against the model previously bound to the view: it rewrites the title only when it
 * differs and the listener only when its nullness differs. equals and hashCode use the same
 * fields, the listener by nullness alone.
 */
package app.more.ui;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;
import java.util.Objects;

public class MoreMenuItemModel extends EpoxyModel implements GeneratedModel, MoreMenuItemModelBuilder {
    /**
     * Optional. Only its nullness takes part in equals, hashCode and the diff bind.
     */
    public View.OnClickListener clickListener = null;
    // Bit 0 marks that the required title has been set.
    public final BitSet setAttributes = new BitSet(2);
    /**
     * Starts empty. reset replaces it with a fresh instance rather than clearing it.
     */
    public StringAttributeData title = new StringAttributeData();

    public void bind(Object object) {
        MoreMenuItemView moreMenuItemView = (MoreMenuItemView) object;
        super.bind(moreMenuItemView);
        moreMenuItemView.setClickListener(this.clickListener);
        // Text is produced from the stored value using the view's context at bind time.
        moreMenuItemView.setTitle(this.title.toString(moreMenuItemView.getContext()));
    }

    public View buildView(ViewGroup viewGroup) {
        View moreMenuItemView = new MoreMenuItemView(viewGroup.getContext());
        moreMenuItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return moreMenuItemView;
    }

    public MoreMenuItemModelBuilder setId(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    /**
     * Required setter. It records bit 0 for the check in addTo and rejects null with
     * IllegalArgumentException.
     */
    public MoreMenuItemModelBuilder title(CharSequence charSequence) {
        onMutation();
        this.setAttributes.set(0);
        if (charSequence == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        this.title.setValue(charSequence);
        return this;
    }

    public MoreMenuItemModelBuilder clickListener(View.OnClickListener onClickListener) {
        onMutation();
        this.clickListener = onClickListener;
        return this;
    }

    public void handlePostBind(Object object, int i) {
        MoreMenuItemView moreMenuItemView = (MoreMenuItemView) object;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * Throws if the model was changed between being added to a controller and this bind.
     * handlePostBind repeats the check once bind has finished.
     */
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object object, int i) {
        MoreMenuItemView moreMenuItemView = (MoreMenuItemView) object;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    public EpoxyModel hide() {
        super.hide();
        return this;
    }

    public EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    public EpoxyModel layout(int i) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public void onVisibilityChanged(float f, float f2, int i, int i2, Object object) {
        super.onVisibilityChanged(f, f2, i, i2, (MoreMenuItemView) object);
    }

    public void onVisibilityStateChanged(int i, Object object) {
        super.onVisibilityStateChanged(i, (MoreMenuItemView) object);
    }

    /**
     * Returns every field to its initial value and clears the title mark, so addTo throws again
     * until title is called.
     */
    public EpoxyModel reset() {
        this.setAttributes.clear();
        this.title = new StringAttributeData();
        this.clickListener = null;
        super.reset();
        return this;
    }

    public EpoxyModel show() {
        super.show();
        return this;
    }

    public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    /**
     * Only the listener is cleared. The title stays on the view until the next bind overwrites it.
     */
    public void unbind(Object object) {
        MoreMenuItemView moreMenuItemView = (MoreMenuItemView) object;
        super.unbind(moreMenuItemView);
        moreMenuItemView.setClickListener(null);
    }

    /**
     * With a previous model of another type, every attribute is set. Otherwise only changed ones
     * are written; for example, an equal title and two non-null listeners mean no setter on the
     * view is called.
     */
    public void bind(Object object, EpoxyModel epoxyModel) {
        MoreMenuItemView moreMenuItemView = (MoreMenuItemView) object;
        if (!(epoxyModel instanceof MoreMenuItemModel)) {
            super.bind(moreMenuItemView);
            moreMenuItemView.setClickListener(this.clickListener);
            moreMenuItemView.setTitle(this.title.toString(moreMenuItemView.getContext()));
            return;
        }
        MoreMenuItemModel moreMenuItemModel = (MoreMenuItemModel) epoxyModel;
        super.bind(moreMenuItemView);
        View.OnClickListener onClickListener = this.clickListener;
        if ((onClickListener == null) != (moreMenuItemModel.clickListener == null)) {
            moreMenuItemView.setClickListener(onClickListener);
        }
        StringAttributeData stringAttributeData = this.title;
        // Null-safe comparison of the two titles. New text is written only when they differ.
        if (stringAttributeData != null ? !stringAttributeData.equals(moreMenuItemModel.title) : moreMenuItemModel.title != null) {
            moreMenuItemView.setTitle(this.title.toString(moreMenuItemView.getContext()));
        }
    }

    public EpoxyModel id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    public EpoxyModel show(boolean z) {
        super.show(z);
        return this;
    }

    public MoreMenuItemModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public EpoxyModel id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    public EpoxyModel id(CharSequence charSequence, CharSequence[] charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    public EpoxyModel id(Number[] numberArr) {
        super.id(numberArr);
        return this;
    }

    /**
     * Adds the model, then throws IllegalStateException if title was never called since creation
     * or the last reset.
     */
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        if (!this.setAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MoreMenuItemModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        MoreMenuItemModel moreMenuItemModel = (MoreMenuItemModel) obj;
        Objects.requireNonNull(moreMenuItemModel);
        StringAttributeData stringAttributeData = this.title;
        if (stringAttributeData != null ? !stringAttributeData.equals(moreMenuItemModel.title) : moreMenuItemModel.title != null) {
            return false;
        }
        if ((this.clickListener == null) != (moreMenuItemModel.clickListener == null)) {
            return false;
        }
        return true;
    }

    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Returns the total span count passed in, so the row spans the whole grid width.
     */
    public int getSpanSize(int i, int i2, int i3) {
        return i;
    }

    public int getViewType() {
        return 0;
    }

    /**
     * Equals super.hashCode() * 31^6 + title hash * 31, plus 1 if a listener is set; the zero
     * terms only add factors of 31. For example, super 0, title hash 2 and a listener give 63.
     */
    public int hashCode() {
        int hashCode = (super.hashCode() * 31) + 0;
        StringAttributeData stringAttributeData = this.title;
        int i = 0;
        int hashCode2 = ((((((((hashCode * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (stringAttributeData != null ? stringAttributeData.hashCode() : 0)) * 31;
        if (this.clickListener != null) {
            i = 1;
        }
        return hashCode2 + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MoreMenuItemModel_{");
        sb.append("title_StringAttributeData=");
        sb.append(this.title);
        sb.append(", ");
        sb.append("clickListener_OnClickListener=");
        sb.append(this.clickListener);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }
}
