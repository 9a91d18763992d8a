/*
 * Epoxy model that builds an AvatarEditView in code, full width and wrap-content height, and
 * pushes two values into it: a picture string and a click listener. A bind either sets both values
 * or, given a previously bound model of this type, sets only those that differ, and unbind
 * detaches the listener. equals and hashCode cover the picture by value and the listener by
 * presence, and the pre- and post-bind hooks use them to catch a model changed after being added
 * to a controller.
 */
package app.profileedit;

import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class AvatarEditModel extends EpoxyModel<AvatarEditView> implements GeneratedModel<AvatarEditView>, AvatarEditModelBuilder {
    /**
     * Both fields start null, and reset returns them to null so a reused instance carries nothing
     * over into its next bind.
     */
    public String userPicture = null;
    public View.OnClickListener clickListener = null;

    @Override
    public void bind(AvatarEditView object) {
        super.bind(object);
        object.setClickListener(clickListener);
        object.setUserPicture(userPicture);
    }

    @Override
    public View buildView(ViewGroup parent) {
        AvatarEditView v = new AvatarEditView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * Builder-style form of id(CharSequence) that returns the builder interface so further setters
     * can chain on it.
     */
    public AvatarEditModelBuilder setIdText(CharSequence idText) {
        super.id(idText);
     return this;
    }
    
    @Override
    public void handlePostBind(final AvatarEditView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
        final AvatarEditView object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public EpoxyModel<AvatarEditView> hide() {
        super.hide();
        return this;
    }

    @Override
    public EpoxyModel<AvatarEditView> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel<AvatarEditView> layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                               int visibleTop, int visibleBottom, AvatarEditView object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
                                    AvatarEditView object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public EpoxyModel<AvatarEditView> reset() {
        userPicture = null;
        clickListener = null;
        super.reset();
        return this;
    }

    @Override
    public EpoxyModel<AvatarEditView> show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyModel<AvatarEditView> spanSizeOverride(
        EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(AvatarEditView object) {
        super.unbind(object);
        object.setClickListener(null);
    }

    @Override
    public void bind(AvatarEditView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof AvatarEditModel)) {
            super.bind(object);
            object.setClickListener(clickListener);
            object.setUserPicture(userPicture);
            return;
        }
        // Only push the properties that differ from the previously bound model
        AvatarEditModel that = (AvatarEditModel) previousModel;
        super.bind(object);
        // A listener is sent only when exactly one side is null, so when old and new are both
        // non-null the old listener stays on the view.
        if ((clickListener == null) != (that.clickListener == null)) {
            object.setClickListener(clickListener);
        }
        // Null-safe string comparison: null to null skips the call, while null to "a" or "a" to
        // "b" calls setUserPicture, which may pass null.
        if (userPicture != null ? !userPicture.equals(that.userPicture) : that.userPicture != null) {
            object.setUserPicture(userPicture);
        }
    }

    @Override
    public EpoxyModel<AvatarEditView> id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EpoxyModel<AvatarEditView> show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EpoxyModel<AvatarEditView> id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EpoxyModel<AvatarEditView> id(CharSequence key, long id) {
        super.id(key, id);
        return this;

    }

    @Override
    public EpoxyModel<AvatarEditView> id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public EpoxyModel<AvatarEditView> id(Number... _epoxyIdHashCodeInputs) {
        super.id(_epoxyIdHashCodeInputs);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }


    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AvatarEditModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        AvatarEditModel that = (AvatarEditModel) o;
        Objects.requireNonNull(that);
        if (userPicture != null ? !userPicture.equals(that.userPicture) : that.userPicture != null) {
            return false;
        }
        // Listeners are compared by presence only
        if ((clickListener == null) != (that.clickListener == null)) {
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
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
      return 0;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (userPicture != null ? userPicture.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AvatarEditModel_{" +
            "userPicture_String=" + userPicture +
            ", clickListener_OnClickListener=" + clickListener +
          "}" + super.toString();

    }
}
