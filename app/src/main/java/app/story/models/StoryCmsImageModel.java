/*
 * Describes an Epoxy row for a StoryElement.StoryCmsImage, drawn by a StoryImageView built in
 * code, with an optional click listener. addTo accepts the model only when bit 0 of
 * assignedAttributes is set. bind gives the view both the listener and the image item; a bind
 * against a previous model of this class resets only what changed, comparing the item by equals
 * and the listener only by whether it is null. equals and hashCode follow the same two rules.
 */
package app.story.models;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.elvavio.normerex.domain.model.story.StoryElement;

import java.util.BitSet;

/**
 * Implements no builder interface; chained setters such as withId return this class itself.
 */
public class StoryCmsImageModel extends EpoxyModel implements GeneratedModel {

  /**
   * Has no default: null until assigned, and reset nulls it again.
   */
  public StoryElement.StoryCmsImage imageItem;
  /**
   * Only bit 0 is read, by addTo.
   */
  public final BitSet assignedAttributes = new BitSet(2);
  public View.OnClickListener clickListener = null;

  @Override
  public void bind(Object object) {
    StoryImageView view = (StoryImageView) object;
    super.bind(view);
    view.setClickListener(clickListener);
    view.setImageItem(imageItem);
  }

  @Override
  public View buildView(ViewGroup parent) {
    // Width fills the parent and height wraps the image view.
    FrameLayout layout = new StoryImageView(parent.getContext());
    layout.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return layout;
  }

  @Override
  public void handlePostBind(Object object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
    // Fails when imageItem or the listener's presence changed between addTo and this bind.
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public EpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, Object object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth,
        (StoryImageView) object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Object object) {
    super.onVisibilityStateChanged(visibilityState, (StoryImageView) object);
  }

  @Override
  public EpoxyModel reset() {
    // Restores the null defaults before the base reset.
    assignedAttributes.clear();
    imageItem = null;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public EpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public void unbind(Object object) {
    StoryImageView view = (StoryImageView) object;
    super.unbind(view);
    // Clearing the listener keeps a recycled view from calling back into this row.
    view.setClickListener(null);
  }

  @Override
  public void bind(Object object, EpoxyModel previouslyBoundModel) {
    StoryImageView view = (StoryImageView) object;
    // A previous model of another class gives no baseline, so both values are set as in
    // bind(Object).
    if (!(previouslyBoundModel instanceof StoryCmsImageModel)) {
      super.bind(view);
      view.setClickListener(clickListener);
      view.setImageItem(imageItem);
    } else {
      StoryCmsImageModel that = (StoryCmsImageModel) previouslyBoundModel;
      super.bind(view);
      // Click listeners are only compared by whether they are set
      if ((clickListener == null) != (that.clickListener == null)) {
        view.setClickListener(clickListener);
      }
      // StoryCmsImage.equals decides; a null item counts as changed only when the previous one was
      // non-null.
      if (imageItem != null ? !imageItem.equals(that.imageItem) : that.imageItem != null) {
        view.setImageItem(imageItem);
      }
    }
  }

  @Override
  public EpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EpoxyModel id(CharSequence key, CharSequence[] otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EpoxyModel id(Number[] ids) {
    super.id(ids);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // This tests the bit, not the value, so a null imageItem passes if bit 0 is set.
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setImageItem");
    }
  }

  public StoryCmsImageModel withId(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof StoryCmsImageModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    StoryCmsImageModel that = (StoryCmsImageModel) o;
    if (imageItem != null ? !imageItem.equals(that.imageItem) : that.imageItem != null) {
      return false;
    }
    return (clickListener == null) == (that.clickListener == null);
  }

  /**
   * Same as spanSizeOverride but returns this class for chaining; with no getSpanSize override
   * here, the span comes from EpoxyModel's default or this callback.
   */
  public StoryCmsImageModel withSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getViewType() {
    // 0 gives no layout-based view type; Epoxy then derives one from the model class.
    return 0;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode() * 31;
    // Worked through: with no listener the result is (h·31^5 + itemHash)·31, where h is
    // super.hashCode(), and a set listener adds 1; int overflow wraps.
    return (((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (imageItem != null ? imageItem.hashCode() : 0)) * 31
        + (clickListener != null ? 1 : 0);
  }

  @Override
  public String toString() {
    return "StoryCmsImageModel_{imageItem_StoryCmsImage=" + imageItem
        + ", clickListener_OnClickListener=" + clickListener + "}" + super.toString();
  }
}
