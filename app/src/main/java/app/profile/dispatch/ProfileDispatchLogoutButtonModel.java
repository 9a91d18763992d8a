/*
 * Describes a full-width LogoutRow for an Epoxy list whose only attribute is a click listener. The
 * one-argument bind sets that listener on the row, and the two-argument bind sets it again only
 * when it changes between null and non-null. equals and hashCode look only at whether a listener
 * is present, so the diff and the partial rebind make the same choice. unbind clears the listener
 * from the row.
 */
package app.profile.dispatch;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ProfileDispatchLogoutButtonModel extends EpoxyModel implements GeneratedModel, ProfileDispatchLogoutButtonModelBuilder {
    /**
     * Null until it is assigned, and reset sets it back to null.
     */
    public View.OnClickListener clickListener;

    public ProfileDispatchLogoutButtonModel() {
        this.clickListener = null;
    }

    /**
     * Passes the key to id(CharSequence) and returns this model typed as its builder interface.
     */
    public ProfileDispatchLogoutButtonModelBuilder setIdentifier(CharSequence key) {
        super.id(key);
        return this;
    }

    public View buildView(ViewGroup parent) {
        LogoutRow row = new LogoutRow(parent.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row fills the parent's width.
        row.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return row;
    }

    public void bind(Object view) {
        LogoutRow row = (LogoutRow) view;
        super.bind(row);
        row.setClickListener(this.clickListener);
    }

    public void bind(Object view, EpoxyModel previousModel) {
        LogoutRow row = (LogoutRow) view;
        // With no previous model of this type to compare with, the listener is always set.
        if (!(previousModel instanceof ProfileDispatchLogoutButtonModel)) {
            super.bind(row);
            row.setClickListener(this.clickListener);
            return;
        }
        ProfileDispatchLogoutButtonModel previous = (ProfileDispatchLogoutButtonModel) previousModel;
        super.bind(row);
        View.OnClickListener listener = this.clickListener;
        // Only a change between null and non-null reaches the row. Swapping one non-null listener
        // for another leaves the old one on the row.
        if (((listener == null) ? 1 : 0) != ((previous.clickListener == null) ? 1 : 0)) {
            row.setClickListener(listener);
        }
    }

    public int getDefaultLayout() {
        // The view comes from buildView, so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    public int getViewType() {
        // A fixed 0 is returned because getDefaultLayout has no layout id to give.
        return 0;
    }

    public EpoxyModel hide() {
        super.hide();
        return this;
    }

    public int hashCode() {
        // Starting from the superclass hash h, four zero terms give h·31⁴. Then h·31⁵ + 1 if a
        // listener is set, or h·31⁵ if it is not.
        return ((((super.hashCode() * 0x1F + 0) * 0x1F + 0) * 0x1F + 0) * 0x1F + 0) * 0x1F + ((this.clickListener != null) ? 1 : 0);
    }

    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    public EpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ProfileDispatchLogoutButtonModel)) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        // Compares only whether each model has a listener, not which listener it is.
        if (((this.clickListener == null) ? 1 : 0) != ((((ProfileDispatchLogoutButtonModel) other).clickListener == null) ? 1 : 0)) {
            return false;
        }
        return true;
    }

    public EpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    public EpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public EpoxyModel id(CharSequence key, CharSequence[] otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public EpoxyModel id(Number[] ids) {
        super.id(ids);
        return this;
    }

    public EpoxyModel layout(int layoutRes) {
        // Setting a layout resource is refused, since the view is built in code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object view) {
        // The cast means any view other than a LogoutRow throws ClassCastException.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (LogoutRow) view);
    }

    public void onVisibilityStateChanged(int visibilityState, Object view) {
        super.onVisibilityStateChanged(visibilityState, ((LogoutRow) view));
    }

    public EpoxyModel reset() {
        // The listener is cleared before the superclass resets its own state.
        this.clickListener = null;
        super.reset();
        return this;
    }

    public EpoxyModel show() {
        super.show();
        return this;
    }

    public EpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Taking the full span count puts the button on a line of its own in a grid.
        return totalSpanCount;
    }

    public void handlePostBind(Object view, int position) {
        // Checks that binding did not change the model's state.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void handlePreBind(EpoxyViewHolder holder, Object view, int position) {
        // Checks that nothing changed between being added and being bound.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public void unbind(Object view) {
        // The listener is removed so a recycled LogoutRow does not keep this model's handler.
        super.unbind(((LogoutRow) view));
        ((LogoutRow) view).setClickListener(null);
    }

    public String toString() {
        // The field value comes first, followed by the superclass description.
        StringBuilder builder = new StringBuilder("ProfileDispatchLogoutButtonModel_{clickListener_OnClickListener=")
                .append(this.clickListener)
                .append("}")
                .append(super.toString());
        return builder.toString();
    }
}
