/*
 * Describes one full-width list row for Epoxy, showing a title, a description, a notification
 * count, an enabled or disabled state and a click listener, all drawn in a ProfileDispatchItemRow.
 * The builder setters record in setFlags which required text has been given, and addTo checks
 * those flags when the model joins a controller. The one-argument bind copies every field onto the
 * row. The two-argument bind compares with the previously bound model and updates only what
 * differs. equals and hashCode cover the same fields, so the diff and the partial rebind agree on
 * what counts as a change.
 */
package app.profile.dispatch;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

public class ProfileDispatchItemModel extends EpoxyModel implements GeneratedModel, ProfileDispatchModelBuilder {
    /**
     * Bit 2 marks that setTitle was called and bit 3 that setDescription was called; addTo reads
     * both and reset clears them.
     */
    public final BitSet setFlags;
    public int notificationsCount;
    public boolean disableView;
    public StringAttributeData title;
    public StringAttributeData description;
    public View.OnClickListener clickListener;

    public ProfileDispatchItemModel() {
        // The size of 5 is only an initial capacity; set calls on any index still work.
        BitSet bitSet = new BitSet(5);
        this.setFlags = bitSet;
        this.notificationsCount = 0;
        this.disableView = false;
        this.title = new StringAttributeData();
        this.description = new StringAttributeData();
        this.clickListener = null;
    }

    public ProfileDispatchModelBuilder setDescription(CharSequence value) {
        // onMutation runs before anything changes, so the superclass can see an edit made after
        // the model was added. The flag is also set before the null check, so a null value throws
        // with bit 3 already set.
        onMutation();
        this.setFlags.set(3);
        if (value != null) {
            StringAttributeData data = this.description;
            data.setValue(value);
            return this;
        }
        throw new IllegalArgumentException("description cannot be null");
    }

    /**
     * Passes the array to the id(Number[]) overload and returns this model for chaining.
     */
    public ProfileDispatchModelBuilder setIds(Number[] ids) {
        super.id(ids);
        return this;
    }

    public ProfileDispatchModelBuilder setTitle(CharSequence value) {
        onMutation();
        this.setFlags.set(2);
        if (value != null) {
            StringAttributeData data = this.title;
            data.setValue(value);
            return this;
        }
        throw new IllegalArgumentException("title cannot be null");
    }

    public void addTo(EpoxyController controller) {
        // The model is handed to the controller and validated first; only then are the required
        // flags checked, so a missing title or description throws after the add.
        super.addTo(controller);
        this.addWithDebugValidation(controller);
        if (!this.setFlags.get(2)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
        if (!this.setFlags.get(3)) {
            throw new IllegalStateException("A value is required for setDescription");
        }
    }

    public View buildView(ViewGroup parent) {
        ProfileDispatchItemRow row = new ProfileDispatchItemRow(parent.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row spans the parent's width and
        // takes its own height.
        row.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return row;
    }

    public void bind(ProfileDispatchItemRow row) {
        super.bind(row);
        row.setClickListener(this.clickListener);
        row.setEnabled(!this.disableView);
        // The overlay shows only while the row is disabled, and it matches the enabled state set
        // just above.
        row.disabledOverlay.setVisibility((this.disableView ? View.VISIBLE : View.GONE));
        // The text data is resolved against the row's own Context, which lets resource-based
        // values turn into strings.
        row.setTitle(this.title.toString(row.getContext()));
        row.setDescription(this.description.toString(row.getContext()));
        row.setNotificationsCount(this.notificationsCount);
    }

    public void bind(Object view) {
        this.bind(((ProfileDispatchItemRow) view));
    }

    public void bind(Object view, EpoxyModel previousModel) {
        ProfileDispatchItemRow row = (ProfileDispatchItemRow) view;
        // If there is no earlier model of this type to compare with, the full bind runs instead.
        if (!(previousModel instanceof ProfileDispatchItemModel)) {
            this.bind(row);
            return;
        }
        ProfileDispatchItemModel previous = (ProfileDispatchItemModel) previousModel;
        super.bind(row);
        View.OnClickListener listener = this.clickListener;
        // Listeners are compared only by whether they are null. A new non-null listener replacing
        // an old non-null one does not reach the row here, which matches how equals treats them.
        if (((listener == null) ? 1 : 0) != ((previous.clickListener == null) ? 1 : 0)) {
            row.setClickListener(listener);
        }
        if (this.disableView != previous.disableView) {
            row.setEnabled(!this.disableView);
            View overlay = row.disabledOverlay;
            int visibility = this.disableView ? View.VISIBLE : View.GONE;
            overlay.setVisibility(visibility);
        }
        if (this.title != null) {
            // The title is pushed to the row only when its data is not equal to the previous
            // model's title.
            if (!this.title.equals(previous.title)) {
                row.setTitle(this.title.toString(row.getContext()));
            }
        }
        else if (previous.title != null) {
            row.setTitle(this.title.toString(row.getContext()));
        }
        if (this.description != null) {
            if (!this.description.equals(previous.description)) {
                row.setDescription(this.description.toString(row.getContext()));
            }
        }
        else if (previous.description != null) {
            row.setDescription(this.description.toString(row.getContext()));
        }
        // Only a changed count is pushed, so an unchanged badge is not set again.
        if (this.notificationsCount != previous.notificationsCount) {
            row.setNotificationsCount(this.notificationsCount);
        }
    }

    public int getDefaultLayout() {
        // The row is built in code by buildView, so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    public int getViewType() {
        // A fixed 0 is returned because getDefaultLayout has no layout id to offer.
        return 0;
    }

    public EpoxyModel hide() {
        super.hide();
        return this;
    }

    public int hashCode() {
        // Each step multiplies by 31 and adds the next term. Four fixed zero terms follow the
        // superclass hash h, giving h·31⁴ before the fields are added. With notificationsCount 2,
        // the next value is h·31⁵ + 2. The listener adds only 1 or 0, so models that differ only
        // in which listener they hold hash alike.
        int result = ((((((((super.hashCode() * 0x1F + 0) * 0x1F + 0) * 0x1F + 0) * 0x1F + 0) * 0x1F + this.notificationsCount) * 0x1F + (this.disableView ? 1 : 0)) * 0x1F + ((this.title != null) ? this.title.hashCode() : 0)) * 0x1F + ((this.description != null) ? this.description.hashCode() : 0)) * 0x1F + ((this.clickListener != null) ? 1 : 0);
        return result;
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
        if (!(other instanceof ProfileDispatchItemModel)) {
            return false;
        }
        // The superclass comparison comes first; the field checks run only if it passes.
        if (!super.equals(other)) {
            return false;
        }
        ProfileDispatchItemModel that = (ProfileDispatchItemModel) other;
        if (this.notificationsCount != that.notificationsCount) {
            return false;
        }
        if (this.disableView != that.disableView) {
            return false;
        }
        if (this.title != null) {
            if (!this.title.equals(that.title)) {
                return false;
            }
        }
        else if (that.title != null) {
            return false;
        }
        if (this.description != null) {
            if (!this.description.equals(that.description)) {
                return false;
            }
        }
        else if (that.description != null) {
            return false;
        }
        // Two models with different non-null listeners still count as equal here.
        if (((this.clickListener == null) ? 1 : 0) != ((that.clickListener == null) ? 1 : 0)) {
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
        // Setting a layout resource is refused, since the view is always built in code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object view) {
        // The view is cast to ProfileDispatchItemRow before it reaches the superclass; any other
        // view type throws ClassCastException.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (ProfileDispatchItemRow) view);
    }

    public void onVisibilityStateChanged(int visibilityState, Object view) {
        super.onVisibilityStateChanged(visibilityState, ((ProfileDispatchItemRow) view));
    }

    public EpoxyModel reset() {
        // Clearing the flags means setTitle and setDescription must be called again before the
        // next addTo passes.
        this.setFlags.clear();
        this.notificationsCount = 0;
        this.disableView = false;
        // New empty text data objects are created rather than kept from before, so no earlier
        // value survives a reset.
        this.title = new StringAttributeData();
        this.description = new StringAttributeData();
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
        // Returning the full span count makes the row take a whole line in a grid layout.
        return totalSpanCount;
    }

    public void handlePostBind(Object view, int position) {
        // Checks that binding did not change the model; the position is passed along for the error
        // report.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void handlePreBind(EpoxyViewHolder holder, Object view, int position) {
        // Checks that no change happened between addTo and this bind.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public void unbind(Object view) {
        // Clearing the listener stops a recycled row from still calling this model's listener.
        super.unbind(((ProfileDispatchItemRow) view));
        ((ProfileDispatchItemRow) view).setClickListener(null);
    }

    public String toString() {
        // Lists each field, then appends the superclass string for debugging output.
        StringBuilder builder = new StringBuilder("ProfileDispatchItemModel_{notificationsCount_Int=")
                .append(this.notificationsCount)
                .append(", disableView_Boolean=")
                .append(this.disableView)
                .append(", title_StringAttributeData=")
                .append(this.title)
                .append(", description_StringAttributeData=")
                .append(this.description)
                .append(", clickListener_OnClickListener=")
                .append(this.clickListener)
                .append("}")
                .append(super.toString());
        return builder.toString();
    }
}
