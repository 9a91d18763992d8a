/*
 * Describes one grid cell to an Epoxy controller. It holds an icon, two SVG images, a background
 * circle, a title and a click listener, builds an IconAndTextGridItem view in code, and pushes
 * those values into the view when bound. Setters call onMutation before changing a field. addTo
 * requires that bits 3 and 4 of setterFlags were set, and the pre- and post-bind hooks check that
 * nothing changed after the model was added. bind with a previous model sets only the fields that
 * differ. equals and hashCode cover the same fields with the same rules, so a diff of old and new
 * models agrees with what bind updates.
 */
package app.ui.models;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.elvavio.normerex.domain.model.Image;
import com.elvavio.normerex.domain.model.ImageSvg;

import java.util.BitSet;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

/**
 * Row model for an IconAndTextGridItem that is built in code rather than inflated.
 * backgroundCircle and title must be set before the model is added. The icon, the two images and
 * the listener may stay null.
 */
public class IconAndTextGridItemModel
    extends EpoxyModel<IconAndTextGridItem>
    implements GeneratedModel<IconAndTextGridItem> {
  /**
   * Bit 3 records a call to backgroundCircle and bit 4 a call to title. addTo reads only these two
   * bits, and reset clears them all.
   */
  public final BitSet setterFlags = new BitSet(6);
  public Image icon;
  public ImageSvg imageSvg;
  public ImageSvg greyscaleImage;
  public IconAndTextGridItem.Circle backgroundCircle;
  /**
   * Starts as an empty holder rather than null, so bind can call toString on it without a check;
   * the text is resolved to a String with the view's context only at bind time.
   */
  public StringAttributeData title;
  public View.OnClickListener clickListener;

  public IconAndTextGridItemModel() {
    this.icon = null;
    this.imageSvg = null;
    this.greyscaleImage = null;
    this.title = new StringAttributeData();
    this.clickListener = null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is handed to the controller before the required-value checks, so a missing circle
    // or title throws during addTo rather than later at bind.
    super.addTo(controller);
    addWithDebugValidation(controller);
  if (!setterFlags.get(3)) {
    throw new IllegalStateException("A value is required for setBackgroundCircle");
  }
  if (!setterFlags.get(4)) {
    throw new IllegalStateException("A value is required for setTitle");
  }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final IconAndTextGridItem view, final int position) {
    // Compares the model with the state recorded when it was added. A setter called in between
    // makes this fail with the given message and position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
        position);
  }

  @Override
  public void handlePostBind(final IconAndTextGridItem object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Sets the id from text and returns this concrete type, so a chain can continue with
   * backgroundCircle or title without a cast.
   */
  public IconAndTextGridItemModel setIdText(CharSequence value) {
    super.id(value);
    return this;
  }

  @Override
  public EpoxyModel<IconAndTextGridItem> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel<IconAndTextGridItem> id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyModel<IconAndTextGridItem> id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyModel<IconAndTextGridItem> id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EpoxyModel<IconAndTextGridItem> id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EpoxyModel<IconAndTextGridItem> id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyModel<IconAndTextGridItem> layout(@LayoutRes int layoutRes) {
    // Views come only from buildView, so a layout resource id is refused here and in
    // getDefaultLayout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  public IconAndTextGridItemModel backgroundCircle(
      @NonNull IconAndTextGridItem.Circle backgroundCircle) {
    // Marks the required value as given for addTo. onMutation runs before the field changes, so
    // the base class sees the change attempt on an already-added model.
    setterFlags.set(3);
    onMutation();
    this.backgroundCircle = backgroundCircle;
    return this;
  }

  public IconAndTextGridItemModel title(@NonNull CharSequence title) {
    onMutation();
    setterFlags.set(4);
    // Null is rejected at runtime despite @NonNull, since Java callers can still pass it.
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    // setValue replaces the text inside the existing holder, which the constructor or reset
    // created.
    this.title.setValue(title);
    return this;
  }

  @Override
  public void unbind(IconAndTextGridItem object) {
    super.unbind(object);
    // Removes the listener from the view when the model is unbound, so a recycled view carries no
    // callback from an earlier row.
    object.setClickListener(null);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, IconAndTextGridItem object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, IconAndTextGridItem object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public View buildView(ViewGroup parent) {
    // The view is made in code at wrap-content width and height, with MarginLayoutParams so
    // margins can be applied to it.
    ViewGroup view = new IconAndTextGridItem(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public int getViewType() {
    // No layout resource exists to serve as a view type, so 0 is returned.
    return 0;
  }

  @Override
  public EpoxyModel<IconAndTextGridItem> spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  @CallSuper
  public void bind(IconAndTextGridItem object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so every field is bound.
    if (!(previousModel instanceof IconAndTextGridItemModel)) {
      bind(object);
      return;
    }
    IconAndTextGridItemModel that = (IconAndTextGridItemModel) previousModel;
    super.bind(object);
    // Each field is pushed only when it differs from the previous model, with two nulls counting
    // as equal. For example, if only the title changed, only setTitle runs.
    if ((icon != null ? !icon.equals(that.icon) : that.icon != null)) {
      object.setIcon(icon);
    }
    // Listeners are compared only by presence. Replacing one non-null listener with another does
    // not call setClickListener here, which matches equals and hashCode.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setClickListener(clickListener);
    }
    if ((greyscaleImage != null ? !greyscaleImage.equals(that.greyscaleImage) : that.greyscaleImage != null)) {
      object.setGreyscaleImage(greyscaleImage);
    }
    if ((backgroundCircle != null ? !backgroundCircle.equals(that.backgroundCircle) : that.backgroundCircle != null)) {
      object.setBackgroundCircle(backgroundCircle);
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      object.setTitle(title.toString(object.getContext()));
    }
    if ((imageSvg != null ? !imageSvg.equals(that.imageSvg) : that.imageSvg != null)) {
      object.setImageSvg(imageSvg);
    }
  }

  @Override
  public void bind(IconAndTextGridItem object) {
    super.bind(object);
    // Every field is set, nulls included, so a view reused from another row keeps nothing of its
    // old values.
    object.setIcon(icon);
    object.setClickListener(clickListener);
    object.setGreyscaleImage(greyscaleImage);
    object.setBackgroundCircle(backgroundCircle);
    object.setTitle(title.toString(object.getContext()));
    object.setImageSvg(imageSvg);
  }

  @Override
  public EpoxyModel<IconAndTextGridItem> reset() {
    // Clearing the flags makes addTo require both values again. The fields return to the
    // constructor's defaults before the base reset runs.
    setterFlags.clear();
    this.icon = null;
    this.imageSvg = null;
    this.greyscaleImage = null;
    this.backgroundCircle = null;
    this.title = new StringAttributeData();
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public EpoxyModel<IconAndTextGridItem> show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyModel<IconAndTextGridItem> show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyModel<IconAndTextGridItem> hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof IconAndTextGridItemModel)) return false;
    // Base equality is checked first. Each field is then compared, with null equal only to null.
    if (!super.equals(o)) return false;
    IconAndTextGridItemModel that = (IconAndTextGridItemModel) o;
    if (icon != null ? !icon.equals(that.icon) : that.icon != null) {
      return false;
    }
    if (imageSvg != null ? !imageSvg.equals(that.imageSvg) : that.imageSvg != null) {
      return false;
    }
    if (greyscaleImage != null ? !greyscaleImage.equals(that.greyscaleImage) : that.greyscaleImage != null) {
      return false;
    }
    if (backgroundCircle != null ? !backgroundCircle.equals(that.backgroundCircle) : that.backgroundCircle != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    return (clickListener == null) == (that.clickListener == null);
  }

  @Override
  public int hashCode() {
    // Mixes the base hash with each field in the order and by the rules of equals. A present
    // listener counts as 1, so models that differ only in which listener they hold get the same
    // hash.
    int result = super.hashCode();
    // four fixed slots, each adding 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (icon != null ? icon.hashCode() : 0);
    result = 31 * result + (imageSvg != null ? imageSvg.hashCode() : 0);
    result = 31 * result + (greyscaleImage != null ? greyscaleImage.hashCode() : 0);
    result = 31 * result + (backgroundCircle != null ? backgroundCircle.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "IconAndTextGridItemModel_{"
        + "icon_Image=" + icon
        + ", imageSvg_ImageSvg=" + imageSvg
        + ", greyscaleImage_ImageSvg=" + greyscaleImage
        + ", backgroundCircle_Circle=" + backgroundCircle
        + ", title_StringAttributeData=" + title
        + ", clickListener_OnClickListener=" + clickListener
        + "}"
        + super.toString();
  }

    /**
     * Optional. Null is accepted and is passed to the view's setIcon on the next full bind.
     */
    public IconAndTextGridItemModel icon(Image icon) {
        onMutation();
        this.icon = icon;
        return this;
    }

    /**
     * No flag is set because the listener is optional. Only whether it is null affects equals,
     * hashCode and the compare in bind.
     */
    public IconAndTextGridItemModel clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }
}
