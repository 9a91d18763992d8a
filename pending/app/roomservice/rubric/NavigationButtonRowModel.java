/*
 * List row model for a two-button navigation bar: it holds whether the left and right buttons are
 * selected and their click listeners, and binds them onto a NavigationRowView built in code. By
 * default the left button is selected and the right one is not. Binding against a previous model
 * of this class updates only the values that changed, and unbinding removes both listeners.
 * Because no setter is required, addTo accepts the model as it is.
 */
package app.roomservice.rubric;

import android.view.View;
import android.view.ViewGroup;

import i.b.b.EpoxyController;
import i.b.b.EpoxyModel;
import i.b.b.EpoxyViewHolder;
import i.b.b.GeneratedModel;

public class NavigationButtonRowModel extends EpoxyModel<NavigationRowView> implements GeneratedModel<NavigationRowView>, NavigationButtonRowModelBuilder { 
  /**
   * These defaults must match the values reset restores, so that a reused model starts out the
   * same as a new one.
   */
  public boolean leftButtonSelected = true;
  public boolean rightButtonSelected = false;
  public View.OnClickListener leftClickListener = null;

  public View.OnClickListener rightClickListener = null;

  @Override
  public View buildView(ViewGroup parent) {
    // The view is created from the parent's context, filling the parent's width and wrapping its
    // content's height.
    NavigationRowView view = new NavigationRowView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public int getDefaultLayout() {
    // buildView creates the view in code, so there is no layout resource, and both asking for one
    // and setting one throw.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EpoxyModel<NavigationRowView> layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets the superclass record this model's state for the bind checks; nothing is required, so
    // no attribute checks follow.
    addWithDebugValidation(controller);
  }

  /**
   * Sets a string id and returns the builder interface type instead of EpoxyModel.
   */
  public NavigationButtonRowModelBuilder setStringId(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, NavigationRowView dataBindingHolder,
                                int position) {
    // Throws if the model's state has changed since addTo recorded it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(NavigationRowView object, int position) {
    // Throws if bind itself changed the model.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EpoxyModel<NavigationRowView> reset() {
    // Restores the field defaults: left selected, right not, no listeners.
    leftButtonSelected = true;
    rightButtonSelected = false;
    leftClickListener = null;
    rightClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void bind(NavigationRowView rowView, EpoxyModel<?> previousModel) {
    // With no previous model of this class, every value is bound, the same as in the one-argument
    // bind.
    if (!(previousModel instanceof NavigationButtonRowModel)) {
      super.bind(rowView);
      rowView.setLeftButtonSelected(leftButtonSelected);
      rowView.setRightButtonSelected(rightButtonSelected);
      rowView.setLeftClickListener(leftClickListener);
      rowView.setRightClickListener(rightClickListener);
      return;
    }
    NavigationButtonRowModel that = (NavigationButtonRowModel) previousModel;
    super.bind(rowView);
    // Only values that differ are sent to the view. Moving from left-selected to right-selected
    // calls both selection setters, while an unchanged selection calls neither.
    if (leftButtonSelected != that.leftButtonSelected) {
      rowView.setLeftButtonSelected(leftButtonSelected);
    }
    if (rightButtonSelected != that.rightButtonSelected) {
      rowView.setRightButtonSelected(rightButtonSelected);
    }
    // Listeners are compared only by whether they are null, as in equals and hashCode. Replacing
    // one non-null listener with another does not call the setter here.
    if ((leftClickListener == null) != (that.leftClickListener == null)) {
      rowView.setLeftClickListener(leftClickListener);
    }
    if ((rightClickListener == null) != (that.rightClickListener == null)) {
      rowView.setRightClickListener(rightClickListener);
    }
  }

  @Override
  public void bind(NavigationRowView rowView) {
    super.bind(rowView);
    rowView.setLeftButtonSelected(leftButtonSelected);
    rowView.setRightButtonSelected(rightButtonSelected);
    rowView.setLeftClickListener(leftClickListener);
    rowView.setRightClickListener(rightClickListener);
  }

  @Override
  public void unbind(NavigationRowView rowView) {
    super.unbind(rowView);
    // Both listeners are cleared so a recycled view keeps no click handlers from this model.
    rowView.setLeftClickListener(null);
    rowView.setRightClickListener(null);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                                  int visibleWidth, NavigationRowView view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, NavigationRowView view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public EpoxyModel<NavigationRowView> hide() {
    super.hide();
    return this;
  }

  @Override
  public EpoxyModel<NavigationRowView> show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyModel<NavigationRowView> show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyModel<NavigationRowView> spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public EpoxyModel<NavigationRowView> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel<NavigationRowView> id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyModel<NavigationRowView> id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyModel<NavigationRowView> id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EpoxyModel<NavigationRowView> id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EpoxyModel<NavigationRowView> id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes the whole row: the span equals the total span count, for example 3 of
    // 3.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    // Two models are equal when the superclass state and both selection flags match and each
    // listener is null in both or non-null in both.
    if (o == this) return true;
    if (!(o instanceof NavigationButtonRowModel)) return false;
    if (!super.equals(o)) return false;
    NavigationButtonRowModel that = (NavigationButtonRowModel) o;
    if (leftButtonSelected != that.leftButtonSelected) return false;
    if (rightButtonSelected != that.rightButtonSelected) return false;
    if ((leftClickListener == null) != (that.leftClickListener == null)) {
      return false;
    }
    return (rightClickListener == null) == (that.rightClickListener == null);
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds only 1 or 0, so two models that differ only in which
    // listeners they hold hash alike.
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (leftButtonSelected ? 1 : 0);
    result = 31 * result + (rightButtonSelected ? 1 : 0);
    result = 31 * result + (leftClickListener != null ? 1 : 0);
    result = 31 * result + (rightClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints each flag and listener, followed by the superclass's own text.
    return "NavigationButtonRowModel_{"
        + "leftButtonSelected_Boolean=" + leftButtonSelected
        + ", rightButtonSelected_Boolean=" + rightButtonSelected
        + ", leftClickListener_OnClickListener=" + leftClickListener
        + ", rightClickListener_OnClickListener=" + rightClickListener
        + "}"
        + super.toString();
  }

  @Override
  public int getViewType() {
    return 0;
  }
}
