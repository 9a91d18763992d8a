/*
 * Describes an avatar item for an Epoxy list. A name text and an optional Image are set through
 * chaining setters, and the controller builds an AvatarImageView in code and binds both values to
 * it. When a previous GoForActivityItemModel is bound to the same view, only the changed values
 * are written. equals and hashCode compare the avatar, the name and the base model fields, and
 * addTo throws unless a name was given.
 */
package app.ui.models;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import com.elvavio.normerex.domain.model.Image;

import java.util.BitSet;

public class GoForActivityItemModel extends EpoxyModel<AvatarImageView>
        implements GeneratedModel<AvatarImageView> {
    /**
     * Records assigned attributes: name sets bit 1, which addTo requires.
     */
    public final BitSet assignedFlags = new BitSet(2);
    /**
     * Optional; a null value is kept and passed to the view as is.
     */
    public Image avatarImage = null;

    /**
     * Name text, turned into a String with the view's Context when bound.
     */
    public StringAttributeData name = new StringAttributeData();

    @Override
    public void bind(AvatarImageView view) {
        super.bind(view);
        view.setAvatarImage(avatarImage);
        // The name is resolved with the view's Context before it reaches the view.
        view.setName(name.toString(view.getContext()));
    }

    @Override
    public View buildView(ViewGroup parent) {
        AvatarImageView view = new AvatarImageView(parent.getContext());

        // Wraps both width and height, while getSpanSize still gives the item the full span of a
        // grid row.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void handlePostBind(AvatarImageView object, int position) {
        // Throws with this message if the model's state changed while bind was running.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, AvatarImageView object, int position) {
        // Throws if the model changed after being added to the controller and before this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public EpoxyModel<AvatarImageView> hide() {
        super.hide();
        return this;
    }

    @Override
    public EpoxyModel<AvatarImageView> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel<AvatarImageView> layout(int layoutRes) {
        // Always throws, because buildView creates the view in code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, AvatarImageView view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, AvatarImageView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public EpoxyModel<AvatarImageView> reset() {
        // Clears the name flag and replaces the name object, so a reused model must get a name
        // again before addTo.
        assignedFlags.clear();
        avatarImage = null;

        name = new StringAttributeData();

        super.reset();
        return this;
    }

    @Override
    public EpoxyModel<AvatarImageView> show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyModel<AvatarImageView> spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(AvatarImageView view) {
        super.unbind(view);
    }

    @Override
    public void bind(AvatarImageView view, EpoxyModel<?> previousModel) {
        // With no previous model of this type there is nothing to compare, so both values are
        // written, as in the single-argument bind.
        if (!(previousModel instanceof GoForActivityItemModel)) {
            super.bind(view);
            view.setAvatarImage(this.avatarImage);
            view.setName(name.toString(view.getContext()));
        } else {
            GoForActivityItemModel that = (GoForActivityItemModel) previousModel;
            super.bind(view);
            // Only push values that differ from the previously bound model
            if (avatarImage != null ? !avatarImage.equals(that.avatarImage) : that.avatarImage != null) {
                view.setAvatarImage(this.avatarImage);
            }
            if (name != null ? !name.equals(that.name) : that.name != null) {
                view.setName(name.toString(view.getContext()));
            }
        }
    }

    @Override
    public EpoxyModel<AvatarImageView> id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EpoxyModel<AvatarImageView> show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EpoxyModel<AvatarImageView> id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EpoxyModel<AvatarImageView> id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public EpoxyModel<AvatarImageView> id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public EpoxyModel<AvatarImageView> id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);

        if (!assignedFlags.get(1)) {
            // Throws when name was never called since the model was created or last reset.
            throw new IllegalStateException("A value is required for setName");
        }
    }

    /**
     * Sets a CharSequence id and returns the concrete type for chaining.
     */
    public GoForActivityItemModel idText(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public GoForActivityItemModel name(CharSequence name) {
        onMutation();
        assignedFlags.set(1);
        // A null name throws IllegalArgumentException instead of being stored.
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Copies the text into the existing StringAttributeData instead of replacing the object.
        this.name.setValue(name);
        return this;
    }

    /**
     * Touches no flag, so the avatar stays optional and may be null.
     */
    public GoForActivityItemModel avatar(Image avatarImage) {
        onMutation();
        this.avatarImage = avatarImage;
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GoForActivityItemModel)) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        GoForActivityItemModel that = (GoForActivityItemModel) other;
        // Whether two avatars count as the same is decided by Image.equals.
        if (avatarImage != null ? !avatarImage.equals(that.avatarImage) : that.avatarImage != null) {
            return false;
        }
        if (name != null ? !name.equals(that.name) : that.name != null) {
            return false;
        }
        return true;
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Uses every span, so a 4-span grid gives 4.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public int hashCode() {
        // The four zero terms scale the super hash by 31 each; the avatar and the name then add
        // their hashes, or 0 when null.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (avatarImage != null ? avatarImage.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "GoForActivityItemModel_{" +
                "avatarImage_Image=" + avatarImage +
                ", name_StringAttributeData=" + name +
                "}" + super.toString();
    }
}
