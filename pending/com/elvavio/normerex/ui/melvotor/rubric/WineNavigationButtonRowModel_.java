/*
 * Describes one full-width row holding a left and a right button. The model stores whether each
 * button is selected and an optional click listener for each, then pushes those values onto a
 * WineNavigationButtonRow view that it builds in code. Setters record values and return the model
 * for chaining. bind copies the values onto the view, either in full or, given a previous model,
 * only where they differ, and unbind detaches the click listeners. Four optional callbacks are run
 * from the post-bind, unbind and visibility hooks, while equality and hashing treat every listener
 * only as present or absent.
 */
package com.elvavio.normerex.ui.melvotor.rubric;

import android.view.View;
import android.view.ViewGroup;

import i.b.b.a0;
import i.b.b.l0;
import i.b.b.n0;
import i.b.b.o0;
import i.b.b.p0;
import i.b.b.q;
import i.b.b.q0;
import i.b.b.v;
import i.b.b.x0;
import i.b.b.z;

/**
 * Model for a {@link WineNavigationButtonRow} whose view is built in code rather than from a layout.
 */
public class WineNavigationButtonRowModel_ extends v<WineNavigationButtonRow> implements a0<WineNavigationButtonRow>, WineNavigationButtonRowModelBuilder {
  /**
   * Callback run from handlePostBind with this model, the bound view and its position; null means
   * nothing is called.
   */
  private l0<WineNavigationButtonRowModel_, WineNavigationButtonRow> onModelBoundListener_epoxyGeneratedModel;
  private o0<WineNavigationButtonRowModel_, WineNavigationButtonRow> onModelUnboundListener_epoxyGeneratedModel;
  private q0<WineNavigationButtonRowModel_, WineNavigationButtonRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private p0<WineNavigationButtonRowModel_, WineNavigationButtonRow> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * The defaults give a row with the left button selected and the right one not, and reset
   * restores these same values.
   */
  private boolean leftButtonSelected_Boolean = true;
  private boolean rightButtonSelected_Boolean = false;
  /**
   * Both click listeners are null until set, and either setter overload ends up storing a
   * View.OnClickListener in these fields.
   */
  private View.OnClickListener leftClickListener_OnClickListener = null;
  private View.OnClickListener rightClickListener_OnClickListener = null;

  @Override
  public void addTo(q controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final z holder, final WineNavigationButtonRow viewToBind, final int position) {
    // Runs before binding and passes the position with a message about a change between add and
    // bind; the holder and the view are not used.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final WineNavigationButtonRow object) {
    // A full bind writes every property, null listeners included, so a recycled view loses
    // whatever a former model set on it.
    super.bind(object);
    object.setLeftButtonSelected(leftButtonSelected_Boolean);
    object.setRightButtonSelected(rightButtonSelected_Boolean);
    object.setLeftClickListener(leftClickListener_OnClickListener);
    object.setRightClickListener(rightClickListener_OnClickListener);
  }

  @Override
  public void bind(final WineNavigationButtonRow object, v previousModel) {
    // Without a previous model of this same class there is nothing to compare against, so the
    // method falls back to the full bind.
    if (!(previousModel instanceof WineNavigationButtonRowModel_)) {
      bind(object);
      return;
    }
    WineNavigationButtonRowModel_ that = (WineNavigationButtonRowModel_) previousModel;
    super.bind(object);
    // Selection flags are reapplied only when they differ. For example, previous left=true,
    // right=false and current left=false, right=false calls only setLeftButtonSelected(false).
    if (leftButtonSelected_Boolean != that.leftButtonSelected_Boolean) {
      object.setLeftButtonSelected(leftButtonSelected_Boolean);
    }
    if (rightButtonSelected_Boolean != that.rightButtonSelected_Boolean) {
      object.setRightButtonSelected(rightButtonSelected_Boolean);
    }
    // Listeners are compared by presence alone. A change from null to set, or from set to null, is
    // pushed to the view, but replacing one non-null listener with another leaves the view's
    // listener as it was.
    if ((leftClickListener_OnClickListener == null) != (that.leftClickListener_OnClickListener == null)) {
      object.setLeftClickListener(leftClickListener_OnClickListener);
    }
    if ((rightClickListener_OnClickListener == null) != (that.rightClickListener_OnClickListener == null)) {
      object.setRightClickListener(rightClickListener_OnClickListener);
    }
  }

  @Override
  public void handlePostBind(final WineNavigationButtonRow object, int position) {
    // The bound callback runs before the second state check, which passes a message about a change
    // during the bind call.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.a(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(WineNavigationButtonRow object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.a(this, object);
    }
    // Only the click listeners are cleared here; the selection flags stay on the view until the
    // next bind overwrites them.
    object.setLeftClickListener(null);
    object.setRightClickListener(null);
  }

  @Override
  public WineNavigationButtonRowModel_ onBind(
      l0<WineNavigationButtonRowModel_, WineNavigationButtonRow> listener) {
    // Every setter calls onMutation() before writing its field and returns this, so calls can be
    // chained.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public WineNavigationButtonRowModel_ onUnbind(
      o0<WineNavigationButtonRowModel_, WineNavigationButtonRow> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public WineNavigationButtonRowModel_ onVisibilityStateChanged(
      q0<WineNavigationButtonRowModel_, WineNavigationButtonRow> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public WineNavigationButtonRowModel_ onVisibilityChanged(
      p0<WineNavigationButtonRowModel_, WineNavigationButtonRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, WineNavigationButtonRow object) {
    // When set, the visibility callback receives the same four measurements before the superclass
    // handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.a(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, WineNavigationButtonRow object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.a(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public WineNavigationButtonRowModel_ leftButtonSelected(boolean leftButtonSelected) {
    onMutation();
    this.leftButtonSelected_Boolean = leftButtonSelected;
    return this;
  }

  public boolean leftButtonSelected() {
    return leftButtonSelected_Boolean;
  }

  @Override
  public WineNavigationButtonRowModel_ rightButtonSelected(boolean rightButtonSelected) {
    onMutation();
    this.rightButtonSelected_Boolean = rightButtonSelected;
    return this;
  }

  public boolean rightButtonSelected() {
    return rightButtonSelected_Boolean;
  }

  @Override
  public WineNavigationButtonRowModel_ leftClickListener(
      n0<WineNavigationButtonRowModel_, WineNavigationButtonRow> leftClickListener) {
    onMutation();
    // A null argument clears the listener. Otherwise the argument is wrapped in an x0, which the
    // field's type requires to be a View.OnClickListener.
    if (leftClickListener == null) {
      this.leftClickListener_OnClickListener = null;
    } else {
      this.leftClickListener_OnClickListener = new x0<>(leftClickListener);
    }
    return this;
  }

  @Override
  public WineNavigationButtonRowModel_ leftClickListener(
      View.OnClickListener leftClickListener) {
    // This overload stores the given listener as is, replacing anything set through the other
    // overload.
    onMutation();
    this.leftClickListener_OnClickListener = leftClickListener;
    return this;
  }

  public View.OnClickListener leftClickListener() {
    return leftClickListener_OnClickListener;
  }

  @Override
  public WineNavigationButtonRowModel_ rightClickListener(
      n0<WineNavigationButtonRowModel_, WineNavigationButtonRow> rightClickListener) {
    onMutation();
    // Uses the same null handling and wrapping as the left-side overload.
    if (rightClickListener == null) {
      this.rightClickListener_OnClickListener = null;
    } else {
      this.rightClickListener_OnClickListener = new x0<>(rightClickListener);
    }
    return this;
  }

  @Override
  public WineNavigationButtonRowModel_ rightClickListener(
      View.OnClickListener rightClickListener) {
    onMutation();
    this.rightClickListener_OnClickListener = rightClickListener;
    return this;
  }

  public View.OnClickListener rightClickListener() {
    return rightClickListener_OnClickListener;
  }

  @Override
  public WineNavigationButtonRowModel_ id(long id) {
    // The id overloads only delegate to the superclass and narrow the return type so chaining
    // keeps this model's type.
    super.id(id);
    return this;
  }

  @Override
  public WineNavigationButtonRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WineNavigationButtonRowModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WineNavigationButtonRowModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public WineNavigationButtonRowModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public WineNavigationButtonRowModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WineNavigationButtonRowModel_ reset() {
    // Clears all four callbacks and both click listeners and restores the field defaults (left
    // selected, right not) before the superclass reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    leftButtonSelected_Boolean = true;
    rightButtonSelected_Boolean = false;
    leftClickListener_OnClickListener = null;
    rightClickListener_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public WineNavigationButtonRowModel_ show() {
    // Like the id overloads, the show, hide and span overrides delegate to the superclass and
    // return this.
    super.show();
    return this;
  }

  @Override
  public WineNavigationButtonRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WineNavigationButtonRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public WineNavigationButtonRowModel_ spanSizeOverride(
      v.c spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The checks run as an identity shortcut, then the class and superclass checks, then each
    // field in declaration order.
    if (!(o instanceof WineNavigationButtonRowModel_)) return false;
    if (!super.equals(o)) return false;
    WineNavigationButtonRowModel_ that = (WineNavigationButtonRowModel_) o;
    // Callbacks and click listeners count only by whether they are null, matching what the
    // comparing bind looks at.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (leftButtonSelected_Boolean != that.leftButtonSelected_Boolean) {
      return false;
    }
    if (rightButtonSelected_Boolean != that.rightButtonSelected_Boolean) {
      return false;
    }
    if ((leftClickListener_OnClickListener == null) != (that.leftClickListener_OnClickListener == null)) {
      return false;
    }
    if ((rightClickListener_OnClickListener == null) != (that.rightClickListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each term is folded in as 31 * result plus 1 or 0, mirroring equals. Flipping only
    // leftButtonSelected changes the hash by 31 cubed, which is 29791, because three more steps
    // follow it; int overflow wraps silently.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (leftButtonSelected_Boolean ? 1 : 0);
    result = 31 * result + (rightButtonSelected_Boolean ? 1 : 0);
    result = 31 * result + (leftClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (rightClickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the two flags and the two click listeners but not the four callbacks, followed by the
    // superclass text.
    return "WineNavigationButtonRowModel_{" +
        "leftButtonSelected_Boolean=" + leftButtonSelected_Boolean +
        ", rightButtonSelected_Boolean=" + rightButtonSelected_Boolean +
        ", leftClickListener_OnClickListener=" + leftClickListener_OnClickListener +
        ", rightClickListener_OnClickListener=" + rightClickListener_OnClickListener +
        "}" + super.toString();
  }

  @Override
  public WineNavigationButtonRow buildView(ViewGroup parent) {
    // The view is constructed from the parent's context and sized to fill the parent's width while
    // wrapping its content height.
    WineNavigationButtonRow view0 = new WineNavigationButtonRow(parent.getContext());
    view0.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.WRAP_CONTENT));
    return view0;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes the row take a whole line in a grid; for example, 3
    // total spans gives a span size of 3.
    return totalSpanCount;
  }

  @Override
  public int getDefaultLayout() {
    // There is no layout resource because buildView creates the view, so both layout hooks throw
    // UnsupportedOperationException.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public WineNavigationButtonRowModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }
}
