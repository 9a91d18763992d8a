/*
 * Describes a list item with no attributes of its own for an Epoxy controller. addTo registers it
 * with nothing required, buildView creates a Margin12View sized to its content, and every bind
 * path only runs the base-class bind. equals and hashCode rest on base-class state alone, so
 * rebinding from an equal model changes nothing on the view. The remaining overrides forward to
 * the base class and return this model for chaining.
 */
package app.ui.models;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class Margin12Model
    extends EpoxyModel<Margin12View>
    implements GeneratedModel<Margin12View>, CenteredImageSvgModelMarker {
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Margin12View object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Sets a text id through the base class and returns this model typed as
   * CenteredImageSvgModelMarker.
   */
  public CenteredImageSvgModelMarker withId(@NonNull CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the hash that handlePreBind and handlePostBind compare; with no fields to require,
    // no further check follows.
    addWithDebugValidation(controller);
  }

  @Override
  public View buildView(final ViewGroup parent) {
    final Margin12View margin = new Margin12View(parent.getContext());
    // Unlike the other rows here, width also wraps content, so the item takes only its own
    // measured size.
    margin.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return margin;
  }

  @Override
  public void bind(final Margin12View margin, EpoxyModel previousModel) {
    // Both branches end in the base bind, since there is no attribute to diff against the earlier
    // model.
    if (!(previousModel instanceof Margin12Model)) {
      super.bind(margin);
      return;
    }
    Margin12Model that = (Margin12Model) previousModel;
    super.bind(margin);
  }

  @Override
  public void handlePostBind(final Margin12View object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(Margin12View margin) {
    super.unbind(margin);
  }

  @Override
  public void bind(final Margin12View margin) {
    super.bind(margin);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) { return true; }
    if (!(o instanceof Margin12Model)) { return false; }
    if (!super.equals(o)) { return false; }
    Margin12Model that = (Margin12Model) o;
    // Past the type check and the base comparison there is nothing left to compare.
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each zero step multiplies by 31, so the result is the base hash times 923521 under int
    // wraparound.
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    return _result;
  }

  @Override
  public String toString() {
    return "Margin12Model_{"
        + "}"
        + super.toString();
  }

  /**
   * No getSpanSize override here, so the base class decides the span; zero is returned because no
   * layout resource exists for this model.
   */
  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public EpoxyModel<Margin12View> layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EpoxyModel<Margin12View> show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyModel<Margin12View> show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyModel<Margin12View> hide() {
    super.hide();
    return this;
  }

  @Override
  public EpoxyModel<Margin12View> reset() {
    // With no fields or required bits, resetting is left entirely to the base class.
    super.reset();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EpoxyModel<Margin12View> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel<Margin12View> id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyModel<Margin12View> id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyModel<Margin12View> id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EpoxyModel<Margin12View> id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EpoxyModel<Margin12View> id(@Nullable Number... _ids) {
    super.id(_ids);
    return this;
  }

  @Override
  public EpoxyModel<Margin12View> spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState, final Margin12View object) {
    // Only forwards to the base class.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth, final int visibleHeight, final int visibleWidth, final Margin12View object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }
}
