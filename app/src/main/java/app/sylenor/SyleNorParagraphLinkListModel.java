/*
 * Epoxy model that creates a LinkListItemView in code and binds an optional image, a required
 * title and an optional click listener to it. Each setter calls onMutation and records its
 * attribute in setAttributes: bit 0 for the image, bit 1 for the title and bit 2 for the click
 * listener. addTo then insists on bit 1. The one-argument bind pushes all three values, the
 * two-argument bind pushes only those that differ from the previous model, and unbind clears the
 * listener. equals and hashCode track the image and title by value but the listener only by
 * presence, so diffing and partial binding agree.
 */
package app.sylenor;

import android.view.View;
import android.view.ViewGroup;

import com.elvavio.normerex.domain.model.Image;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

public class SyleNorParagraphLinkListModel extends EpoxyModel<LinkListItemView> implements GeneratedModel<LinkListItemView>, ResortModelBuilder {
    public final BitSet setAttributes = new BitSet(3);
    public Image linkListItemImage_Image = null;
    public StringAttributeData linkListItemTitle_StringAttributeData = new StringAttributeData();
    public View.OnClickListener clickListener_OnClickListener = null;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Checked after the model is already added to the controller, so a model without a title
        // fails in addTo rather than at bind time.
        if (!setAttributes.get(1)) {
            throw new IllegalStateException("A value is required for setLinkListItemTitle");
        }
    }

    @Override
    public int getDefaultLayout() {
        // Views come only from buildView, so no layout resource exists to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getViewType() {
        // The view is built in code, so every instance shares one fixed view type.
        return 0;
    }

    public ResortModelBuilder setId(CharSequence str) {
        super.id(str);
        return this;
    }

    public ResortModelBuilder setLinkListItemTitle(CharSequence charSequence) {
        // onMutation runs before any change so that Epoxy can reject edits to a model already
        // added to a controller.
        onMutation();
        setAttributes.set(1);

        if (charSequence == null) {
            throw new IllegalArgumentException("linkListItemTitle cannot be null");
        }

        this.linkListItemTitle_StringAttributeData.setValue(charSequence);
        return this;
    }

    @Override
    public void handlePostBind(final LinkListItemView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final LinkListItemView view, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(LinkListItemView view) {
        super.bind(view);
        view.setClickListener(clickListener_OnClickListener);
        // The title is resolved against the view's context at bind time, so string resources
        // follow that context.
        view.setLinkListItemTitle(this.linkListItemTitle_StringAttributeData.toString(view.getContext()));
        view.setLinkListItemImage(this.linkListItemImage_Image);
    }

    @Override
    public void bind(LinkListItemView view, EpoxyModel<?> previousModel) {
        // Any previous model of another type gets a full bind.
        if (!(previousModel instanceof SyleNorParagraphLinkListModel)) {
            bind(view);
            return;
        }

        SyleNorParagraphLinkListModel that = (SyleNorParagraphLinkListModel) previousModel;
        super.bind(view);

        // Only a change in presence rebinds. Replacing one non-null listener with another leaves
        // the view's existing listener, matching equals and hashCode, which ignore the listener's
        // identity.
        if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
            view.setClickListener(clickListener_OnClickListener);
        }
        // Title and image are rebound only when they differ by equals, so an unchanged title
        // leaves the view untouched.
        if (linkListItemTitle_StringAttributeData != null ? !this.linkListItemTitle_StringAttributeData.equals(that.linkListItemTitle_StringAttributeData) : that.linkListItemTitle_StringAttributeData != null) {
            view.setLinkListItemTitle(this.linkListItemTitle_StringAttributeData.toString(view.getContext()));
        }
        if (linkListItemImage_Image != null ? !this.linkListItemImage_Image.equals(that.linkListItemImage_Image) : that.linkListItemImage_Image != null) {
            view.setLinkListItemImage(this.linkListItemImage_Image);
        }
    }

    @Override
    public void unbind(LinkListItemView view) {
        super.unbind(view);
        // Clears the listener so a recycled view cannot fire the previous item's click.
        view.setClickListener(null);
    }

    @Override
    public View buildView(ViewGroup parent) {
        LinkListItemView view = new LinkListItemView(parent.getContext());
        // Full parent width and content height; MarginLayoutParams lets margins be applied to the
        // view later.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        return view;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight,
                                    float percentVisibleWidth, int visibleHeight, int visibleWidth, LinkListItemView view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, LinkListItemView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public EpoxyModel<LinkListItemView> spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always spans the full row; with a grid of 3 spans it returns 3.
        return totalSpanCount;
    }

    @Override
    public EpoxyModel<LinkListItemView> hide() {
        super.hide();
        return this;
    }

    @Override
    public EpoxyModel<LinkListItemView> reset() {
        // Returns every field to its initial value and forgets which attributes were set, so the
        // title must be set again before the next addTo.
        setAttributes.clear();
        linkListItemImage_Image = null;
        linkListItemTitle_StringAttributeData = new StringAttributeData();
        clickListener_OnClickListener = null;

        super.reset();
        return this;
    }

    @Override
    public EpoxyModel<LinkListItemView> show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyModel<LinkListItemView> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel<LinkListItemView> id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EpoxyModel<LinkListItemView> id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel<LinkListItemView> id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public EpoxyModel<LinkListItemView> id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public EpoxyModel<LinkListItemView> id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public EpoxyModel<LinkListItemView> show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EpoxyModel<LinkListItemView> layout(int layoutRes) {
        // The view is built in code, so there is no layout resource to use.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public String toString() {
        return "SyleNorParagraphLinkListModel_{" +
                "linkListItemImage_Image=" + linkListItemImage_Image +
                ", linkListItemTitle_StringAttributeData=" + linkListItemTitle_StringAttributeData +
                ", clickListener_OnClickListener=" + clickListener_OnClickListener +
                "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SyleNorParagraphLinkListModel)) return false;
        // super.equals compares the base model properties, such as the id, before the fields below
        // are checked.
        if (!super.equals(o)) return false;

        SyleNorParagraphLinkListModel that = (SyleNorParagraphLinkListModel) o;

        if (linkListItemImage_Image != null ? !linkListItemImage_Image.equals(that.linkListItemImage_Image) : that.linkListItemImage_Image != null) {
            return false;
        }
        if (linkListItemTitle_StringAttributeData != null ? !linkListItemTitle_StringAttributeData.equals(that.linkListItemTitle_StringAttributeData) : that.linkListItemTitle_StringAttributeData != null) {
            return false;
        }
        if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four empty slots, each adding 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (linkListItemImage_Image != null ? linkListItemImage_Image.hashCode() : 0);
        result = 31 * result + (linkListItemTitle_StringAttributeData != null ? linkListItemTitle_StringAttributeData.hashCode() : 0);
        // A present listener adds 1 and an absent one adds 0, so two models that differ only in
        // their listener object hash alike.
        result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
        return result;
    }


    /**
     * The image is optional: null is accepted, recorded in bit 0 and bound as is.
     */
    public ResortModelBuilder linkListItemImage(Image linkListItemImage) {
        onMutation();
        setAttributes.set(0);
        this.linkListItemImage_Image = linkListItemImage;
        return this;
    }

    /**
     * Recorded in bit 2; null is accepted and counts as no listener in equals, hashCode and the
     * two-argument bind.
     */
    public ResortModelBuilder clickListener(View.OnClickListener clickListener) {
        onMutation();
        setAttributes.set(2);
        this.clickListener_OnClickListener = clickListener;
        return this;
    }
}
