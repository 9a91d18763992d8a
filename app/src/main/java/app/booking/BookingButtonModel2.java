/*
 * Epoxy model that builds a BookingButtonView in code, puts a title and a click listener on it
 * when bound, and removes the listener when unbound. The controller calls addTo, which refuses the
 * model unless setTitle has been called since creation or the last reset. The pre-bind and
 * post-bind hooks check that the model's state still matches what was recorded when it was added.
 * bind(view, previous) diffs against the model last bound to a recycled view, so only changed
 * attributes reach the view. equals and hashCode compare the same attributes that bind uses.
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

/**
 * Epoxy model that builds a BookingButtonView in code rather than from a layout resource. A title is
 * required; the click listener is optional.
 */
public class BookingButtonModel2 extends EpoxyModel implements BookingButtonModelBuilder, GeneratedModel {
  /**
   * Bit 0 is set by setTitle, tested by addTo and cleared by reset; no code here touches the
   * second bit.
   */
  public final BitSet assignedFlags = new BitSet(2);
  public StringAttributeData title = new StringAttributeData();
  /**
   * Optional. When it stays null, bind passes null to the view and equals counts the listener as
   * absent.
   */
  public View.OnClickListener clickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Fails fast when no title was set, so an untitled button cannot be bound.
    if (!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public View buildView(ViewGroup parent) {
    BookingButtonView v = new BookingButtonView(parent.getContext());
    // Takes the parent's full width and lets the view's content decide its height; margin params
    // let the parent apply margins.
    v.setLayoutParams(
        new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Object object, final int position) {
    BookingButtonView object2;
    object2 = ((BookingButtonView) object);
    // Throws with this message if the model's state differs from the state recorded when it was
    // added, for example after a setter ran.
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the " + "controller and" + " " + "being bound.", position);
  }

  @Override
  public void handlePostBind(final Object object, int position) {
    BookingButtonView object2;
    object2 = ((BookingButtonView) object);
    // The same check after binding catches changes made during the bind itself.
    this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(Object view) {
    BookingButtonView object = (BookingButtonView) view;
    super.unbind(object);
    // Clearing the listener keeps a recycled view from calling this model's listener after it
    // starts showing another item.
    object.setClickListener((android.view.View.OnClickListener) null);
  }

  @Override
  public void bind(Object view) {
    BookingButtonView object = (BookingButtonView) view;
    super.bind(object);
    object.setClickListener(clickListener);
    // StringAttributeData is turned into text with the view's own context at bind time.
    object.setTitle(title.toString(object.getContext()));
  }

  @Override
  public void bind(Object view, EpoxyModel epoxyModel) {
    BookingButtonView object = (BookingButtonView) view;
    // With no previous model of this class there is nothing to diff against, so every attribute is
    // applied.
    if (!(epoxyModel instanceof BookingButtonModel2)) {
      bind(object);
      return;
    }
    BookingButtonModel2 that;
    that = (BookingButtonModel2) epoxyModel;
    super.bind(object);
    // Listeners are compared only by whether one is set, as in equals and hashCode. For example, a
    // previous model with no listener and this one with a listener triggers the call.
    if ((this.clickListener == null) != (that.clickListener == null)) {
      object.setClickListener(this.clickListener);
    }
    // The title is rewritten only when its data differs from the previous model's title.
    if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
      object.setTitle(this.title.toString(object.getContext()));
    }
  }

  public BookingButtonModelBuilder idText(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public int getSpanSize(final int i, final int i2, final int i3) {
    // Returns the first argument unchanged as the span size.
    return i;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public int getDefaultLayout() {
    // The view comes from buildView, so no layout resource exists; layout(int) refuses one for the
    // same reason.
    throw new UnsupportedOperationException(
        "Layout resources are unsupported for views created programmatically.");
  }

  public BookingButtonModelBuilder setTitle(CharSequence title) {
    // onMutation runs before any field changes, so Epoxy can refuse a change to a model that is
    // already added.
    this.onMutation();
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
    if (!(o instanceof BookingButtonModel2))
      return false;
    if (!super.equals(o))
      return false;
    BookingButtonModel2 that;
    that = (BookingButtonModel2) o;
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
    // The four zero terms never vary. Only super's hash, the title's hash and a 1 for a set
    // listener change the result, so two models that differ only in which non-null listener they
    // hold hash the same.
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
    return "BookingButtonModel_{" + "title_StringAttributeData=" + title + ", " + "clickListener_OnClickListener=" + clickListener + "}" + super
        .toString();
  }

  @Override
  public EpoxyModel reset() {
    // Puts the model back to its freshly built state, so addTo again requires a title.
    assignedFlags.clear();
    this.title = new StringAttributeData();
    this.clickListener = null;
    super.reset();
    return this;
  }
}
