/*
 * Epoxy model with no attributes of its own that places a Margin14View in a list. buildView
 * creates the view in code with wrap-content width and height, bind adds nothing to the base
 * class, and addTo has no required values to check. Equality and hashing rest entirely on base
 * EpoxyModel state such as the id, so models that agree there compare equal.
 */
package app.ui.models;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings({"unchecked", "rawtypes", "MagicNumber"})
public class Margin14Model extends EpoxyModel<Margin14View> 
    implements GeneratedModel<Margin14View>, ModelMarkerOne {

  @Override
  public View buildView(ViewGroup parent) {
    Margin14View view = new Margin14View(parent.getContext());
    // Unlike the full-width rows, this view takes both its width and its height from its content.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(@NotNull Margin14View view) {
    super.bind(view);
  }

  @SuppressWarnings({ "unchecked", "CheckResult" })
  @Override
  public void bind(@NotNull Margin14View view, @NotNull EpoxyModel<?> previousModel) {
    // With no fields to diff, both branches end in the same base bind.
    if (!(previousModel instanceof Margin14Model)) {
      super.bind(view);
      return;
    }
    Margin14Model that = (Margin14Model) previousModel;
    super.bind(view);
  }

  @Override
  public void addTo(@NotNull EpoxyController controller) {
    super.addTo(controller);
    // Nothing is validated after adding, because the model has no required values.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(@NotNull EpoxyViewHolder holder, @NotNull Margin14View view, int position) {
    // Still compares the base state with the state recorded at addTo, so an id or visibility
    // change made after adding is reported.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(@NotNull Margin14View view) {
    super.unbind(view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, @NotNull Margin14View view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, @NotNull Margin14View view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public int getViewType() {
    // Zero avoids the default view type, which would go through getDefaultLayout and throw.
    return 0;
  }

  @Override
  public void handlePostBind(@NotNull Margin14View object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @NotNull
  @Override
  public EpoxyModel<Margin14View> spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @NotNull
  public ModelMarkerOne withId(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @NotNull
  @Override
  public EpoxyModel<Margin14View> id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @NotNull
  @Override
  public EpoxyModel<Margin14View> id(@Nullable Number... keys) {
    super.id(keys);
    return this;
  }

  @NotNull
  @Override
  public EpoxyModel<Margin14View> id(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @NotNull
  @Override
  public EpoxyModel<Margin14View> layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @NotNull
  @Override
  public EpoxyModel<Margin14View> show() {
    super.show();
    return this;
  }

  @NotNull
  @Override
  public EpoxyModel<Margin14View> show(boolean show) {
    super.show(show);
    return this;
  }

  @NotNull
  @Override
  public EpoxyModel<Margin14View> hide() {
    super.hide();
    return this;
  }

  @NotNull
  @Override
  public EpoxyModel<Margin14View> reset() {
    // Only base state is reset; there are no fields here to clear.
    super.reset();
    return this;
  }

  @NotNull
  @Override
  public EpoxyModel<Margin14View> id(@Nullable CharSequence p0, long p1) {
    super.id(p0, p1);
    return this;
  }

  @NotNull
  @Override
  public EpoxyModel<Margin14View> id(long p0, long p1) {
    super.id(p0, p1);
    return this;
  }

  @NotNull
  @Override
  public EpoxyModel<Margin14View> id(long p0) {
    super.id(p0);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof Margin14Model)) return false;
    // super.equals decides the result; any two Margin14Model instances that pass it are equal.
    if (!super.equals(o)) return false;
    Margin14Model that = (Margin14Model) o;
    return true;
  }

  @Override
  public int hashCode() {
    // With no fields, the result is the base hash times 31 to the fourth, wrapping on int
    // overflow; a base hash of 1 gives 923521.
    int result = super.hashCode();
    // four slots that always hash to 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    return result;
  }

  @Override
  public String toString() {
    return "Margin14Model_{}"
        + super.toString();
  }
}
