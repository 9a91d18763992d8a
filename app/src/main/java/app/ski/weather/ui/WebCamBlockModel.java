/*
 * Models a webcam tile with a title, an image string and a click listener. Only the title is
 * required: addTo throws unless setTitle was called, while the image and listener may stay null.
 * bind copies the values to a WebcamBlockView, the diffing bind re-applies only the fields that
 * changed compared with a previous webcam model, and unbind clears the listener. equals and
 * hashCode compare the image and title by value and the listener only by whether it is present.
 */
package app.ski.weather.ui;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

/**
 * The type Webcam block model.
 */
public class WebCamBlockModel
    extends EpoxyModel<WebcamBlockView>
    implements GeneratedModel<WebcamBlockView> {
  // bit 1 marks that the required title has been set
  public final BitSet setFlags = new BitSet(3);
  /**
   * Passed to the view unchanged and compared with String.equals when diffing.
   */
  public String image = null;
  public StringAttributeData title = new StringAttributeData();
  public View.OnClickListener clickListener = null;

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
    // Only bit 1 is checked; bits 0 and 2, set by setImage and setClickListener, are recorded but
    // not required.
    if (!setFlags.get(1)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public View buildView(ViewGroup parent) {
    WebcamBlockView v = new WebcamBlockView(parent.getContext());
    // Both dimensions wrap the content, unlike the full-width rows, though getSpanSize still gives
    // the tile the whole grid row.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT,
        ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final WebcamBlockView object, int position) {
    // Throws if bind changed the model relative to the state recorded when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, final WebcamBlockView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public WebCamBlockModel hide() {
    super.hide();
    return this;
  }

  @Override
  public WebCamBlockModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WebCamBlockModel layout(int LAYOUT_RES) {
    // The tile view is built in code, so a layout resource id is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, WebcamBlockView view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, WebcamBlockView view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public WebCamBlockModel reset() {
    // Clears every flag, so setTitle must be called again before the reset model can be added.
    this.setFlags.clear();
    this.image = null;
    this.title = new StringAttributeData();
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public WebCamBlockModel show() {
    super.show();
    return this;
  }

  @Override
  public WebCamBlockModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WebCamBlockModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(WebcamBlockView view) {
    super.unbind(view);
    // Clears the listener so a recycled view does not call back into this model.
    view.setClickListener(null);
  }

  @Override
  public WebCamBlockModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WebCamBlockModel id(java.lang.CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WebCamBlockModel id(java.lang.CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public WebCamBlockModel id(java.lang.CharSequence key1, java.lang.CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public WebCamBlockModel id(java.lang.Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public void bind(WebcamBlockView view) {
    super.bind(view);

    // Sets all three values, nulls included, so a reused tile shows nothing from an earlier one.
    view.setClickListener(clickListener);
    view.setTitle(title.toString(view.getContext()));
    view.setImage(image);
  }

  @Override
  public void bind(final WebcamBlockView object, EpoxyModel<?> previousModel) {
    // With no previous webcam model to compare against, the full bind is used.
    if (!(previousModel instanceof WebCamBlockModel)) {
      bind(object);
      return;
    }
    WebCamBlockModel that = (WebCamBlockModel) previousModel;
    super.bind(object);

    // Re-applied only when the listener's presence changes; swapping one non-null listener for
    // another leaves the view as it was.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setClickListener(clickListener);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      object.setTitle(title.toString(object.getContext()));
    }
    // Null-safe comparison: pushes the image when exactly one side is null or the strings differ.
    if (image != null ? !image.equals(that.image) : that.image != null) {
      object.setImage(image);
    }
  }

  public WebCamBlockModel setImage(String image) {
    onMutation();
    // Bit 0 records that an image was set, though addTo does not require it.
    setFlags.set(0);
    this.image = image;
    return this;
  }

  public WebCamBlockModel setTitle(java.lang.CharSequence title) {
    onMutation();
    // Bit 1 is the one flag addTo requires.
    setFlags.set(1);
    this.title.setValue(title);
    return this;
  }

  public WebCamBlockModel setClickListener(View.OnClickListener clickListener) {
    onMutation();
    // Bit 2 marks the listener as set; a null listener still sets the flag.
    setFlags.set(2);
    this.clickListener = clickListener;
    return this;
  }

  public WebCamBlockModel setId(java.lang.CharSequence charSequence) {
    super.id(charSequence);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof WebCamBlockModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    WebCamBlockModel that = (WebCamBlockModel) o;
    // The image and title compare by value, and the listener below only by presence.
    if (image != null ? !image.equals(that.image) : that.image != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four fixed empty slots
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (image != null ? image.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    // The listener adds 1 or 0, consistent with equals ignoring which listener is held.
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WebCamBlockModel_{" +
        "image_String=" + image +
        ", title_StringAttributeData=" + title +
        ", clickListener_OnClickListener=" + clickListener +
        "}" + super.toString();
  }

  @Override
  public int getViewType() {
    // Returns 0 instead of a layout id, since layout resources are unsupported.
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The tile spans every column, e.g. 4 of 4, whatever its position or the item count.
    return totalSpanCount;
  }
}
