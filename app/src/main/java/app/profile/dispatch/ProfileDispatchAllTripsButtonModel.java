/*
 * Epoxy model for an AllTripsButtonRow that is created in code rather than inflated, with a single
 * attribute: the row's click listener. Epoxy calls buildView to create the row, one of the bind
 * methods to apply the listener, and unbind to remove it again. equals and hashCode look only at
 * whether a listener is set, so diffing treats two models with different non-null listeners as
 * equal. The id, show, hide and spanSizeOverride overrides forward to EpoxyModel and return this
 * for chaining.
 */
package app.profile.dispatch;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import java.util.Objects;

public class ProfileDispatchAllTripsButtonModel extends EpoxyModel implements GeneratedModel, ProfileDispatchAllTripsButtonModelBuilder {
    /**
     * Null means the row gets no listener; reset restores this default.
     */
    public View.OnClickListener clickListener_OnClickListener = null;

    @Override
    public void bind(Object object) {
        AllTripsButtonRow allTripsButtonRow = (AllTripsButtonRow) object;
        super.bind(allTripsButtonRow);
        allTripsButtonRow.setClickListener(this.clickListener_OnClickListener);
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        AllTripsButtonRow allTripsButtonRow = new AllTripsButtonRow(viewGroup.getContext());
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the row spans its parent
        // and sizes to its content.
        allTripsButtonRow.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return allTripsButtonRow;
    }

    public ProfileDispatchAllTripsButtonModelBuilder setId(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public void handlePostBind(Object object, int position) {
        AllTripsButtonRow allTripsButtonRow = (AllTripsButtonRow) object;
        // Epoxy's check that the model's state did not change while bind ran; the pre-bind hook
        // below does the same check between adding and binding.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        AllTripsButtonRow allTripsButtonRow = (AllTripsButtonRow) object;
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
        // The view comes from buildView, so no layout resource can be set; getDefaultLayout
        // refuses in the same way.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (AllTripsButtonRow) object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Object object) {
        super.onVisibilityStateChanged(visibilityState, (AllTripsButtonRow) object);
    }

    @Override
    public EpoxyModel reset() {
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
        AllTripsButtonRow allTripsButtonRow = (AllTripsButtonRow) object;
        super.unbind(allTripsButtonRow);
        // Unbinding clears the listener, so a recycled row no longer calls into the old handler.
        allTripsButtonRow.setClickListener(null);
    }

    @Override
    public void bind(Object object, EpoxyModel previousModel) {
        AllTripsButtonRow allTripsButtonRow = (AllTripsButtonRow) object;
        // Without a previous model of this type there is nothing to compare, so the listener is
        // applied as in a full bind.
        if (!(previousModel instanceof ProfileDispatchAllTripsButtonModel)) {
            super.bind(allTripsButtonRow);
            allTripsButtonRow.setClickListener(this.clickListener_OnClickListener);
        } else {
            ProfileDispatchAllTripsButtonModel that = (ProfileDispatchAllTripsButtonModel) previousModel;
            super.bind(allTripsButtonRow);
            View.OnClickListener clickListener = this.clickListener_OnClickListener;
            // Only a switch between null and non-null triggers setClickListener; replacing one
            // non-null listener with another leaves the row as it was bound.
            if ((clickListener == null) != (that.clickListener_OnClickListener == null)) {
                allTripsButtonRow.setClickListener(clickListener);
            }
        }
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
        // After adding itself, the model registers for Epoxy's debug validation; there is no
        // required attribute to check here.
        this.addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ProfileDispatchAllTripsButtonModel)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        ProfileDispatchAllTripsButtonModel that = (ProfileDispatchAllTripsButtonModel) object;
        Objects.requireNonNull(that);
        // Listeners are compared by presence only, matching hashCode and the partial bind.
        return (this.clickListener_OnClickListener == null) == (that.clickListener_OnClickListener == null);
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns the full span count, so in a grid of 3 spans the row takes all 3.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        // 0 is returned rather than a layout id, since this model has no layout resource.
        return 0;
    }

    @Override
    public int hashCode() {
        // The four constant zero terms add nothing; with super.hashCode() of 10 and a listener
        // set, the result is 10 * 31^5 + 1 = 286291511.
        return ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (this.clickListener_OnClickListener != null ? 1 : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("ProfileDispatchAllTripsButtonModel_{clickListener_OnClickListener=").append(this.clickListener_OnClickListener).append("}")
                .append(super.toString()).toString();
    }
}
