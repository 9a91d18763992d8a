/*
 * Epoxy model for one full-width track row whose SkiTrackItemView is built in code. Setters store
 * a level color, a track name, a status color, an open-status number and an optional click
 * listener, calling onMutation first and returning the model for chaining. addTo refuses the model
 * unless the level color, name and status color setters were called. Binding pushes every value to
 * the view, or, given a previous model of the same class, only the changed ones, and unbind clears
 * the listener. equals and hashCode compare every value, but the listener counts only by whether
 * it is set; Epoxy's add-time and bind-time validation relies on that hash.
 */
package app.ski.tracks.ui;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

/**
 * A subclass of EpoxyModel that uses programmatic views. The view for this model
 * does not have access to a layout, and so must build the view manually.
 */
public class SkiTrackItemModel extends EpoxyModel implements GeneratedModel, SkiTrackItemBuilder {

    /**
     * Optional: it has no bit in requiredFields, stays 0 unless trackOpenStatus is called, and
     * reset puts it back to 0.
     */
    public int trackOpenStatus = 0;
    /**
     * Bits 1, 2 and 3 stand for levelColor, trackName and statusColor, and addTo checks those
     * three.
     */
    public final BitSet requiredFields = new BitSet(5);

    /**
     * Plain string compared with equals and passed to the view unchanged.
     */
    public String levelColor;
    /**
     * Name and status color are kept as StringAttributeData and turned into strings with the
     * view's context when bound.
     */
    public StringAttributeData trackName = new StringAttributeData();
    public StringAttributeData statusColor = new StringAttributeData();
    /**
     * Counted only by nullness in equals, hashCode and the diffing bind.
     */
    public View.OnClickListener clickListener = null;

    @Override
    public View buildView(ViewGroup parent) {
        ViewGroup res = new SkiTrackItemView(parent.getContext());
        // Full parent width, with the height wrapped to the content.
        res.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return res;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final Object viewToBind, final int position) {
        SkiTrackItemView view = (SkiTrackItemView) viewToBind;
        // Epoxy's validation fails if hashCode changed since addTo, which happens when a setter
        // ran on an added model.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final Object object, int position) {
        SkiTrackItemView view = (SkiTrackItemView) object;
        // Repeats the check after binding, catching changes made during bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void addTo(EpoxyController eac) {
        super.addTo(eac);
        // Records the hash that the pre- and post-bind checks compare against.
        addWithDebugValidation(eac);
        // The checks run in bit order, so a model missing both level color and name reports the
        // level color.
        if (!requiredFields.get(1)) {
            throw new IllegalStateException("A value is required for setLevelColor");
        }
        if (!requiredFields.get(2)) {
            throw new IllegalStateException("A value is required for setTrackName");
        }
        if (!requiredFields.get(3)) {
            throw new IllegalStateException("A value is required for setStatusColor");
        }
    }

    @Override
    public void bind(Object view) {
        // Delegates to the typed overload, which does the actual binding.
        bind((SkiTrackItemView) view);
    }

    public void bind(SkiTrackItemView castedView) {
        super.bind(castedView);
        // Every attribute is pushed, since no previous model is known here.
        castedView.setLevelColor(levelColor);
        castedView.setClickListener(clickListener);
        castedView.setTrackName(trackName.toString(castedView.getContext()));
        castedView.setTrackOpenStatus(trackOpenStatus);
        castedView.setStatusColor(statusColor.toString(castedView.getContext()));
    }

    /**
     * Binds the view, only updating what differs from the previously bound model.
     */
    @Override
    public void bind(Object view, EpoxyModel previousModel) {
        // Without a previous model of this class there is nothing to compare, so all values are
        // set.
        if (!(previousModel instanceof SkiTrackItemModel)) {
            bind(view);
            return;
        }
        SkiTrackItemModel that = (SkiTrackItemModel) previousModel;
        super.bind(view);
        SkiTrackItemView castedView = (SkiTrackItemView) view;
        if (levelColor != null ? !levelColor.equals(that.levelColor) : that.levelColor != null) {
            castedView.setLevelColor(levelColor);
        }
        // Only a change between null and non-null is sent; a new non-null listener replacing an
        // old one leaves the view's listener unchanged.
        if ((clickListener == null) != (that.clickListener == null)) {
            castedView.setClickListener(clickListener);
        }
        // trackName and statusColor are compared as StringAttributeData, so equal data skips both
        // the string conversion and the view call.
        if (trackName != null ? !trackName.equals(that.trackName) : that.trackName != null) {
            castedView.setTrackName(trackName.toString(castedView.getContext()));
        }
        // Example: previous status 0 and this model's status 1 call setTrackOpenStatus(1); equal
        // values skip the call.
        if (trackOpenStatus != that.trackOpenStatus) {
            castedView.setTrackOpenStatus(trackOpenStatus);
        }
        if (statusColor != null ? !statusColor.equals(that.statusColor) : that.statusColor != null) {
            castedView.setStatusColor(statusColor.toString(castedView.getContext()));
        }
    }

    /**
     * Unbind current view.
     * @param view The currently bound view.
     */
    public void unbind(Object view) {
        super.unbind(view);
        SkiTrackItemView castedView = (SkiTrackItemView) view;
        // Clearing the listener keeps a recycled view from calling this row's handler.
        castedView.setClickListener(null);
    }

    @Override
    public int getDefaultLayout() {
        // The view comes from buildView, so there is no layout resource.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Spanning every column makes the row full width: in a 2-span grid it takes both.
        return totalSpanCount;
    }

    public SkiTrackItemBuilder setId(CharSequence id) {
        super.id(id);
        return this;
    }

    public SkiTrackItemModel trackName(CharSequence trackName) {
        onMutation();
        // The required bit is set first; a null name then throws IllegalArgumentException.
        requiredFields.set(2);
        if (trackName == null) {
            throw new IllegalArgumentException("trackName cannot be null");
        }
        StringAttributeData data = this.trackName;
        data.setValue(trackName);
        return this;
    }

    public SkiTrackItemModel statusColor(CharSequence statusColor) {
        onMutation();
        // No null check here: a null status color is stored in the holder and still sets bit 3.
        requiredFields.set(3);
        StringAttributeData data = this.statusColor;
        data.setValue(statusColor);
        return this;
    }

    /**
     * Not required, so skipping this setter leaves the default 0.
     */
    public SkiTrackItemModel trackOpenStatus(int trackOpenStatus) {
        onMutation();
        this.trackOpenStatus = trackOpenStatus;
        return this;
    }

    public SkiTrackItemModel levelColor(String levelColor) {
        onMutation();
        requiredFields.set(1);
        this.levelColor = levelColor;
        return this;
    }

    public SkiTrackItemModel clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Reset all of the fields in this model.
     */
    @Override
    public EpoxyModel reset() {
        // Clearing the bits means the three required setters must run again before the next addTo.
        requiredFields.clear();
        trackOpenStatus = 0;
        levelColor = null;
        trackName = new StringAttributeData();
        statusColor = new StringAttributeData();
        clickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SkiTrackItemModel)) return false;
        if (!super.equals(o)) return false;
        SkiTrackItemModel that = (SkiTrackItemModel) o;
        if (trackOpenStatus != that.trackOpenStatus) {
            return false;
        }
        if (levelColor != null ? !levelColor.equals(that.levelColor) : that.levelColor != null) {
            return false;
        }
        if (trackName != null ? !trackName.equals(that.trackName) : that.trackName != null) {
            return false;
        }
        if (statusColor != null ? !statusColor.equals(that.statusColor) : that.statusColor != null) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Four constant terms that always add 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // A change in status shifts the final hash by the difference times 31 to the fourth:
        // statuses 1 and 2 give hashes that differ by 923521.
        result = 31 * result + trackOpenStatus;
        result = 31 * result + (levelColor != null ? levelColor.hashCode() : 0);
        result = 31 * result + (trackName != null ? trackName.hashCode() : 0);
        result = 31 * result + (statusColor != null ? statusColor.hashCode() : 0);
        // Any non-null listener adds 1, so swapping one listener for another leaves the hash, and
        // the validation, unchanged.
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SkiTrackViewItemModel_{" + "trackOpenStatus_Int=" + trackOpenStatus + ", levelColor_String=" + levelColor + ", trackName_StringAttributeData=" + trackName + ", statusColor_StringAttributeData=" + statusColor + ", clickListener_OnClickListener=" + clickListener + "}" + super.toString();
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Object view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel id(long id, long idHash2) {
        super.id(id, idHash2);
        return this;
    }

    @Override
    public SkiTrackItemModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence key, CharSequence[] otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public EpoxyModel id(Number[] ids) {
        super.id(ids);
        return this;
    }

    @Override
    public EpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public EpoxyModel layout(int layoutRes) {
        // Any layout id is refused because the view is built in code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }
}
