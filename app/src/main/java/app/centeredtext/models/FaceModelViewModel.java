/*
 * Epoxy model that builds a FaceModelItemView in code and pushes a picture path, a required title
 * and three click listeners into it. Each setter records its value and flags it in a BitSet, and
 * addTo throws until the title flag is set. When Epoxy rebinds a recycled view, bind with a
 * previous model pushes only the attributes that differ, using the same comparison rules as equals
 * and hashCode, so those three must change together. The pre- and post-bind hooks check that no
 * setter ran after the model was added to a controller.
 */
package app.centeredtext.models;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import com.elvavio.normerex.ui.story.facepic.FaceModelViewItemModelBuilder;

import app.story.KeyListenerPair;

import java.util.BitSet;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class FaceModelViewModel extends EpoxyModel<FaceModelItemView>
        implements GeneratedModel<FaceModelItemView>, FaceModelViewItemModelBuilder {
    // One bit per attribute, set by its setter: 0 delete listener, 1 picture, 2 title, 3 avatar
    // listener, 4 edit listener; only bit 2 is checked, in addTo.
    public final BitSet _epoxyGeneratedModel = new BitSet(5);
    public String faceModelPicture_String = null;
    // Unlike the two plain listeners, this keyed pair is compared with equals, so a change of key
    // forces the view to receive the new pair on rebind.
    public KeyListenerPair<?, View.OnClickListener> deleteClickListener_KeyedListener = null;
    public StringAttributeData title_StringAttributeData = new StringAttributeData();
    public View.OnClickListener avatarClickListener_OnClickListener = null;
    public View.OnClickListener editClickListener_OnClickListener = null;

    public FaceModelViewModel() {
        super();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Bit 2 is the title bit; for example, a model given only faceModelPicture and listeners
        // fails here with IllegalStateException.
        if (!_epoxyGeneratedModel.get(2)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
    }

    public FaceModelViewItemModelBuilder withId(CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * @param title The description for this item
     */
    public FaceModelViewItemModelBuilder setTitle(final CharSequence title) {
        // onMutation lets Epoxy detect a setter called after the model was added, which the bind
        // hooks then report.
        onMutation();
        // The bit is set before the null check, so a null title throws but still leaves the title
        // marked as supplied.
        _epoxyGeneratedModel.set(2);
        if (title == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        this.title_StringAttributeData.setValue(title);
        return this;
    }

    @Override
    public void bind(FaceModelItemView object) {
        super.bind(object);
        object.setAvatarClickListener(avatarClickListener_OnClickListener);
        object.setFaceModelPicture(faceModelPicture_String);
        // The title is resolved against the view's context, so a title given as text is passed
        // through as it stands.
        object.setTitle(title_StringAttributeData.toString(object.getContext()));
        object.setEditClickListener(editClickListener_OnClickListener);
        object.setDeleteClickListener(deleteClickListener_KeyedListener);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bind(FaceModelItemView object, EpoxyModel previousModel) {
        // Without a previous model of this same class there is nothing to compare, so every
        // attribute is pushed as in a first bind.
        if (!(previousModel instanceof FaceModelViewModel)) {
            bind(object);
            return;
        }
        FaceModelViewModel that = (FaceModelViewModel) previousModel;
        super.bind(object);
        // The plain listeners are compared only by null-ness, so swapping one non-null listener
        // for another leaves the old listener on the recycled view.
        if ((avatarClickListener_OnClickListener == null) != (that.avatarClickListener_OnClickListener == null)) {
            object.setAvatarClickListener(avatarClickListener_OnClickListener);
        }
        // Null-safe comparison: the picture is pushed when exactly one side is null or both are
        // non-null and unequal.
        if (faceModelPicture_String != null ? !faceModelPicture_String.equals(that.faceModelPicture_String)
                : that.faceModelPicture_String != null) {
            object.setFaceModelPicture(faceModelPicture_String);
        }
        // The StringAttributeData objects are compared, not the resolved text, so the
        // context-based toString runs only when the stored value differs.
        if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData)
                : that.title_StringAttributeData != null) {
            object.setTitle(title_StringAttributeData.toString(object.getContext()));
        }
        if ((editClickListener_OnClickListener == null) != (that.editClickListener_OnClickListener == null)) {
            object.setEditClickListener(editClickListener_OnClickListener);
        }
        if (deleteClickListener_KeyedListener != null
                ? !deleteClickListener_KeyedListener.equals(that.deleteClickListener_KeyedListener)
                : that.deleteClickListener_KeyedListener != null) {
            object.setDeleteClickListener(deleteClickListener_KeyedListener);
        }
    }

    public void handlePostBind(FaceModelItemView object, int position) {
        // Runs after bind; throws with the adapter position if a setter was called during the bind
        // itself.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyController, FaceModelItemView object, int position) {
        // Runs before bind; catches a setter call made between addTo and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public EpoxyModel<FaceModelItemView> hide() {
        super.hide();
        return this;
    }

    @Override
    public EpoxyModel<FaceModelItemView> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel<FaceModelItemView> layout(int layoutRes) {
        // Views come from buildView, so a layout resource cannot be set and this always throws.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, FaceModelItemView object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, FaceModelItemView object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public EpoxyModel<FaceModelItemView> reset() {
        // Clearing the bits means a reused model must be given a title again before the next addTo
        // succeeds.
        _epoxyGeneratedModel.clear();
        faceModelPicture_String = null;
        deleteClickListener_KeyedListener = null;
        // A fresh StringAttributeData is created rather than cleared, so no earlier title text
        // carries over.
        title_StringAttributeData = new StringAttributeData();
        avatarClickListener_OnClickListener = null;
        editClickListener_OnClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public EpoxyModel<FaceModelItemView> show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyModel<FaceModelItemView> spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(FaceModelItemView object) {
        // Only the avatar and edit listeners are cleared from the view on unbind; the picture,
        // title and delete listener remain until the next bind.
        super.unbind(object);
        object.setAvatarClickListener(null);
        object.setEditClickListener(null);
    }

    @Override
    public View buildView(ViewGroup parent) {
        // The view fills the parent's width and wraps its content height.
        FaceModelItemView view = new FaceModelItemView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException(
                "Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the total span count makes the item occupy a full row in a grid.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        // Zero defers the view type to Epoxy's default for this model.
        return 0;
    }

    @Override
    public EpoxyModel<FaceModelItemView> id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EpoxyModel<FaceModelItemView> show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EpoxyModel<FaceModelItemView> id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EpoxyModel<FaceModelItemView> id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public EpoxyModel<FaceModelItemView> id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public EpoxyModel<FaceModelItemView> id(Number... keys) {
        super.id(keys);
        return this;
    }

    @Override
    public String toString() {
        // The label printed differs from the class name; debug output only.
        return "FaceModelViewItemModel_{" + "faceModelPicture_String=" + faceModelPicture_String
                + ", " + "deleteClickListener_KeyedListener=" + deleteClickListener_KeyedListener
                + ", " + "title_StringAttributeData=" + title_StringAttributeData
                + ", " + "avatarClickListener_OnClickListener=" + avatarClickListener_OnClickListener
                + ", " + "editClickListener_OnClickListener=" + editClickListener_OnClickListener
                + "}" + super.toString();
    }

    // Listeners compare by null-ness and the other fields by value, matching the rebind rules, so
    // two models with different non-null click handlers are equal and Epoxy will not rebind for a
    // handler change alone.
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FaceModelViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        FaceModelViewModel that = (FaceModelViewModel) o;
        if (faceModelPicture_String != null ? !faceModelPicture_String.equals(that.faceModelPicture_String)
                : that.faceModelPicture_String != null) {
            return false;
        }
        if (deleteClickListener_KeyedListener != null
                ? !deleteClickListener_KeyedListener.equals(that.deleteClickListener_KeyedListener)
                : that.deleteClickListener_KeyedListener != null) {
            return false;
        }
        if (title_StringAttributeData != null
                ? !title_StringAttributeData.equals(that.title_StringAttributeData)
                : that.title_StringAttributeData != null) {
            return false;
        }

        if ((avatarClickListener_OnClickListener == null) != (that.avatarClickListener_OnClickListener == null)) {
            return false;
        }
        return (editClickListener_OnClickListener == null) == (that.editClickListener_OnClickListener == null);
    }

    @Override
    public int hashCode() {
        // Each non-null listener adds 1 and each null adds 0, keeping the hash consistent with the
        // null-ness comparison in equals.
        int result = super.hashCode();
        // four constant zero slots
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (faceModelPicture_String != null ? faceModelPicture_String.hashCode() : 0);
        result = 31 * result + (deleteClickListener_KeyedListener != null
                ? deleteClickListener_KeyedListener.hashCode()
                : 0);
        result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
        result = 31 * result + (avatarClickListener_OnClickListener != null ? 1 : 0);
        result = 31 * result + (editClickListener_OnClickListener != null ? 1 : 0);
        return result;
    }

    // Chainable alias for setTitle that returns the concrete type instead of the builder
    // interface.
    public FaceModelViewModel title(CharSequence title) {
        setTitle(title);
        return this;
    }

    // The picture path is optional and may be null; bind passes it to the view unchanged.
    public FaceModelViewModel faceModelPicture(String faceModelPicture) {
        onMutation();
        _epoxyGeneratedModel.set(1);
        this.faceModelPicture_String = faceModelPicture;
        return this;
    }

    public FaceModelViewModel avatarClickListener(View.OnClickListener avatarClickListener) {
        onMutation();
        _epoxyGeneratedModel.set(3);
        this.avatarClickListener_OnClickListener = avatarClickListener;
        return this;
    }

    public FaceModelViewModel editClickListener(View.OnClickListener editClickListener) {
        onMutation();
        _epoxyGeneratedModel.set(4);
        this.editClickListener_OnClickListener = editClickListener;
        return this;
    }

    public FaceModelViewModel deleteClickListener(KeyListenerPair<?, View.OnClickListener> deleteClickListener) {
        onMutation();
        _epoxyGeneratedModel.set(0);
        this.deleteClickListener_KeyedListener = deleteClickListener;
        return this;
    }
}
