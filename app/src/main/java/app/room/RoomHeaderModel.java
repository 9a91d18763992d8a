/*
 * Epoxy model that builds a RoomHeaderView in code and binds it a title and a list of gallery
 * images. Two flag bits track whether setImages and setTitle ran, and addTo rejects the model
 * unless both did. The title is kept as StringAttributeData and turned into text with the view's
 * context at bind time. equals and hashCode cover both properties, and the two-argument bind uses
 * the same comparisons to call only the view setters whose values changed.
 */
package app.room;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

import com.elvavio.normerex.domain.model.Image;

import java.util.BitSet;
import java.util.List;

/**
 * A custom {@link EpoxyModel} for the view pager which displays the room title and gallery.
 */
public class RoomHeaderModel extends EpoxyModel<RoomHeaderView> implements
    GeneratedModel<RoomHeaderView>, RoomHeaderModelBuilder {
  /**
   * Bit 0 marks setImages and bit 1 marks setTitle; reset clears both.
   */
  public final BitSet assignedFlags = new BitSet(2);
  public List<Image> images;

  /**
   * Holds the title until bind resolves it against a Context; reset replaces it with a fresh
   * instance.
   */
  public StringAttributeData titleData = new StringAttributeData();

  public RoomHeaderModelBuilder setIdText(CharSequence id) {
    super.id(id);
    return this;
  }

  public RoomHeaderModelBuilder setImages(List<Image> images) {
    assignedFlags.set(0);
    onMutation();
    // The list reference is stored as given; null is accepted and still marks bit 0.
    this.images = images;
    return this;
  }

  public RoomHeaderModelBuilder setTitle(CharSequence title) {
    onMutation();
    // The flag is set before the null check, so a null title throws yet leaves bit 1 set.
    assignedFlags.set(1);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    titleData.setValue(title);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void bind(RoomHeaderView object) {
    super.bind(object);
    // Title text is resolved with the view's own context on each full bind.
    object.setTitle(titleData.toString(object.getContext()));
    object.setImages(images);
  }

  @Override
  public void bind(RoomHeaderView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof RoomHeaderModel)) {
      super.bind(object);
      object.setTitle(titleData.toString(object.getContext()));
      object.setImages(images);
      return;
    }

    RoomHeaderModel that = (RoomHeaderModel) previousModel;
    super.bind(object);
    // Each property is compared on its own: a new title with the same image list calls setTitle
    // only, leaving the pager images as they are.
    if (titleData != null ? !titleData.equals(that.titleData) : that.titleData != null) {
      object.setTitle(titleData.toString(object.getContext()));
    }
    // List.equals compares element by element, so an equal but distinct list also skips setImages.
    if (images != null ? !images.equals(that.images) : that.images != null) {
      object.setImages(images);
    }
  }

  @Override
  public View buildView(ViewGroup parent) {
    RoomHeaderView view = new RoomHeaderView(parent.getContext());
    // Full width, height sized to content.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Fills every span of a grid line.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RoomHeaderModel)) {
      return false;
    }
    // super.equals checks base state such as the id before images and title are compared.
    if (!super.equals(o)) {
      return false;
    }
    RoomHeaderModel that = (RoomHeaderModel) o;

    if ((images != null ? !images.equals(that.images) : that.images != null)) {
      return false;
    }
    if ((titleData != null ? !titleData.equals(that.titleData) : that.titleData != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Zero terms only multiply by 31; the result mixes the base hash, the images and the title.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (images != null ? images.hashCode() : 0);
    result = 31 * result + (titleData != null ? titleData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RoomHeaderModel_{"
        + "images_List=" + images
        + ", title_StringAttributeData=" + titleData
        + "}"
        + super.toString();
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RoomHeaderView object,
                            final int position) {

    // Throws if images or title changed after addTo, judged against the state captured when the
    // model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final RoomHeaderView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }



  @Override
  public RoomHeaderModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RoomHeaderModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RoomHeaderModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RoomHeaderModel id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public RoomHeaderModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RoomHeaderModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RoomHeaderModel layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public RoomHeaderModel show() {
    super.show();
    return this;
  }

  @Override
  public RoomHeaderModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RoomHeaderModel hide() {
    super.hide();
    return this;
  }

  @Override
  public RoomHeaderModel reset() {
    assignedFlags.clear();
    images = null;
    // A new StringAttributeData drops any previous title value along with the flag bits.
    titleData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public RoomHeaderModel spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The title is checked first, so a model missing both reports setTitle; both checks run after
    // super.addTo.
    if (!assignedFlags.get(1)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for setImages");
    }

  }

  @Override
  public void unbind(RoomHeaderView object) {
    super.unbind(object);

  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RoomHeaderView object) {
    super.onVisibilityStateChanged(visibilityState, object);

  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RoomHeaderView object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);

  }
}
