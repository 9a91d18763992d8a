/*
 * Describes a list item with no attributes of its own that creates a Margin25View in code, sized
 * to wrap its content in both directions. Every override either forwards to the superclass and
 * returns this for chaining, or throws where a layout resource would be needed. Both bind forms
 * only call the superclass bind, and with nothing to compare, equals and hashCode reduce to the
 * superclass result. addTo adds the model without checking any required attribute.
 */
package app.ui.models;

import android.view.View;
import android.view.ViewGroup;

public class Margin25Model extends i.b.b.v<Margin25View>
    implements i.b.b.a0<Margin25View>, Margin25ModelBuilder {

  @Override
  public void handlePreBind(final i.b.b.z holder, final Margin25View object,
      final int position) {
    // Asks the superclass to confirm the model was not mutated after being added; the message says
    // at which stage the change was seen.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Margin25View object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      Margin25View object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Margin25View object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void bind(final Margin25View object) {
    // With no attributes there is nothing to set on the view beyond the superclass bind.
    super.bind(object);
  }

  @Override
  public void bind(final Margin25View object, i.b.b.v previousModel) {
    // A previous model of another class falls back to the full bind; either path ends in the same
    // superclass call.
    if (!(previousModel instanceof Margin25Model)) {
      bind(object);
      return;
    }
    Margin25Model that = (Margin25Model) previousModel;
    super.bind(object);
  }

  @Override
  public void unbind(Margin25View object) {
    super.unbind(object);
  }

  @Override
  public int getDefaultLayout() {
    // Views come from buildView, so there is no layout resource to report.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public View buildView(final ViewGroup parent) {
    Margin25View v = new Margin25View(parent.getContext());
    // Wraps content in both directions, so the item takes only the size the view itself measures.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  public Margin25ModelBuilder setIdText(CharSequence id) {
    // Routes through id_2, the superclass method that takes a single CharSequence key.
    super.id_2(id);
    return this;
  }

  @Override
  public i.b.b.v<Margin25View> id(final long id) {
    super.id(id);
    return this;
  }

  @Override
  public i.b.b.v<Margin25View> id(final long id1, final long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public i.b.b.v<Margin25View> id_2(final CharSequence key) {
    super.id_2(key);
    return this;
  }

  @Override
  public i.b.b.v<Margin25View> id(final CharSequence key1, final long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public i.b.b.v<Margin25View> id(final CharSequence key1, final CharSequence[] key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public i.b.b.v<Margin25View> id_3(final Number[] ids) {
    super.id_3(ids);
    return this;
  }

  @Override
  public i.b.b.v<Margin25View> layout(final int layoutRes) {
    // Throws because the view is built in code and has no layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public i.b.b.v<Margin25View> show(final boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public i.b.b.v<Margin25View> show() {
    super.show();
    return this;
  }

  @Override
  public i.b.b.v<Margin25View> hide() {
    super.hide();
    return this;
  }

  @Override
  public i.b.b.v<Margin25View> reset() {
    // Only the superclass state is reset because this model stores no fields.
    super.reset();
    return this;
  }

  @Override
  public i.b.b.v<Margin25View> spanSizeOverride(
      final i.b.b.v.c spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void addTo(i.b.b.q controller) {
    super.addTo(controller);
    // No required attributes exist, so adding never throws a missing-value error here.
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    return "Margin25Model_{"
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Margin25Model)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    Margin25Model that = (Margin25Model) o;
    // With no fields to compare, two instances are equal whenever the superclass comparison
    // passes.
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Four constant zero terms only multiply the superclass hash by 31 each time, for a factor of
    // 923521.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    return result;
  }

  @Override
  public int getViewType() {
    // Returns a fixed view type of 0 rather than a layout resource id.
    return 0;
  }
}
