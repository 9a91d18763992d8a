/*
 * Epoxy model for the selected form of the booking button; it builds a SelectedBookingButtonView
 * in code and binds a required title and an optional click listener to it. addTo refuses the model
 * until setTitle has run, and the bind hooks throw if the model changes after being added or while
 * it is being bound. When a recycled view last showed another BookingButtonSelectedModel, bind
 * pushes only the attributes that differ. equals and hashCode use the title and whether a listener
 * is present, the same attributes that bind compares.
 */
package app.booking;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

public class BookingButtonSelectedModel extends EpoxyModel implements BookingSelectionMarker, GeneratedModel {
  /**
   * setTitle sets bit 0, addTo requires it and reset clears it; the second bit is never used here.
   */
  public final BitSet assignedFlags = new BitSet(2);

  public StringAttributeData title = new StringAttributeData();

  public View.OnClickListener clickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Rejects the model when setTitle has not been called since construction or the last reset.
    if (!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public View buildView(ViewGroup parent) {
    SelectedBookingButtonView v = new SelectedBookingButtonView(parent.getContext());
    // The parent's full width, and whatever height the view's content needs.
    v.setLayoutParams(
        new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Object object, final int position) {
    SelectedBookingButtonView object2;
    object2 = ((SelectedBookingButtonView) object);
    // Throws if the model's state now differs from what was recorded when it was added to the
    // controller.
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the "
        + "controller and" + " " + "being bound.", position);
  }

  @Override
  public void handlePostBind(final Object object, int position) {
    SelectedBookingButtonView object2;
    object2 = ((SelectedBookingButtonView) object);
    // Repeats the check after bind so that mutations made during binding are caught.
    this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(Object view) {
    SelectedBookingButtonView object = (SelectedBookingButtonView) view;
    super.unbind(object);
    // The listener is cleared on unbind so that a reused view does not keep calling back into this
    // model.
    object.setClickListener((android.view.View.OnClickListener) null);
  }

  @Override
  public void bind(Object view) {
    SelectedBookingButtonView object = (SelectedBookingButtonView) view;
    super.bind(object);
    object.setClickListener(clickListener);
    // The stored title data is resolved against the view's context before it is set.
    object.setTitle(title.toString(object.getContext()));
  }

  @Override
  public void bind(Object view, EpoxyModel epoxyModel) {
    SelectedBookingButtonView object = (SelectedBookingButtonView) view;
    // A previous model of another class gives no basis for a diff, so the full bind runs.
    if (!(epoxyModel instanceof BookingButtonSelectedModel)) {
      bind(object);
      return;
    }
    BookingButtonSelectedModel that;
    that = (BookingButtonSelectedModel) epoxyModel;
    super.bind(object);
    // As in equals, only the presence of a listener is compared: the view gets this listener only
    // when one model has a listener and the other has none.
    if ((this.clickListener == null) != (that.clickListener == null)) {
      object.setClickListener(this.clickListener);
    }
    // The title is reapplied only when it differs from the previously bound model's title.
    if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
      object.setTitle(this.title.toString(object.getContext()));
    }
  }

  public BookingSelectionMarker idText(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public int getSpanSize(final int i, final int i2, final int i3) {
    // The span size is the first argument, returned as is.
    return i;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public int getDefaultLayout() {
    // The view is created in buildView, so a layout resource is never used here; layout(int)
    // refuses one too.
    throw new UnsupportedOperationException(
        "Layout resources are unsupported for views created programmatically.");
  }

  public BookingSelectionMarker setTitle(CharSequence title) {
    // onMutation comes first so a model that is already added is refused before its title changes.
    this.onMutation();
    // Records that the title was supplied, which addTo checks.
    assignedFlags.set(0);
    StringAttributeData titleData = this.title;
    titleData.setValue(title);
    return this;
  }

  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel id(long id, long suffix) {
    super.id(id, suffix);
    return this;
  }

  @Override
  public EpoxyModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel id(CharSequence id, long suffix) {
    super.id(id, suffix);
    return this;
  }

  @Override
  public EpoxyModel id(CharSequence id, CharSequence[] suffix) {
    super.id(id, suffix);
    return this;
  }

  @Override
  public EpoxyModel id(Number[] id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel layout(int layout) {
    throw new UnsupportedOperationException(
        "Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback override) {
    super.spanSizeOverride(override);
    return this;
  }

  @Override
  public EpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyModel show(boolean shouldShow) {
    super.show(shouldShow);
    return this;
  }

  @Override
  public EpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Object view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Object view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth,
        view);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this)
      return true;
    if (!(o instanceof BookingButtonSelectedModel))
      return false;
    if (!super.equals(o))
      return false;
    BookingButtonSelectedModel that;
    that = (BookingButtonSelectedModel) o;
    if (title != null ? !title.equals(that.title) : that.title != null)
      return false;
    if ((this.clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The zero terms are constant. The hash varies only with super's hash, the title and a 1 when
    // a listener is set.
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BookingButtonSelectedModel_{" + "title_StringAttributeData=" + title + ", " + "clickListener_OnClickListener=" + clickListener + "}" + super
        .toString();
  }

  @Override
  public EpoxyModel reset() {
    // Flags, title and listener go back to their initial values, so a title must be set again
    // before addTo.
    assignedFlags.clear();
    this.title = new StringAttributeData();
    this.clickListener = null;
    super.reset();
    return this;
  }
}
