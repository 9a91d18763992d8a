/*
 * Describes one full-width activity row for an Epoxy controller, backed by an ActivityItemView
 * created in code rather than inflated from a layout. Chained setters store text, button mode, the
 * location flag and three click listeners, calling onMutation first and marking the four required
 * values in setBits; addTo then rejects a model that lacks any of them. The single-argument bind
 * pushes every value to the view, while the two-argument bind compares against the previously
 * bound model and updates only what changed. equals and hashCode cover the same fields as that
 * diff, treating each listener only as present or absent, and unbind detaches the listeners again.
 */
package app.activities;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

/**
 * Epoxy model for one activity row whose view is built in code. Name, button mode, location and
 * time must be set before addTo, or it throws IllegalStateException. The listeners and
 * showLocation are optional.
 */
public class ActivitiesViewItemModel extends EpoxyModel implements GeneratedModel, ActivityModelBuilder {
    /**
     * Text holders are resolved with the view's context only at bind time; the setters change the
     * held value in place, and reset swaps in fresh holders.
     */
    public StringAttributeData activityLocation = new StringAttributeData();
    public StringAttributeData activityName = new StringAttributeData();
    /**
     * Stays null until buttonMode is called, and reset sets it back to null; the bind methods pass
     * that null on to the view.
     */
    public ActivityItemView.ButtonMode buttonMode;
    /**
     * The three listeners are optional and may stay null; equals, hashCode and the diffing bind
     * only look at whether each one is null.
     */
    public View.OnClickListener bookingClickListener = null;
    public View.OnClickListener cancelBookingClickListener = null;
    public View.OnClickListener clickListener = null;
    /**
     * The bits track required values: 1 is buttonMode, 2 activityName, 3 activityLocation and 4
     * timeString. Bit 0 and showLocation are never set.
     */
    public final BitSet setBits = new BitSet(8);
    public boolean showLocation = false;
    public StringAttributeData timeString = new StringAttributeData();

    /**
     * This value is optional and sets no bit. It defaults to false, which keeps the location group
     * gone.
     */
    public ActivityModelBuilder showLocation(boolean showActivityLocation) {
        // If onMutation throws, the field keeps its old value because the assignment comes after
        // it.
        onMutation();
        this.showLocation = showActivityLocation;
        return this;
    }

    /**
     * Unlike the text setters, this one sets its bit before calling onMutation.
     */
    public ActivityModelBuilder buttonMode(ActivityItemView.ButtonMode buttonMode2) {
        this.setBits.set(1);
        onMutation();
        this.buttonMode = buttonMode2;
        return this;
    }

    /**
     * Null is rejected with IllegalArgumentException. Otherwise the given text replaces the stored
     * value.
     */
    public ActivityModelBuilder activityName(CharSequence activityName2) {
        onMutation();
        // The bit is set before the null check, so after a null argument bit 2 is already set
        // while the stored text stays as it was.
        this.setBits.set(2);
        if (activityName2 == null) {
            throw new IllegalArgumentException("activityName cannot be null");
        }
        // The existing holder is updated rather than replaced, so the object compared in equals
        // and in the diffing bind stays the same instance until reset.
        StringAttributeData data = this.activityName;
        data.setValue(activityName2);
        return this;
    }

    public ActivityModelBuilder activityLocation(CharSequence activityLocation2) {
        // Works like activityName but uses bit 3; a null argument likewise leaves bit 3 set before
        // the exception.
        onMutation();
        this.setBits.set(3);
        if (activityLocation2 == null) {
            throw new IllegalArgumentException("activityLocation cannot be null");
        }
        StringAttributeData data = this.activityLocation;
        data.setValue(activityLocation2);
        return this;
    }

    public ActivityModelBuilder timeString(CharSequence timeString2) {
        // Works like activityName but uses bit 4, with the same set-before-check order.
        onMutation();
        this.setBits.set(4);
        if (timeString2 == null) {
            throw new IllegalArgumentException("timeString cannot be null");
        }
        StringAttributeData data = this.timeString;
        data.setValue(timeString2);
        return this;
    }

    public ActivityModelBuilder bookingClickListener(View.OnClickListener bookingClickListener2) {
        // Null is accepted here and sets no bit, so a row can be built without a booking action.
        onMutation();
        this.bookingClickListener = bookingClickListener2;
        return this;
    }

    public ActivityModelBuilder cancelBookingClickListener(View.OnClickListener cancelBookingClickListener2) {
        onMutation();
        this.cancelBookingClickListener = cancelBookingClickListener2;
        return this;
    }

    public ActivityModelBuilder clickListener(View.OnClickListener clickListener2) {
        onMutation();
        this.clickListener = clickListener2;
        return this;
    }

    @Override
    public EpoxyModel reset() {
        // Clearing the bits means the four required setters must be called again before the next
        // addTo.
        this.setBits.clear();
        this.showLocation = false;
        this.buttonMode = null;
        // New holders are created instead of clearing the old ones, so a model compared earlier
        // keeps its own text objects.
        this.activityName = new StringAttributeData();
        this.activityLocation = new StringAttributeData();
        this.timeString = new StringAttributeData();
        this.bookingClickListener = null;
        this.cancelBookingClickListener = null;
        this.clickListener = null;
        super.reset();
        return this;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        // The model is handed to the controller and to debug validation before the required-value
        // checks run, so a missing value is reported only after it has been added.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        // Checks follow the order name, button mode, location, time, and only the first missing
        // value is reported; for example, with only bits 1 and 3 set, the message names
        // setActivityName.
        if (!this.setBits.get(2)) {
            throw new IllegalStateException("A value is required for setActivityName");
        } else if (!this.setBits.get(1)) {
            throw new IllegalStateException("A value is required for setButtonMode");
        } else if (!this.setBits.get(3)) {
            throw new IllegalStateException("A value is required for setActivityLocation");
        } else if (!this.setBits.get(4)) {
            throw new IllegalStateException("A value is required for setTimeString");
        }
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
        // Changing the layout resource is refused because the row view always comes from
        // buildView.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public View buildView(ViewGroup parent) {
        // The view is created from the parent's context, which is also the context that later
        // resolves the text holders.
        ActivityItemView v = new ActivityItemView(parent.getContext());
        // The row is full width and its height wraps content: -1 is MATCH_PARENT and -2 is
        // WRAP_CONTENT.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return v;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object obj, int position) {
        // Both checks compare the model against the state it had when added, one before and one
        // after binding, with the adapter position passed for the message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(Object obj, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence key1, long id1) {
        super.id(key1, id1);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence key1, CharSequence[] otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public EpoxyModel id(Number[] ids) {
        super.id(ids);
        return this;
    }

    /**
     * Same as id(Number[]), but returns the builder type so calls can keep chaining.
     */
    public ActivityModelBuilder withId(Number[] ids) {
        super.id(ids);
        return this;
    }

    @Override
    public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public int getDefaultLayout() {
        // Both layout lookups throw, so this model can only be used through buildView.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getViewType() {
        // Every instance returns view type 0, so all rows of this model share a single view type.
        return 0;
    }

    @Override
    public void bind(Object obj) {
        // The incoming view is cast, so any view other than ActivityItemView throws
        // ClassCastException.
        bind((ActivityItemView) obj);
    }

    /**
     * Full bind pushes every attribute to the view regardless of its previous state.
     */
    public void bind(ActivityItemView view) {
        super.bind(view);
        // Each text holder is turned into a CharSequence with the view's context before being set.
        view.setActivityName(this.activityName.toString(view.getContext()));
        view.setCancelBookingClickListener(this.cancelBookingClickListener);
        view.setClickListener(this.clickListener);
        view.setButtonMode(this.buttonMode);
        // 0 is View.VISIBLE and 8 is View.GONE.
        view.locationGroup.setVisibility(this.showLocation ? 0 : 8);
        view.setBookingClickListener(this.bookingClickListener);
        view.setActivityLocation(this.activityLocation.toString(view.getContext()));
        view.setTimeString(this.timeString.toString(view.getContext()));
    }

    // Only pushes to the view what differs from the previously bound model.
    @Override
    public void bind(Object obj, EpoxyModel epoxyModel) {
        // When the previous model is of another type, there is nothing to diff against, so a full
        // bind is done.
        if (!(epoxyModel instanceof ActivitiesViewItemModel)) {
            bind((ActivityItemView) obj);
            return;
        }
        ActivitiesViewItemModel that = (ActivitiesViewItemModel) epoxyModel;
        // super.bind receives the raw view before any field is compared, matching the full bind
        // path.
        super.bind(obj);
        ActivityItemView view = (ActivityItemView) obj;
        StringAttributeData stringAttributeData = this.activityName;
        // The null branches are only reached if a public text field was set to null directly,
        // since the fields start non-null and reset assigns new holders.
        if (stringAttributeData != null) {
            if (!stringAttributeData.equals(that.activityName)) {
                view.setActivityName(this.activityName.toString(view.getContext()));
            }
        } else if (that.activityName != null) {
            view.setActivityName(this.activityName.toString(view.getContext()));
        }
        // Listeners are compared only by being null or not. Replacing one non-null listener with
        // another leaves the listener bound earlier on the view.
        if ((this.cancelBookingClickListener == null) != (that.cancelBookingClickListener == null)) {
            view.setCancelBookingClickListener(this.cancelBookingClickListener);
        }
        if ((this.clickListener == null) != (that.clickListener == null)) {
            view.setClickListener(this.clickListener);
        }
        ActivityItemView.ButtonMode mode = this.buttonMode;
        // Unlike the text fields, buttonMode is null on a fresh or reset model, so this null
        // branch is reachable: when this model has no mode but the previous one did, null is
        // pushed to the view.
        if (mode != null) {
            if (!mode.equals(that.buttonMode)) {
                view.setButtonMode(this.buttonMode);
            }
        } else if (that.buttonMode != null) {
            view.setButtonMode(this.buttonMode);
        }
        boolean locationShown = this.showLocation;
        // For example, a previous model with showLocation false and this one true sets visibility
        // to 0, while two false models leave the view untouched.
        if (locationShown != that.showLocation) {
            view.locationGroup.setVisibility(locationShown ? 0 : 8);
        }
        if ((this.bookingClickListener == null) != (that.bookingClickListener == null)) {
            view.setBookingClickListener(this.bookingClickListener);
        }
        StringAttributeData stringAttributeData2 = this.activityLocation;
        if (stringAttributeData2 != null) {
            if (!stringAttributeData2.equals(that.activityLocation)) {
                view.setActivityLocation(this.activityLocation.toString(view.getContext()));
            }
        } else if (that.activityLocation != null) {
            view.setActivityLocation(this.activityLocation.toString(view.getContext()));
        }
        StringAttributeData stringAttributeData3 = this.timeString;
        if (stringAttributeData3 != null) {
            if (!stringAttributeData3.equals(that.timeString)) {
                view.setTimeString(this.timeString.toString(view.getContext()));
            }
        } else if (that.timeString != null) {
            view.setTimeString(this.timeString.toString(view.getContext()));
        }
    }

    @Override
    public void unbind(Object obj) {
        // Only the three listeners are cleared; text, button mode and location visibility are left
        // on the view.
        ActivityItemView activityItemView = (ActivityItemView) obj;
        super.unbind(activityItemView);
        activityItemView.setBookingClickListener(null);
        activityItemView.setCancelBookingClickListener(null);
        activityItemView.setClickListener(null);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Object obj) {
        // The view is cast before being passed up, so a wrong view type fails here.
        super.onVisibilityStateChanged(visibilityState, (ActivityItemView) obj);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object obj) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (ActivityItemView) obj);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full span count makes the row fill a whole grid row; for a total of 3 it
        // returns 3.
        return totalSpanCount;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof also accepts subclasses of this model.
        if (!(other instanceof ActivitiesViewItemModel)) {
            return false;
        }
        // Fields of the base model are compared first through super.equals, before any row value.
        if (!super.equals(other)) {
            return false;
        }
        ActivitiesViewItemModel that = (ActivitiesViewItemModel) other;
        // The boolean flag is compared first, then the nullable mode and the three text holders.
        if (this.showLocation != that.showLocation) {
            return false;
        }
        ActivityItemView.ButtonMode mode = this.buttonMode;
        if (mode != null ? !mode.equals(that.buttonMode) : that.buttonMode != null) {
            return false;
        }
        StringAttributeData stringAttributeData = this.activityName;
        if (stringAttributeData != null ? !stringAttributeData.equals(that.activityName) : that.activityName != null) {
            return false;
        }
        StringAttributeData stringAttributeData2 = this.activityLocation;
        if (stringAttributeData2 != null ? !stringAttributeData2.equals(that.activityLocation) : that.activityLocation != null) {
            return false;
        }
        StringAttributeData stringAttributeData3 = this.timeString;
        if (stringAttributeData3 != null ? !stringAttributeData3.equals(that.timeString) : that.timeString != null) {
            return false;
        }
        // Two models with different but both non-null listeners are still equal here.
        if ((this.bookingClickListener == null) != (that.bookingClickListener == null)) {
            return false;
        }
        if ((this.cancelBookingClickListener == null) != (that.cancelBookingClickListener == null)) {
            return false;
        }
        return (this.clickListener == null) == (that.clickListener == null);
    }

    @Override
    public int hashCode() {
        // Each field is folded in with the multiply-by-31 pattern, in the same order in which
        // equals compares them.
        int result = super.hashCode();
        // The four zero terms only multiply by 31. For example, with result 1 and showLocation
        // true this gives (1·31⁴·31 + 1)·31 before the button mode is added.
        int result2 = (((((result * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (this.showLocation ? 1 : 0)) * 31;
        ActivityItemView.ButtonMode mode = this.buttonMode;
        int clickBit = 0;
        // A null mode adds 0, so a model without a mode hashes like one whose mode hash is 0.
        int modeHash = (result2 + (mode != null ? mode.hashCode() : 0)) * 31;
        StringAttributeData stringAttributeData = this.activityName;
        int nameHash = (modeHash + (stringAttributeData != null ? stringAttributeData.hashCode() : 0)) * 31;
        StringAttributeData stringAttributeData2 = this.activityLocation;
        int cancelBit = 0;
        int locationHash = (nameHash + (stringAttributeData2 != null ? stringAttributeData2.hashCode() : 0)) * 31;
        StringAttributeData stringAttributeData3 = this.timeString;
        // Each listener contributes only 1 or 0, consistent with equals comparing listeners by
        // presence.
        int bookingHash = (((locationHash + (stringAttributeData3 != null ? stringAttributeData3.hashCode() : 0)) * 31) + (this.bookingClickListener != null ? 1 : 0)) * 31;
        if (this.cancelBookingClickListener != null) {
            cancelBit = 1;
        }
        // With both listeners set and bookingHash b, the tail is ((b + 1)·31 + 1), so the result
        // is ((b + 1)·31 + 1).
        int cancelHash = (bookingHash + cancelBit) * 31;
        if (this.clickListener != null) {
            clickBit = 1;
        }
        return cancelHash + clickBit;
    }

    @Override
    public String toString() {
        // The labels in the output are fixed strings and do not follow the field names;
        // showLocation is printed as showActivityLocation_Boolean.
        StringBuilder builder = new StringBuilder("ActivitiesViewItemModel_{showActivityLocation_Boolean=");
        builder.append(this.showLocation);
        builder.append(", buttonMode_ButtonMode=");
        builder.append(this.buttonMode);
        builder.append(", activityName_StringAttributeData=");
        builder.append(this.activityName);
        builder.append(", activityLocation_StringAttributeData=");
        builder.append(this.activityLocation);
        builder.append(", timeString_StringAttributeData=");
        builder.append(this.timeString);
        builder.append(", bookingClickListener_OnClickListener=");
        builder.append(this.bookingClickListener);
        builder.append(", cancelBookingClickListener_OnClickListener=");
        builder.append(this.cancelBookingClickListener);
        builder.append(", clickListener_OnClickListener=");
        builder.append(this.clickListener);
        builder.append("}");
        // The base model's description follows the closing brace with no separator.
        builder.append(super.toString());
        return builder.toString();
    }
}
