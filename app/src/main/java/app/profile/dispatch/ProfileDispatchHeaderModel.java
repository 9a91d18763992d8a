/*
 * Epoxy model for a ProfileHeaderRow built in code, with four attributes: user name, picture,
 * whether the edit text is shown, and a click listener. userName is required: its setter marks a
 * bit in setFlags, addTo throws if that bit is missing, and reset clears it. A full bind applies
 * every attribute, while the bind that receives a previous model of the same type compares field
 * by field and touches only the parts of the row that differ. equals and hashCode use the same
 * fields, with the listener judged only by presence.
 */
package app.profile.dispatch;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import java.util.BitSet;
import java.util.Objects;

public class ProfileDispatchHeaderModel extends EpoxyModel implements GeneratedModel, ProfileDispatchHeaderModelBuilder {
    /**
     * Only index 2 is used, marking that userName was set.
     */
    public final BitSet setFlags = new BitSet(4);
    /**
     * Passed to setUserPicture as is, null included, and compared with null-safe equals.
     */
    public String userPicture_String = null;
    /**
     * true shows the row's editView (VISIBLE, 0); false hides it without keeping its space (GONE,
     * 8).
     */
    public boolean showEditText_Boolean = false;
    /**
     * Holds the name text, which is resolved against the row's context only at bind time; reset
     * replaces it with a fresh instance.
     */
    public StringAttributeData userName_StringAttributeData = new StringAttributeData();
    /**
     * Compared by presence only, and cleared from the row on unbind.
     */
    public View.OnClickListener clickListener_OnClickListener = null;

    @Override
    public void bind(Object object, EpoxyModel previousModel) {
        ProfileHeaderRow profileHeaderRow = (ProfileHeaderRow) object;
        // A previous model of another type gives no baseline to compare against, so everything is
        // applied through the full bind.
        if (!(previousModel instanceof ProfileDispatchHeaderModel)) {
            this.bind(profileHeaderRow);
        } else {
            ProfileDispatchHeaderModel that = (ProfileDispatchHeaderModel) previousModel;
            super.bind(profileHeaderRow);
            boolean showEditText = this.showEditText_Boolean;
            // Example: previous false and now true makes editView VISIBLE; equal values skip the
            // call.
            if (showEditText != that.showEditText_Boolean) {
                TextView editView;
                int visibility;
                if (showEditText) {
                    editView = profileHeaderRow.editView;
                    visibility = 0;
                } else {
                    editView = profileHeaderRow.editView;
                    visibility = 8;
                }
                editView.setVisibility(visibility);
            }
            View.OnClickListener clickListener = this.clickListener_OnClickListener;
            // Only a null/non-null switch is applied; a different non-null listener leaves the
            // row's current one in place.
            if ((clickListener == null) != (that.clickListener_OnClickListener == null)) {
                profileHeaderRow.setClickListener(clickListener);
            }
            StringAttributeData userName = this.userName_StringAttributeData;
            // The name is resolved to text only when its StringAttributeData differs from the
            // previous model's.
            if (userName != null ? !userName.equals(that.userName_StringAttributeData) : that.userName_StringAttributeData != null) {
                profileHeaderRow.setUserName(this.userName_StringAttributeData.toString(profileHeaderRow.getContext()));
            }
            String userPicture = this.userPicture_String;
            String thatUserPicture = that.userPicture_String;
            // Null-safe comparison: null against null skips the call; null against a value, in
            // either order, calls setUserPicture with this model's value, which may be null.
            if (userPicture != null ? !userPicture.equals(thatUserPicture) : thatUserPicture != null) {
                profileHeaderRow.setUserPicture(this.userPicture_String);
            }
        }
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        ProfileHeaderRow profileHeaderRow = new ProfileHeaderRow(viewGroup.getContext());
        profileHeaderRow.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return profileHeaderRow;
    }

    public void bind(ProfileHeaderRow profileHeaderRow) {
        super.bind(profileHeaderRow);
        if (this.showEditText_Boolean) {
            profileHeaderRow.editView.setVisibility(0);
        } else {
            profileHeaderRow.editView.setVisibility(8);
        }
        profileHeaderRow.setClickListener(this.clickListener_OnClickListener);
        // toString with the row's context turns the stored text into the string that is displayed.
        profileHeaderRow.setUserName(this.userName_StringAttributeData.toString(profileHeaderRow.getContext()));
        profileHeaderRow.setUserPicture(this.userPicture_String);
    }

    public ProfileDispatchHeaderModelBuilder setId(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public ProfileDispatchHeaderModelBuilder userName(CharSequence charSequence) {
        // Epoxy's mutation hook runs first, so changes made after the model was added can be
        // caught.
        this.onMutation();
        this.setFlags.set(2);
        if (charSequence != null) {
            StringAttributeData userName = this.userName_StringAttributeData;
            userName.setValue(charSequence);
            return this;
        }
        // A null name is rejected here rather than at bind time.
        throw new IllegalArgumentException("userName cannot be null");
    }

    @Override
    public void handlePostBind(Object object, int position) {
        ProfileHeaderRow profileHeaderRow = (ProfileHeaderRow) object;
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        ProfileHeaderRow profileHeaderRow = (ProfileHeaderRow) object;
        // Same Epoxy immutability check as handlePostBind, but taken between adding the model and
        // binding it.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public EpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (ProfileHeaderRow) object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Object object) {
        super.onVisibilityStateChanged(visibilityState, (ProfileHeaderRow) object);
    }

    @Override
    public EpoxyModel reset() {
        // Clearing the flags makes addTo fail again until userName is called.
        this.setFlags.clear();
        this.userPicture_String = null;
        this.showEditText_Boolean = false;
        // A fresh StringAttributeData replaces the old instance instead of clearing it.
        this.userName_StringAttributeData = new StringAttributeData();
        this.clickListener_OnClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public EpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(Object object) {
        ProfileHeaderRow profileHeaderRow = (ProfileHeaderRow) object;
        super.unbind(profileHeaderRow);
        // Only the listener is cleared; name, picture and edit visibility stay on the row until
        // the next bind.
        profileHeaderRow.setClickListener(null);
    }

    @Override
    public EpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence charSequence, long l) {
        super.id(charSequence, l);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence charSequence, CharSequence[] charSequenceArray) {
        super.id(charSequence, charSequenceArray);
        return this;
    }

    @Override
    public EpoxyModel id(Number[] numberArray) {
        super.id(numberArray);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
        // Runs after the model has already been added, so a missing userName surfaces as an
        // IllegalStateException from addTo.
        if (!this.setFlags.get(2)) {
            throw new IllegalStateException("A value is required for setUserName");
        }
    }

    @Override
    public void bind(Object object) {
        this.bind((ProfileHeaderRow) object);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ProfileDispatchHeaderModel)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        ProfileDispatchHeaderModel that = (ProfileDispatchHeaderModel) object;
        Objects.requireNonNull(that);
        String userPicture = this.userPicture_String;
        if (userPicture != null ? !userPicture.equals(that.userPicture_String) : that.userPicture_String != null) {
            return false;
        }
        if (this.showEditText_Boolean != that.showEditText_Boolean) {
            return false;
        }
        StringAttributeData userName = this.userName_StringAttributeData;
        if (userName != null ? !userName.equals(that.userName_StringAttributeData) : that.userName_StringAttributeData != null) {
            return false;
        }
        // Listener presence only, consistent with hashCode and the partial bind.
        return (this.clickListener_OnClickListener == null) == (that.clickListener_OnClickListener == null);
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Full span count, so the header takes the whole row in a grid.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() * 31;
        String userPicture = this.userPicture_String;
        // Trace with super hash 0, a null picture and the edit text shown: everything before the
        // boolean is 0, so partial = (0 * 31 + 1) * 31 = 31.
        int partial = ((((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (userPicture != null ? userPicture.hashCode() : 0))
                * 31 + (this.showEditText_Boolean ? 1 : 0)) * 31;
        StringAttributeData userName = this.userName_StringAttributeData;
        // Continuing with a userName hash of 0 and a listener set: (31 + 0) * 31 + 1 = 962.
        return (partial + (userName != null ? userName.hashCode() : 0)) * 31 + (this.clickListener_OnClickListener != null ? 1 : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("ProfileDispatchHeaderModel_{userPicture_String=").append(this.userPicture_String)
                .append(", showEditText_Boolean=").append(this.showEditText_Boolean)
                .append(", userName_StringAttributeData=").append(this.userName_StringAttributeData)
                .append(", clickListener_OnClickListener=").append(this.clickListener_OnClickListener).append("}")
                .append(super.toString()).toString();
    }
}
