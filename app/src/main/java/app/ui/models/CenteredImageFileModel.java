/*
 * Describes one full-width row showing a CenteredSquaredImageView whose picture comes from the
 * file path held in imageFromFile. Callers set the path and an id, then add the model to an
 * EpoxyController. addTo records the model's state, and handlePreBind and handlePostBind check
 * that its hash has not moved since then. bind pushes the path to the view, while the two-argument
 * bind compares with the model previously bound to that view, so an unchanged path is not set
 * again. equals and hashCode both cover imageFromFile, which lets that comparison and the hash
 * checks notice a new path.
 */
package app.ui.models;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

@SuppressWarnings("unchecked")
public class CenteredImageFileModel extends EpoxyModel<CenteredSquaredImageView>
    implements GeneratedModel<CenteredSquaredImageView>, LayoutModelMarker {

  /**
   * Starts with a null default and no required flag, so addTo accepts a model whose path was never
   * set; bind still passes the result of toString(context) for that empty value.
   */
  public StringAttributeData imageFromFile = new StringAttributeData(null);

  @Override
  public void handlePreBind(EpoxyViewHolder holder, CenteredSquaredImageView object, int position) {
    // Throws if hashCode now differs from the one captured when the model was added, so a setter
    // called after addTo is reported with this position instead of binding stale data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    
  }

  @Override
  public void bind(CenteredSquaredImageView object) {
    super.bind(object);
    // The attribute is turned into a String against the view's Context before it reaches the view.
    object.setImageFromFile(imageFromFile.toString(object.getContext()));
  }

  @Override
  public void bind(CenteredSquaredImageView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare, and a null one fails instanceof
    // too, so both take the full bind.
    if (!(previousModel instanceof CenteredImageFileModel)) {
      super.bind(object);
      object.setImageFromFile(imageFromFile.toString(object.getContext()));
      return;
    }
    // Only rebind the image when it differs from the previously bound model.
    CenteredImageFileModel that = (CenteredImageFileModel) previousModel;
    super.bind(object);
    // For example, a previous path a.png and a new path b.png fail equals, so setImageFromFile
    // runs; two equal paths skip the call and keep the image already shown.
    if ((imageFromFile != null ? !imageFromFile.equals(that.imageFromFile) : that.imageFromFile != null)) {
      object.setImageFromFile(imageFromFile.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(CenteredSquaredImageView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, CenteredSquaredImageView object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CenteredSquaredImageView object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(CenteredSquaredImageView object) {
    super.unbind(object);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Captures the model's current hash for the later validateStateHasNotChangedSinceAdded checks
    // in handlePreBind and handlePostBind.
    addWithDebugValidation(controller);

  }


  public LayoutModelMarker setImageFromFile(CharSequence imageFromFile) {
    // Lets Epoxy flag a change made after the model was added to a controller, so setters belong
    // before addTo.
    onMutation();
    StringAttributeData data = this.imageFromFile;
    // The existing StringAttributeData is updated in place; only reset swaps in a fresh instance.
    data.setValue(imageFromFile);
    return this;
  }


  public LayoutModelMarker setId(CharSequence id) {
    super.id(id);
    return this;
  }


  @Override
  public View buildView(ViewGroup parent){
    CenteredSquaredImageView v = new CenteredSquaredImageView(parent.getContext());
    // Width fills the parent and height follows the view's own measurement; the view is built in
    // code, so no layout resource is inflated.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public int getViewType() {
    // Returns 0 because there is no layout id to offer; layout and getDefaultLayout throw for the
    // same reason.
    return 0;
  }

  @Override
  public int getDefaultLayout() {
    throw new java.lang.UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EpoxyModel<CenteredSquaredImageView> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel<CenteredSquaredImageView> id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyModel<CenteredSquaredImageView> id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyModel<CenteredSquaredImageView> id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EpoxyModel<CenteredSquaredImageView> id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EpoxyModel<CenteredSquaredImageView> id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyModel<CenteredSquaredImageView> layout(
      int viewType) {
    throw new java.lang.UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EpoxyModel<CenteredSquaredImageView> show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyModel<CenteredSquaredImageView> show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyModel<CenteredSquaredImageView> hide() {
    super.hide();
    return this;
  }

  @Override
  public EpoxyModel<CenteredSquaredImageView> spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }


  @Override
  public String toString() {
    return "CenteredImageFileModel_{"
        + "imageFromFile_StringAttributeData=" + imageFromFile
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CenteredImageFileModel)) return false;
    if (!super.equals(o)) return false;
    CenteredImageFileModel that = (CenteredImageFileModel) o;
    if ((imageFromFile != null ? !imageFromFile.equals(that.imageFromFile) : that.imageFromFile != null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each of these four steps multiplies by 31 and adds 0, so they scale the base hash without
    // adding state; only super's hash and imageFromFile change the outcome.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (imageFromFile != null ? imageFromFile.hashCode() : 0);
    return result;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes the row take the full width of a grid; in a 4-span grid
    // it returns 4.
    return totalSpanCount;
  }

  @Override
  public CenteredImageFileModel reset() {
    // Swaps in a new null-valued attribute before super.reset clears the base state, returning the
    // model to its constructed defaults.
    imageFromFile = new StringAttributeData(null);
    super.reset();
    return this;
  }

  public LayoutModelMarker idText(CharSequence id) {
    // Alias for setId that keeps the marker return type for chained calls.
    return setId(id);
  }
}
