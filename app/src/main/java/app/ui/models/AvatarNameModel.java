/*
 * Epoxy model that builds an AvatarItemView in code and pushes an image string and a name text
 * onto it. Callers set values through picture(...) and name(...), which call onMutation first.
 * Only name(...) marks a bit in assignedFlags, and addTo refuses the model until that bit is set.
 * After the model is added, the pre-bind and post-bind hooks check that its state has not changed.
 * bind either pushes every field, or, given the previously bound model, pushes only the fields
 * that differ. equals and hashCode cover the same two fields that this diff compares.
 */
package app.ui.models;

import android.view.View;
import android.view.ViewGroup;

import java.util.BitSet;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

public class AvatarNameModel extends EpoxyModel<AvatarItemView> implements GeneratedModel<AvatarItemView> {
    /**
     * Records which attributes were set. Bit 1 is set by name(...) and checked in addTo.
     * picture(...) sets no bit, so the image is optional and stays null until it is assigned.
     */
    public final BitSet assignedFlags = new BitSet(2);
    public String avatarImage = null;
    /**
     * Holds the name text, which is turned into a String against the view's Context at bind time.
     * reset swaps in a fresh empty instance rather than clearing this one.
     */
    public StringAttributeData name = new StringAttributeData();

    @Override
    public View buildView(ViewGroup parent) {
        // The view is created directly from the parent's Context and sized wrap-content on both
        // axes. No layout resource is involved, which is why getDefaultLayout and layout(int)
        // throw.
        AvatarItemView avatarItemView = new AvatarItemView(parent.getContext());
        avatarItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return avatarItemView;
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getViewType() {
        // Returning 0 leaves Epoxy to derive a view type from the model class instead of from a
        // layout id.
        return 0;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, AvatarItemView dataBindingHolder, int position) {
        // Fails when a setter ran after addTo, because the model's current state no longer matches
        // what was recorded when it was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(AvatarItemView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int getSpanSize(int spanCount, int position, int totalSpanCount) {
        // Returns the first argument unchanged, so the item always takes every span it is offered.
        return spanCount;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The name check runs only after the model has been handed to the controller, so a missing
        // name surfaces as an IllegalStateException while the controller builds its models.
        addWithDebugValidation(controller);
        if (!assignedFlags.get(1)) throw new IllegalStateException("A value is required for setName");
    }

    @Override
    public void bind(AvatarItemView object) {
        super.bind(object);
        object.setAvatarImage(avatarImage);
        object.setName(name.toString(object.getContext()));
    }

    @Override
    public void bind(AvatarItemView object, EpoxyModel previousModel) {
        // A previous model of another class gives nothing to diff against, so every field is bound
        // in full.
        if (!(previousModel instanceof AvatarNameModel)) {
            bind(object);
            return;
        }

        AvatarNameModel that = (AvatarNameModel) previousModel;
        super.bind(object);
        // Null-safe comparison with the previous model: two null images, or two equal strings,
        // skip setAvatarImage. A change from null to a URL pushes the new value.
        if ((avatarImage != null ? !avatarImage.equals(that.avatarImage) : that.avatarImage != null)) {
            object.setAvatarImage(avatarImage);
        }
        // The name is re-resolved and pushed only when its StringAttributeData differs from the
        // previous model's.
        if ((name != null ? !name.equals(that.name) : that.name != null)) {
            object.setName(name.toString(object.getContext()));
        }
    }

    @Override
    public void unbind(AvatarItemView object) {
        super.unbind(object);
    }

    @Override
    public AvatarNameModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel<AvatarItemView> id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public AvatarNameModel id(@org.jetbrains.annotations.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EpoxyModel<AvatarItemView> id(@org.jetbrains.annotations.Nullable CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public EpoxyModel<AvatarItemView> id(@org.jetbrains.annotations.Nullable CharSequence key1, @org.jetbrains.annotations.Nullable CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public EpoxyModel<AvatarItemView> id(@org.jetbrains.annotations.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public EpoxyModel<AvatarItemView> layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public EpoxyModel<AvatarItemView> show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyModel<AvatarItemView> show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EpoxyModel<AvatarItemView> hide() {
        super.hide();
        return this;
    }

    @Override
    public EpoxyModel<AvatarItemView> spanSizeOverride(@org.jetbrains.annotations.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public EpoxyModel<AvatarItemView> reset() {
        // Attributes return to their defaults before the base reset runs, so a reused model has no
        // name and fails addTo until name(...) is called again.
        assignedFlags.clear();
        avatarImage = null;
        name = new StringAttributeData();
        super.reset();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, AvatarItemView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, AvatarItemView view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    public AvatarNameModel name(CharSequence name) {
        // onMutation runs before any field changes, so mutating an already-added model is caught
        // at that point.
        onMutation();
        assignedFlags.set(1);
        // A null name throws after the flag is already set, and the previous text stays in place.
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        this.name.setValue(name);
        return this;
    }

    /**
     * The participant's picture url, or "AVAILABLE_AVATAR" for a free place.
     */
    public AvatarNameModel picture(String picture) {
        onMutation();
        // Null is accepted here and is passed straight to setAvatarImage at bind time.
        this.avatarImage = picture;
        return this;
    }

    @Override
    public String toString() {
        return "GmForActivityItemModel_{"
                + "avatarImage_" + "String" + "=" + avatarImage
                + ", name_" + "StringAttributeData" + "=" + name
                + "}"
                + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AvatarNameModel)) return false;
        // Base-class state, such as the id, must match before the two attributes are compared.
        if (!super.equals(o)) return false;

        AvatarNameModel that = (AvatarNameModel) o;

        if ((avatarImage != null ? !avatarImage.equals(that.avatarImage) : that.avatarImage != null)) { return false; }
        if ((name != null ? !name.equals(that.name) : that.name != null)) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four slots that always hash to 0
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        // Worked example: with a base hash of 1, a null image and a name hash of 7, the result is
        // 31^6 + 7 = 887503688.
        result = 31 * result + (avatarImage != null ? avatarImage.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }
}
