/*
 * Describes one list row for Epoxy that shows a single title on a SimpleTitleView built in code.
 * setTitleRes calls onMutation, stores a string resource id and sets bit 0 of setFlags, and addTo
 * rejects a model whose flag is unset. bind resolves the resource against the view's context; the
 * two-argument bind compares titles with the previous model and skips the update when they are
 * equal. equals and hashCode depend on the title plus the superclass state.
 */
package app.ui.models;

import android.view.View;
import android.view.ViewGroup;

import java.util.BitSet;

public class SimpleTitleModel extends com.airbnb.epoxy.EpoxyModel<SimpleTitleView>
    implements com.airbnb.epoxy.GeneratedModel<SimpleTitleView>, SimpleTitleModelBuilder {
  /**
   * One bit, index 0, marks that a title resource was set.
   */
  public final BitSet setFlags = new BitSet(1);
  /**
   * Holds a resource id that is only turned into text at bind time, using the bound view's
   * context.
   */
  public com.airbnb.epoxy.StringAttributeData title = new com.airbnb.epoxy.StringAttributeData();

  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder holder, final SimpleTitleView object,
      final int position) {
    // Asks the superclass to confirm the model was not mutated after being added; the message says
    // at which stage the change was seen.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SimpleTitleView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(
      int visibilityState,
      SimpleTitleView object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SimpleTitleView object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
        visibleWidth, object);
  }

  @Override
  public void bind(final SimpleTitleView object) {
    super.bind(object);
    // Resolves the title every time, so a fresh view always gets text.
    object.setTitle(title.toString(object.getContext()));
  }

  @Override
  public void bind(final SimpleTitleView object, com.airbnb.epoxy.EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare, so fall back to the full bind.
    if (!(previousModel instanceof SimpleTitleModel)) {
      bind(object);
      return;
    }
    SimpleTitleModel that = (SimpleTitleModel) previousModel;
    super.bind(object);
    // An equal title leaves the view's text untouched, avoiding a second resource lookup.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      object.setTitle(title.toString(object.getContext()));
    }
  }

  @Override
  public void unbind(SimpleTitleView object) {
    super.unbind(object);
  }

  @Override
  public int getDefaultLayout() {
    // Views come from buildView, so there is no layout resource to report.
    throw new UnsupportedOperationException(
        "Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public View buildView(final ViewGroup parent) {
    SimpleTitleView v = new SimpleTitleView(parent.getContext());
    // Full parent width, height wrapped to content.
    v.setLayoutParams(
        new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  public SimpleTitleModelBuilder setTitleRes(int title) {
    // onMutation runs before the change so the superclass can detect edits made after the model
    // was added.
    onMutation();
    setFlags.set(0);
    // The resource id is stored with null format arguments.
    this.title.setValue(title, null);
    return this;
  }

  public SimpleTitleModelBuilder setIdText(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel<SimpleTitleView> id(final long id) {
    super.id(id);
    return this;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel<SimpleTitleView> id(final long id1, final long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel<SimpleTitleView> id(final CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel<SimpleTitleView> id(final CharSequence key1, final long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel<SimpleTitleView> id(final CharSequence key1, final CharSequence[] key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel<SimpleTitleView> id(final Number[] ids) {
    super.id(ids);
    return this;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel<SimpleTitleView> layout(final int layoutRes) {
    throw new UnsupportedOperationException(
        "Layout resources are unsupported with programmatic views.");
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel<SimpleTitleView> show(final boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel<SimpleTitleView> show() {
    super.show();
    return this;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel<SimpleTitleView> hide() {
    super.hide();
    return this;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel<SimpleTitleView> reset() {
    // Clearing the flag means addTo again demands a title until setTitleRes is called.
    setFlags.clear();
    title = new com.airbnb.epoxy.StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel<SimpleTitleView> spanSizeOverride(
      final com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // The title check runs after the superclass has added the model, so a model without
    // setTitleRes throws from addTo at that point.
    addWithDebugValidation(controller);
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public String toString() {
    return "SimpleTitleModel_{"
        + "title_StringAttributeData="
        + title
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SimpleTitleModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SimpleTitleModel that = (SimpleTitleModel) o;
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Constant zero terms only multiply the running value by 31; they keep equal models hashing
    // equally.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Only the title adds model-specific data to the hash, matching equals.
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans every column, for example 4 of 4 in a four-column grid.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }
}
