/*
 * Describes a full-width loading row, a LoadingRowView, whose only state is one background int
 * passed to the view's setBackground. No attribute is required, so addTo only adds the model and
 * records its hash for the checks in handlePreBind and handlePostBind. On a rebind against a
 * previous model of this class, setBackground runs only when the int differs, and equals and
 * hashCode compare that same int.
 */
package app.ui.models;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

@SuppressWarnings("unchecked")
public class LoadingRowWithBackgroundColorModel extends EpoxyModel<LoadingRowView>
    implements GeneratedModel<LoadingRowView>, FooterModelMarker {

  /**
   * Public and without a setter here, so it is assigned directly; the default 0 is still passed to
   * setBackground on a full bind.
   */
  public int background_Int = 0;

  @Override
  public void handlePreBind(EpoxyViewHolder holder, LoadingRowView object, int position) {
    // Throws if the hash recorded at addTo no longer matches, which catches a background changed
    // after adding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    
  }

  @Override
  public void bind(LoadingRowView object) {
    super.bind(object);
    // The int goes to the view's own setBackground(int), which decides how it is applied.
    object.setBackground(background_Int);
  }

  @Override
  public void bind(LoadingRowView object, EpoxyModel previousModel) {
    // A null previous model also fails instanceof, so the background is always set in that case.
    if (!(previousModel instanceof LoadingRowWithBackgroundColorModel)) {
      super.bind(object);
      object.setBackground(background_Int);
      return;
    }
    // Only rebind the background when it differs from the previously bound model.
    LoadingRowWithBackgroundColorModel that = (LoadingRowWithBackgroundColorModel) previousModel;
    super.bind(object);
    // Example: previous 0 and new 0 call nothing, so the view keeps its background; previous 0 and
    // new 5 call setBackground(5).
    if (background_Int != that.background_Int) {
      object.setBackground(background_Int);
    }
  }

  @Override
  public void handlePostBind(LoadingRowView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, LoadingRowView object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LoadingRowView object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(LoadingRowView object) {
    super.unbind(object);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the current hash so the pre-bind and post-bind checks have something to compare
    // against.
    addWithDebugValidation(controller);

  }


  public FooterModelMarker setId(CharSequence id) {
    // Sets a keyed id through the base id(CharSequence) and returns the footer marker type for
    // chaining.
    super.id(id);
    return this;
  }


  @Override
  public View buildView(ViewGroup parent){
    LoadingRowView v = new LoadingRowView(parent.getContext());
    // Width fills the parent and height wraps the loading content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public int getDefaultLayout() {
    // Any path that asks for a layout resource fails here, since the view is built in buildView.
    throw new java.lang.UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EpoxyModel<LoadingRowView> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel<LoadingRowView> id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyModel<LoadingRowView> id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyModel<LoadingRowView> id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EpoxyModel<LoadingRowView> id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EpoxyModel<LoadingRowView> id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyModel<LoadingRowView> layout(
      int viewType) {
    throw new java.lang.UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EpoxyModel<LoadingRowView> show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyModel<LoadingRowView> show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyModel<LoadingRowView> hide() {
    super.hide();
    return this;
  }

  @Override
  public EpoxyModel<LoadingRowView> spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }


  @Override
  public String toString() {
    return "LoadingRowWithBackgroundColorModel_{"
        + "background_Int=" + background_Int
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LoadingRowWithBackgroundColorModel)) return false;
    if (!super.equals(o)) return false;
    LoadingRowWithBackgroundColorModel that = (LoadingRowWithBackgroundColorModel) o;
    // Besides the base state checked by super.equals, the background int is the only value
    // compared.
    if (background_Int != that.background_Int) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // The background int is added directly as the last step, so a different value changes the hash
    // the bind checks rely on.
    result = 31 * result + background_Int;
    return result;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the total span count, so the loading row fills a whole grid row; with 3 spans it
    // returns 3.
    return totalSpanCount;
  }

  @Override
  public LoadingRowWithBackgroundColorModel reset() {
    // Restores the field default before super.reset clears the base model state.
    background_Int = 0;
    super.reset();
    return this;
  }
}
