/*
 * Epoxy model for a full-width row built in code as a MoreTripsRowView, whose only attribute is an
 * optional click listener. The setter records a mutation and then stores the listener. bind puts
 * the listener on the view and unbind removes it. equals and hashCode only look at whether a
 * listener is present, not which one. The id, show, hide and span overrides call the base class
 * and return this so calls can chain.
 */
package app.talmenix;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ViewMoreTripsRowModel extends EpoxyModel<MoreTripsRowView>
  implements GeneratedModel<MoreTripsRowView>, ViewMoreTripsRowModelBuilder {
  /**
   * Null leaves the bound view without a listener; only nullness counts in equals and hashCode.
   */
  public View.OnClickListener clickListener_OnClickListener = null;

  public ViewMoreTripsRowModel() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  public ViewMoreTripsRowModelBuilder clickListener(View.OnClickListener clickListener) {
    // onMutation lets Epoxy notice changes made after the model was added to a controller, which
    // the pre- and post-bind checks then report.
    onMutation();
    this.clickListener_OnClickListener = clickListener;
    return this;
  }

  public ViewMoreTripsRowModelBuilder withId(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyModel<MoreTripsRowView> id(long id) {
    super.id(id);

    return this;
  }

  @Override
  public EpoxyModel<MoreTripsRowView> id(long id1, long id2) {
    super.id(id1, id2);

    return this;
  }

  @Override
  public EpoxyModel<MoreTripsRowView> id(CharSequence key) {
    super.id(key);

    return this;
  }

  @Override
  public EpoxyModel<MoreTripsRowView> id(CharSequence key1, long id2) {
    super.id(key1, id2);

    return this;
  }

  @Override
  public EpoxyModel<MoreTripsRowView> id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);

    return this;
  }

  @Override
  public EpoxyModel<MoreTripsRowView> id(Number... otherIds) {
    super.id(otherIds);

    return this;
  }

  @Override
  public EpoxyModel<MoreTripsRowView> layout(int arg0) {
    // The view comes from buildView rather than a layout resource, so this and getDefaultLayout
    // throw.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EpoxyModel<MoreTripsRowView> spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public EpoxyModel<MoreTripsRowView> show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyModel<MoreTripsRowView> show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyModel<MoreTripsRowView> hide() {
    super.hide();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MoreTripsRowView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(MoreTripsRowView object) {
    super.bind(object);

    object.setClickListener(clickListener_OnClickListener);
  }

  @Override
  public void bind(MoreTripsRowView object, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to compare, so the view is bound in
    // full as in bind(object).
    if (!(previousModel instanceof ViewMoreTripsRowModel)) {
      super.bind(object);
      object.setClickListener(clickListener_OnClickListener);
      return;
    }
    super.bind(object);
    ViewMoreTripsRowModel that = (ViewMoreTripsRowModel) previousModel;
    // The listener is re-set only when its presence changes, for example from null to set;
    // replacing one non-null listener with another does not re-set it here, in line with equals.
    if ((this.clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      object.setClickListener(clickListener_OnClickListener);
    }
  }

  @Override
  public void unbind(MoreTripsRowView object) {
    super.unbind(object);
    // Clearing on unbind stops a recycled view from still calling this model's listener.
    object.setClickListener(null);
  }

  @Override
  public void handlePostBind(final MoreTripsRowView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EpoxyModel<MoreTripsRowView> reset() {
    // The attribute goes back to its default of null before the base reset.
    clickListener_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      MoreTripsRowView object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MoreTripsRowView object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public View buildView(ViewGroup parent) {
    MoreTripsRowView view = new MoreTripsRowView(parent.getContext());
    // Full width and content height, so the row spans the list and sizes to its own content.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ViewMoreTripsRowModel)) return false;
    if (!super.equals(o)) return false;
    ViewMoreTripsRowModel that = (ViewMoreTripsRowModel) o;
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four fixed zero slots precede the attributes
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    // Set adds 1 and null adds 0, so with base hash h the result is 31^5·h + 1 or 31^5·h, wrapping
    // on int overflow.
    result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ViewMoreTripsRowModel_{" +
        "clickListener_OnClickListener=" + clickListener_OnClickListener +
        "}" + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full count makes the row take a whole grid line, for example all 3 spans of a
    // 3-span grid.
    return totalSpanCount;
  }
}
