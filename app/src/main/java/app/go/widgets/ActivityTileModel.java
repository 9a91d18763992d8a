/*
 * Epoxy model that carries one ImageSvg and pushes it into a GoActivityTile view, which it builds
 * in code rather than from a layout resource. Setters call onMutation before changing state, and
 * addTo registers the model with debug validation. The pre- and post-bind hooks then check that
 * the model's state has not changed since it was added. equals and hashCode cover the image so
 * Epoxy can tell when the item changed, and the two-argument bind uses the same comparison to skip
 * redundant setImage calls.
 */
package app.go.widgets;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.elvavio.normerex.domain.model.ImageSvg;

/**
 * Epoxy model binding an {@link ImageSvg} to a {@link GoActivityTile}.
 */
public class ActivityTileModel extends EpoxyModel<GoActivityTile> implements GeneratedModel<GoActivityTile> {

  /**
   * Image shown by the tile; it is null until image() is called and again after reset(), and it is
   * passed to setImage as is.
   */
  public ImageSvg image_ImageSvg = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time, so the later handlePreBind and handlePostBind checks
    // can detect a mutation made after this call.
    addWithDebugValidation(controller);
  }

  public ActivityTileModel setId(CharSequence id) {
    super.id(id);
    return this;
  }

  public ActivityTileModel image(ImageSvg image) {
    // Runs before the field changes, so Epoxy can reject edits to a model that has already been
    // added to a controller.
    onMutation();
    this.image_ImageSvg = image;
    return this;
  }

  @Override
  public void bind(GoActivityTile object) {
    super.bind(object);
    object.setImage(image_ImageSvg);
  }

  @Override
  public void bind(GoActivityTile object, EpoxyModel previousModel) {
    // A previous model of another class gives no image to compare with, so the tile is fully
    // bound.
    if (!(previousModel instanceof ActivityTileModel)) {
      super.bind(object);
      object.setImage(image_ImageSvg);
      return;
    }
    ActivityTileModel that = (ActivityTileModel) previousModel;
    super.bind(object);
    // Null-safe inequality: setImage runs only when the image changed, so it is not called at all
    // when both images are null or equal.
    if ((image_ImageSvg != null ? !image_ImageSvg.equals(that.image_ImageSvg) : that.image_ImageSvg != null)) {
      object.setImage(image_ImageSvg);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ActivityTileModel)) return false;
    if (!super.equals(o)) return false;
    ActivityTileModel that = (ActivityTileModel) o;
    if ((image_ImageSvg != null ? !image_ImageSvg.equals(that.image_ImageSvg) : that.image_ImageSvg != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The four constant zero terms only multiply by 31; with super.hashCode() equal to 1 and no
    // image, the result is 31^5 = 28629151.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (image_ImageSvg != null ? image_ImageSvg.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ActivityTileModel_{" +
        "image_ImageSvg=" + image_ImageSvg +
        "}" + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    // This model has no layout resource; buildView creates the view instead.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EpoxyModel<GoActivityTile> reset() {
    // Clears the image before the base reset, so a reused model starts empty.
    image_ImageSvg = null;
    super.reset();
    return this;
  }

  @Override
  public View buildView(ViewGroup viewGroup) {
    ViewGroup view = new GoActivityTile(viewGroup.getContext());
    // The tile sizes itself: both dimensions wrap content inside margin-aware layout params.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public EpoxyModel<GoActivityTile> layout(int layout) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EpoxyModel<GoActivityTile> hide() {
    super.hide();
    return this;
  }

  @Override
  public EpoxyModel<GoActivityTile> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel<GoActivityTile> id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyModel<GoActivityTile> spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public EpoxyModel<GoActivityTile> show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyModel<GoActivityTile> show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public EpoxyModel<GoActivityTile> id(Number... id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel<GoActivityTile> id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyModel<GoActivityTile> id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EpoxyModel<GoActivityTile> id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, GoActivityTile object, int position) {
    // Fails with the given message and position if the model's state differs from what
    // addWithDebugValidation recorded.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(GoActivityTile object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(GoActivityTile object) {
    super.unbind(object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GoActivityTile object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GoActivityTile view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }
}
