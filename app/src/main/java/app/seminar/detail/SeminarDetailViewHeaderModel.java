/*
 * Describes the header row of a seminar detail list for Epoxy: a title, which addTo requires, plus
 * an optional background image, logo image and see-all-events click listener, all pushed into a
 * SeminarDetailHeaderView created in code. Only the title setter marks assignedFlags; the image
 * and listener setters accept null and mark nothing. Every setter calls onMutation before changing
 * state, and the pre- and post-bind hooks check that the hash recorded when the model was added
 * still matches. Given the previously bound model, bind pushes only the fields that differ;
 * otherwise it pushes all four.
 */
package app.seminar.detail;

import com.elvavio.normerex.domain.model.Image;

public class SeminarDetailViewHeaderModel extends com.airbnb.epoxy.EpoxyModel<app.seminar.detail.SeminarDetailHeaderView> implements com.airbnb.epoxy.GeneratedModel<app.seminar.detail.SeminarDetailHeaderView>, app.seminar.detail.SeminarDetailViewHeaderModelBuilder {

    @Override
    public com.airbnb.epoxy.EpoxyModel<app.seminar.detail.SeminarDetailHeaderView> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel<app.seminar.detail.SeminarDetailHeaderView> id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    /**
     * Returns the concrete type, unlike the overloads typed as EpoxyModel, so a chain can continue
     * to title, backGroundImage and the other setters.
     */
    public app.seminar.detail.SeminarDetailViewHeaderModel id(@org.jetbrains.annotations.Nullable java.lang.CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel<app.seminar.detail.SeminarDetailHeaderView> id(@org.jetbrains.annotations.Nullable java.lang.CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel<app.seminar.detail.SeminarDetailHeaderView> id(@org.jetbrains.annotations.Nullable java.lang.CharSequence key1, @org.jetbrains.annotations.Nullable java.lang.CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel<app.seminar.detail.SeminarDetailHeaderView> id(@org.jetbrains.annotations.Nullable java.lang.Number... keys) {
        super.id(keys);
        return this;
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel<app.seminar.detail.SeminarDetailHeaderView> layout(int layoutRes) {
        // Always throws: buildView makes the view in code, so no layout resource applies.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel<app.seminar.detail.SeminarDetailHeaderView> spanSizeOverride(@org.jetbrains.annotations.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    // bit 2: title
    public final java.util.BitSet assignedFlags = new java.util.BitSet(4);

    /**
     * Reaches the view's setBackGroundImage as null when never set or after reset.
     */
    @org.jetbrains.annotations.Nullable
    public Image backGroundImage = null;

    @org.jetbrains.annotations.Nullable
    public Image logoImage = null;

    /**
     * Starts as an empty attribute object that title writes into; only reset replaces it.
     */
    @org.jetbrains.annotations.NotNull
    public com.airbnb.epoxy.StringAttributeData title = new com.airbnb.epoxy.StringAttributeData();

    /**
     * Returns the builder interface, which declares no methods, so a chain that continues after
     * this call needs the concrete type. onMutation and bit 2 come before the null check, so a
     * null title throws with the flag already set and the old text kept.
     */
    public app.seminar.detail.SeminarDetailViewHeaderModelBuilder title(@org.jetbrains.annotations.NotNull java.lang.CharSequence title) {
        onMutation();
        assignedFlags.set(2);
        if (title == null) {
            throw new java.lang.IllegalArgumentException("title cannot be null");
        }

        // store the text and clear both numeric fields
        com.airbnb.epoxy.StringAttributeData titleData = this.title;
        titleData.setValue(title);
        return this;
    }

    /**
     * Fed to the view's setSeeAllMyEventsClickListener; equals, hashCode and the diffing bind look
     * only at whether it is null.
     */
    @org.jetbrains.annotations.Nullable
    public android.view.View.OnClickListener seeAllEventsClickListener = null;

    public app.seminar.detail.SeminarDetailViewHeaderModel setId(@org.jetbrains.annotations.Nullable java.lang.CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * Null is accepted and no flag is set, since addTo does not require an image; logoImage
     * follows the same rule.
     */
    public app.seminar.detail.SeminarDetailViewHeaderModel backGroundImage(@org.jetbrains.annotations.Nullable Image backGroundImage) {
        onMutation();
        this.backGroundImage = backGroundImage;
        return this;
    }

    public app.seminar.detail.SeminarDetailViewHeaderModel logoImage(@org.jetbrains.annotations.Nullable Image logoImage) {
        onMutation();
        this.logoImage = logoImage;
        return this;
    }

    public app.seminar.detail.SeminarDetailViewHeaderModel seeAllEventsClickListener(@org.jetbrains.annotations.Nullable android.view.View.OnClickListener seeAllEventsClickListener) {
        onMutation();
        this.seeAllEventsClickListener = seeAllEventsClickListener;
        return this;
    }

    @Override
    public void addTo(@org.jetbrains.annotations.NotNull com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedFlags.get(2)) {
            throw new java.lang.IllegalStateException("A value is required for setTitle");
        }
    }

    @Override
    public void bind(@org.jetbrains.annotations.NotNull app.seminar.detail.SeminarDetailHeaderView object, @org.jetbrains.annotations.NotNull com.airbnb.epoxy.EpoxyModel<?> boundModel) {
        if (!(boundModel instanceof SeminarDetailViewHeaderModel)) {
            bind(object);
            return;
        }
        app.seminar.detail.SeminarDetailViewHeaderModel that = (app.seminar.detail.SeminarDetailViewHeaderModel) boundModel;
        super.bind(object);
        if (this.backGroundImage != null ? !this.backGroundImage.equals(that.backGroundImage) : that.backGroundImage != null) {
            object.setBackGroundImage(backGroundImage);
        }
        if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
            object.setTitle(title.toString(object.getContext()));
        }
        if (this.logoImage != null ? !this.logoImage.equals(that.logoImage) : that.logoImage != null) {
            object.setLogoImage(logoImage);
        }
        // Replacing one non-null listener with another makes no call, so the view keeps the
        // earlier listener until unbind or a full bind.
        if (((this.seeAllEventsClickListener == null) != (that.seeAllEventsClickListener == null))) {
            object.setSeeAllMyEventsClickListener(seeAllEventsClickListener);
        }
    }

    @Override
    public void bind(@org.jetbrains.annotations.NotNull app.seminar.detail.SeminarDetailHeaderView object) {
        super.bind(object);
        object.setBackGroundImage(backGroundImage);
        object.setTitle(title.toString(object.getContext()));
        object.setLogoImage(logoImage);
        object.setSeeAllMyEventsClickListener(seeAllEventsClickListener);
    }

    @Override
    public void unbind(@org.jetbrains.annotations.NotNull app.seminar.detail.SeminarDetailHeaderView object) {
        super.unbind(object);
        object.setSeeAllMyEventsClickListener(null);
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel<app.seminar.detail.SeminarDetailHeaderView> show() {
        super.show();
        return this;
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel<app.seminar.detail.SeminarDetailHeaderView> show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel<app.seminar.detail.SeminarDetailHeaderView> hide() {
        super.hide();
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable java.lang.Object o) {
        if (o == this) return true;
        if (!(o instanceof SeminarDetailViewHeaderModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SeminarDetailViewHeaderModel that = (SeminarDetailViewHeaderModel) o;
        if (backGroundImage != null ? !backGroundImage.equals(that.backGroundImage) : that.backGroundImage != null) {
            return false;
        }
        if (logoImage != null ? !logoImage.equals(that.logoImage) : that.logoImage != null) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if ((seeAllEventsClickListener == null) != (that.seeAllEventsClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four fixed zero terms
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (backGroundImage != null ? backGroundImage.hashCode() : 0);
        result = 31 * result + (logoImage != null ? logoImage.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (seeAllEventsClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public java.lang.String toString() {
        return "SeminarDetailViewHeaderModel_{" +
                "backGroundImage_Image=" + backGroundImage +
                ", logoImage_Image=" + logoImage +
                ", title_StringAttributeData=" + title +
                ", seeAllMyEventsClickListener_OnClickListener=" + seeAllEventsClickListener +
                "}" + super.toString();
    }

    @Override
    public void handlePostBind(@org.jetbrains.annotations.NotNull final app.seminar.detail.SeminarDetailHeaderView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(@org.jetbrains.annotations.NotNull final com.airbnb.epoxy.EpoxyViewHolder holder, @org.jetbrains.annotations.NotNull final app.seminar.detail.SeminarDetailHeaderView object, final int position) {
        // Catches a setter called after addTo but before this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public int getDefaultLayout() {
        // Throws for the same reason as layout.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public android.view.View buildView(android.view.ViewGroup parent) {
        app.seminar.detail.SeminarDetailHeaderView v = new app.seminar.detail.SeminarDetailHeaderView(parent.getContext());
        v.setLayoutParams(new android.view.ViewGroup.MarginLayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, @org.jetbrains.annotations.NotNull app.seminar.detail.SeminarDetailHeaderView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, @org.jetbrains.annotations.NotNull app.seminar.detail.SeminarDetailHeaderView view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel<app.seminar.detail.SeminarDetailHeaderView> reset() {
        assignedFlags.clear();
        backGroundImage = null;
        logoImage = null;
        title = new com.airbnb.epoxy.StringAttributeData();
        seeAllEventsClickListener = null;
        super.reset();
        return this;
    }

}
