/*
 * Epoxy model that builds a full-width TimeSelectorView in code and feeds it a selected timeslot
 * label, a menu-shown flag and a click listener. Setters record values after calling onMutation
 * and return the model for chaining. bind pushes all three values to the view, while the
 * two-argument bind pushes only those that changed from a previous model of this class. equals and
 * hashCode cover the same three fields, which Epoxy's diffing relies on.
 */
package app.roomservice.order;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class RoomServiceTimeSelectorModel extends EpoxyModel<TimeSelectorView> implements GeneratedModel<TimeSelectorView>, RoomServiceTimeSelectorModelBuilder {
  public String selectedTimeslot_String = null;
  public boolean isMenuShown_Boolean = false;
  public View.OnClickListener clickListener_OnClickListener = null;

  @Override
  public int getDefaultLayout() {
    // No layout resource exists for this model; Epoxy must create the view through buildView
    // instead.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EpoxyModel<TimeSelectorView> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel<TimeSelectorView> id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyModel<TimeSelectorView> id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyModel<TimeSelectorView> id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public EpoxyModel<TimeSelectorView> id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public EpoxyModel<TimeSelectorView> id(Number... otherIds) {
    super.id(otherIds);
    return this;
  }

  /**
   * Same as id(CharSequence) but typed to the builder interface for chained calls.
   */
  public RoomServiceTimeSelectorModelBuilder withStringId(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for Epoxy's debug checks, which handlePreBind and handlePostBind rely
    // on.
    addWithDebugValidation(controller);
  }

  public RoomServiceTimeSelectorModelBuilder setClickListener(View.OnClickListener clickListener) {
    // onMutation comes before the write so Epoxy can reject changes to a model already added to a
    // controller.
    onMutation();
    this.clickListener_OnClickListener = clickListener;
    return this;
  }

  public RoomServiceTimeSelectorModelBuilder setIsMenuShown(boolean isMenuShown) {
    onMutation();
    this.isMenuShown_Boolean = isMenuShown;
    return this;
  }

  public RoomServiceTimeSelectorModelBuilder setSelectedTimeslot(String selectedTimeslot) {
    onMutation();
    this.selectedTimeslot_String = selectedTimeslot;
    return this;
  }

  @Override
  public View buildView(ViewGroup parent) {
    TimeSelectorView timeSelectorView = new TimeSelectorView(parent.getContext());
    // MATCH_PARENT width with WRAP_CONTENT height makes the selector span its row and size to its
    // content.
    timeSelectorView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return timeSelectorView;
  }

  @Override
  public void bind(TimeSelectorView object) {
    super.bind(object);
    object.setClickListener(clickListener_OnClickListener);
    object.setSelectedTimeslot(selectedTimeslot_String);
    object.setIsMenuShown(isMenuShown_Boolean);
  }

  @Override
  public void bind(TimeSelectorView object, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to diff against, so all three
    // properties are set as in bind.
    if (!(previousModel instanceof RoomServiceTimeSelectorModel)) {
      super.bind(object);
      object.setClickListener(clickListener_OnClickListener);
      object.setSelectedTimeslot(selectedTimeslot_String);
      object.setIsMenuShown(isMenuShown_Boolean);
      return;
    }
    // Only push the properties that differ from the previously bound model
    RoomServiceTimeSelectorModel that = (RoomServiceTimeSelectorModel) previousModel;
    super.bind(object);
    // Only a change between set and unset rebinds the listener; a new non-null listener replacing
    // an old one is not pushed, matching equals.
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      object.setClickListener(clickListener_OnClickListener);
    }
    // Null-safe string comparison: null versus "10:00" differs and is pushed, null versus null is
    // not.
    if ((selectedTimeslot_String != null ? !selectedTimeslot_String.equals(that.selectedTimeslot_String) : that.selectedTimeslot_String != null)) {
      object.setSelectedTimeslot(selectedTimeslot_String);
    }
    if (isMenuShown_Boolean != that.isMenuShown_Boolean) {
      object.setIsMenuShown(isMenuShown_Boolean);
    }
  }

  @Override
  public void unbind(TimeSelectorView object) {
    super.unbind(object);
    // Clearing the listener on unbind stops a recycled view from calling back into a listener from
    // an earlier bind.
    object.setClickListener(null);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TimeSelectorView view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int heightVisibleOffset, int widthVisibleOffset, TimeSelectorView object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, heightVisibleOffset, widthVisibleOffset, object);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, TimeSelectorView object, int position) {
    // Compares the model's current state with what was recorded when it was added and fails with
    // this message if they differ.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
        position);
  }

  @Override
  public void handlePostBind(TimeSelectorView object, int position) {
    // The same check after binding, catching changes made from within bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EpoxyModel<TimeSelectorView> show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyModel<TimeSelectorView> show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyModel<TimeSelectorView> hide() {
    super.hide();
    return this;
  }

  @Override
  public EpoxyModel<TimeSelectorView> spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public EpoxyModel<TimeSelectorView> layout(int arg1) {
    // Consistent with getDefaultLayout: a layout id cannot replace the programmatic view.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EpoxyModel<TimeSelectorView> reset() {
    // Restores the defaults the fields start with, before the base reset runs.
    selectedTimeslot_String = null;
    isMenuShown_Boolean = false;
    clickListener_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RoomServiceTimeSelectorModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RoomServiceTimeSelectorModel that = (RoomServiceTimeSelectorModel) o;
    if (selectedTimeslot_String != null ? !selectedTimeslot_String.equals(that.selectedTimeslot_String) : that.selectedTimeslot_String != null) {
      return false;
    }
    if (isMenuShown_Boolean != that.isMenuShown_Boolean) {
      return false;
    }
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Four constant slots that always contribute 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Fields enter the hash the way equals compares them: the timeslot by value, the flag as 1 or
    // 0, and the listener only as present (1) or absent (0).
    result = 31 * result + (selectedTimeslot_String != null ? selectedTimeslot_String.hashCode() : 0);
    result = 31 * result + (isMenuShown_Boolean ? 1 : 0);
    result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RoomServiceTimeSelectorModel_{"
        + "selectedTimeslot_String=" + selectedTimeslot_String
        + ", isMenuShown_Boolean=" + isMenuShown_Boolean
        + ", clickListener_OnClickListener=" + clickListener_OnClickListener
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the selector take a whole row in a grid layout.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }
}
