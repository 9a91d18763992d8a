/*
 * Describes one list row for Epoxy: it creates a TurquoiseButtonRowView in code, stores a title
 * and an optional click listener, and pushes them onto the view when bound. Setters call
 * onMutation and record in setFlags which required attributes were given, and addTo rejects a
 * model whose title was never set. equals and hashCode decide whether a row changed, and the
 * two-argument bind uses the same comparisons so it touches only the attributes that differ from
 * the previous model. unbind clears the listener so a recycled view keeps no click handler from
 * this model.
 */
package app.ui.models;

import android.view.View;
import android.view.ViewGroup;

import java.util.BitSet;

public class ButtonTurquoiseRowModel extends com.airbnb.epoxy.EpoxyModel<TurquoiseButtonRowView>
    implements com.airbnb.epoxy.GeneratedModel<TurquoiseButtonRowView>, ModelHolderMarker {
  /**
   * Bit 0 records that a title was set and addTo checks it; bit 1 is never used here.
   */
  public final BitSet setFlags = new BitSet(2);
  /**
   * Holds either literal text or a string resource id; it becomes text against the view's context
   * only at bind time.
   */
  public com.airbnb.epoxy.StringAttributeData title = new com.airbnb.epoxy.StringAttributeData();
  /**
   * Only whether this is null takes part in equals, hashCode and the diffing bind, so swapping one
   * non-null listener for another counts as no change.
   */
  public View.OnClickListener clickListener = null;

  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder holder, final TurquoiseButtonRowView object,
      final int position) {
    // Asks the superclass to confirm the model was not mutated after being added; the message says
    // at which stage the change was seen.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TurquoiseButtonRowView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      TurquoiseButtonRowView object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TurquoiseButtonRowView object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void bind(final TurquoiseButtonRowView object) {
    super.bind(object);
    object.setClickListener(clickListener);
    object.setTitle(title.toString(object.getContext()));
  }

  @Override
  public void bind(final TurquoiseButtonRowView object, com.airbnb.epoxy.EpoxyModel previousModel) {
    // A previous model of another class gives no attributes to compare, so fall back to the full
    // bind.
    if (!(previousModel instanceof ButtonTurquoiseRowModel)) {
      bind(object);
      return;
    }
    ButtonTurquoiseRowModel that = (ButtonTurquoiseRowModel) previousModel;
    super.bind(object);
    // Reapplied only when exactly one of the two listeners is null; with two non-null listeners
    // the view keeps the one it already has.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setClickListener(clickListener);
    }
    // An unchanged title skips resolving the string and resetting the view's text.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      object.setTitle(title.toString(object.getContext()));
    }
  }

  @Override
  public void unbind(TurquoiseButtonRowView object) {
    super.unbind(object);
    // Drop the listener so the recycled view holds no reference to this model's handler.
    object.setClickListener(null);
  }

  @Override
  public int getDefaultLayout() {
    // Views come from buildView, so there is no layout resource to report.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public View buildView(final ViewGroup parent) {
    TurquoiseButtonRowView v = new TurquoiseButtonRowView(parent.getContext());
    // Full parent width, height wrapped to content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  public ModelHolderMarker setTitleRes(int title) {
    // onMutation runs before the change so the superclass can detect edits made after the model
    // was added.
    onMutation();
    setFlags.set(0);
    // Stores the resource id with null format arguments; it is only resolved to text in bind.
    this.title.setValue(title, (Object[]) null);
    return this;
  }

  public ModelHolderMarker setIdText(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel<TurquoiseButtonRowView> id(final long id) {
    super.id(id);
    return this;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel<TurquoiseButtonRowView> id(final long id1, final long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel<TurquoiseButtonRowView> id(final CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel<TurquoiseButtonRowView> id(final CharSequence key1, final long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel<TurquoiseButtonRowView> id(final CharSequence key1, final CharSequence[] key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel<TurquoiseButtonRowView> id(final Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel<TurquoiseButtonRowView> layout(final int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel<TurquoiseButtonRowView> show(final boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel<TurquoiseButtonRowView> show() {
    super.show();
    return this;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel<TurquoiseButtonRowView> hide() {
    super.hide();
    return this;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel<TurquoiseButtonRowView> reset() {
    // Clears the flags along with the attributes, so a reset model again fails addTo until a title
    // is set.
    setFlags.clear();
    title = new com.airbnb.epoxy.StringAttributeData();
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel<TurquoiseButtonRowView> spanSizeOverride(
      final com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    // The title check runs only after the superclass has added the model, so a missing title
    // throws from addTo at that point.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public String toString() {
    return "ButtonTurquoiseRowModel_{"
        + "title_StringAttributeData=" + title
        + ", clickListener_OnClickListener=" + clickListener
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ButtonTurquoiseRowModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ButtonTurquoiseRowModel that = (ButtonTurquoiseRowModel) o;
    if (title != null ? !title.equals(that.title) : that.title != null) {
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
    // These four constant terms only multiply the running value by 31 each time; equal models
    // still hash equally.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    // Mirrors equals: the listener adds 1 when present and 0 when absent, never its own hash.
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans every column, for example 3 of 3 in a three-column grid.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }
}
