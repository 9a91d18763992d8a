/*
 * Describes a loading row as an Epoxy list item. buildView creates a LoadingRow in code, and the
 * bind methods only hand it to the base class, because the model carries no attributes of its own.
 * Before a controller keeps the model, addTo registers it with debug validation. The pre- and
 * post-bind hooks then check that its state still matches what was added, so equals and hashCode
 * define what counts as a change. The id, show, hide and spanSizeOverride methods defer to
 * EpoxyModel and return this, while layout resources are refused.
 */
package app.ui.models;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Model for a {@link LoadingRow}.
 */
public class LoadingRowModel extends EpoxyModel<LoadingRow> implements GeneratedModel<LoadingRow>, LoadingRowModelBuilder {

  /**
   * Registers the model, then lets Epoxy record its state so that later changes can be caught when
   * the controller validates models.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LoadingRow view,
      final int position) {
    // Runs just before binding and reports this message if the model's hashed state differs from
    // what it had when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LoadingRow view, final int position) {
    // Runs the same check after binding, catching changes made while the view was being bound.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void bind(LoadingRow object, EpoxyModel previousModel) {
    // A previous model of another type, or null, gives nothing to diff against, so fall back to a
    // full bind.
    if (!(previousModel instanceof LoadingRowModel)) {
      bind(object);
      return;
    }
    LoadingRowModel that = (LoadingRowModel) previousModel;
    // With no attributes there is nothing to compare, so both paths end in the base bind.
    super.bind(object);
  }

  @Override
  public void bind(LoadingRow object) {
    super.bind(object);
  }

  @Override
  public void unbind(LoadingRow object) {
    super.unbind(object);
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public View buildView(ViewGroup parent) {
    // The view comes from code, not XML: it takes the full parent width, and its height wraps its
    // content.
    LoadingRow v = new LoadingRow(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public EpoxyModel<LoadingRow> reset() {
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LoadingRow view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, LoadingRow view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, view);
  }

  @Override
  public EpoxyModel<LoadingRow> show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyModel<LoadingRow> show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyModel<LoadingRow> hide() {
    super.hide();
    return this;
  }

  @Override
  public EpoxyModel<LoadingRow> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel<LoadingRow> id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoadingRowModel id(CharSequence key1) {
    super.id(key1);
    return this;
  }

  @Override
  public EpoxyModel<LoadingRow> id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public EpoxyModel<LoadingRow> id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public EpoxyModel<LoadingRow> id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyModel<LoadingRow> layout(int layoutRes) {
    // The view is always built in code, so a layout resource can't be set; getDefaultLayout
    // refuses in the same way.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EpoxyModel<LoadingRow> spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Takes every span, so in a grid of 3 columns the row gets all 3 and sits alone on its line.
    return spanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LoadingRowModel)) return false;
    // With no fields of its own, equality rests entirely on the base model's state.
    if (!super.equals(o)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Four listener slots that are never set
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    return result;
  }

  @Override
  public String toString() {
    // Prints an empty field list, followed by the base model's description.
    return "LoadingRowModel_{"
        + "}"
        + super.toString();
  }
}
