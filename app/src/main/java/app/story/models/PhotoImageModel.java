/*
 * Epoxy list model that binds one PhotoFosun story item, its favorite flag and two click listeners
 * onto a StoryPhotoView built in code. Setters store a value, flag it in a bit set and call
 * onMutation, and addTo refuses a model whose image item was never set. When a previous model of
 * the same class is given, only changed attributes reach the view. equals and hashCode follow the
 * same comparison rules, so Epoxy's diffing and rebinding agree.
 */
package app.story.models;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.elvavio.normerex.domain.model.story.StoryElement;

import app.story.KeyListenerPair;

import java.util.BitSet;

public class PhotoImageModel extends EpoxyModel<StoryPhotoView> implements GeneratedModel<StoryPhotoView> {
  /**
   * Bits 0 to 3 mark imageItem, favorite, heartClickListener and clickListener as set; addTo
   * checks only bit 0.
   */
  public final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

  public StoryElement.PhotoFosun imageItem_Photo;

  public boolean favorite_Boolean = false;

  /**
   * Unlike the plain click listener, this pair is compared with its own equals in bind, equals and
   * hashCode, not by nullness alone.
   */
  public KeyListenerPair<?, View.OnClickListener> heartClickListener_KeyedListener = null;

  public View.OnClickListener clickListener_OnClickListener = null;

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      final StoryPhotoView object, int position) {
    // Checks before each bind that the model has not changed since it was added to the controller,
    // and reports the position if it has.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StoryPhotoView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The image item is mandatory. Setting it even to null passes, because only the flag is
    // checked.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setImageItem");
    }
  }

  @Override
  public void bind(final StoryPhotoView object) {
    super.bind(object);
    // Used for a new view or a previous model of another class. All four values are pushed, so
    // none carry over from a recycled view.
    object.setClickListener(clickListener_OnClickListener);
    object.setHeartClickListener(heartClickListener_KeyedListener);
    object.setImageItem(imageItem_Photo);
    object.setFavorite(favorite_Boolean);
  }

  @Override
  public void bind(final StoryPhotoView object, EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof PhotoImageModel)) {
      bind(object);
      return;
    }
    PhotoImageModel that = (PhotoImageModel) previousModel;
    super.bind(object);
    // The click listener is reapplied only when it appears or disappears; a different non-null
    // listener is not rebound here.
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      object.setClickListener(clickListener_OnClickListener);
    }
    // The keyed heart listener goes through a null-safe equals, so it is reapplied whenever its
    // pair compares unequal to the previous one.
    if (heartClickListener_KeyedListener != null ? !heartClickListener_KeyedListener.equals(that.heartClickListener_KeyedListener) : that.heartClickListener_KeyedListener != null) {
      object.setHeartClickListener(heartClickListener_KeyedListener);
    }
    if (imageItem_Photo != null ? !imageItem_Photo.equals(that.imageItem_Photo) : that.imageItem_Photo != null) {
      object.setImageItem(imageItem_Photo);
    }
    // For example, favorite going from false to true calls setFavorite(true), while an unchanged
    // flag skips the call.
    if (favorite_Boolean != that.favorite_Boolean) {
      object.setFavorite(favorite_Boolean);
    }
  }

  @Override
  public void unbind(StoryPhotoView object) {
    super.unbind(object);
    // Only the click listener is removed. The heart listener stays on the view until the next bind
    // replaces it.
    object.setClickListener(null);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, StoryPhotoView object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, StoryPhotoView object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public View buildView(ViewGroup parent) {
    StoryPhotoView v = new StoryPhotoView(parent.getContext());
    // Full width, with the height following the content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * unsupported for views created programmatically.
   */
  @Override
  public EpoxyModel<StoryPhotoView> layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EpoxyModel<StoryPhotoView> reset() {
    // Clearing the flags means a reset model must have imageItem set again before addTo accepts
    // it.
    assignedAttributes_epoxyGeneratedModel.clear();
    imageItem_Photo = null;
    favorite_Boolean = false;
    heartClickListener_KeyedListener = null;
    clickListener_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PhotoImageModel)) return false;
    // The base model's fields are compared first. Then the item and heart pair are compared by
    // equals, the flag directly, and the click listener by nullness.
    if (!super.equals(o)) return false;
    PhotoImageModel that = (PhotoImageModel) o;
    if (imageItem_Photo != null ? !imageItem_Photo.equals(that.imageItem_Photo) : that.imageItem_Photo != null) {
      return false;
    }
    if (favorite_Boolean != that.favorite_Boolean) {
      return false;
    }
    if (heartClickListener_KeyedListener != null ? !heartClickListener_KeyedListener.equals(that.heartClickListener_KeyedListener) : that.heartClickListener_KeyedListener != null) {
      return false;
    }
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four constant zero terms precede the attribute hashes
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (imageItem_Photo != null ? imageItem_Photo.hashCode() : 0);
    // A true favorite adds 1 and false adds 0 at this step, before the result is multiplied by 31
    // twice more.
    result = 31 * result + (favorite_Boolean ? 1 : 0);
    result = 31 * result + (heartClickListener_KeyedListener != null ? heartClickListener_KeyedListener.hashCode() : 0);
    // Contributes only nullness, so two models that differ only in their non-null click listeners
    // hash the same and compare equal.
    result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the four attributes followed by the base model's own string.
    return "PhotoFosunImageModel_{" +
        "imageItem_PhotoFosun=" + imageItem_Photo +
        ", favorite_Boolean=" + favorite_Boolean +
        ", heartClickListener_KeyedListener=" + heartClickListener_KeyedListener +
        ", clickListener_OnClickListener=" + clickListener_OnClickListener +
        "}" + super.toString();
  }

  /**
   * Variant of id(CharSequence) typed to return PhotoImageModel, so the typed setters can follow
   * in a chain.
   */
  public PhotoImageModel withId(CharSequence charSequence) {
    super.id(charSequence);
    return this;
  }

  @Override
  public EpoxyModel<StoryPhotoView> id(CharSequence charSequence) {
    // Like the other id, show and hide overrides, this only returns this model for chaining; the
    // superclass does the work.
    super.id(charSequence);
    return this;
  }

  @Override
  public EpoxyModel<StoryPhotoView> show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyModel<StoryPhotoView> show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyModel<StoryPhotoView> hide() {
    super.hide();
    return this;
  }

  /**
   * Alias of spanSizeOverride that keeps the PhotoImageModel type for further chained setters.
   */
  public PhotoImageModel spanSize(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public EpoxyModel<StoryPhotoView> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel<StoryPhotoView> id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyModel<StoryPhotoView> id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EpoxyModel<StoryPhotoView> id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EpoxyModel<StoryPhotoView> id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyModel<StoryPhotoView> spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  public PhotoImageModel imageItem(StoryElement.PhotoFosun imageItem) {
    // Flag first, then onMutation, then the field write; each setter here follows this order.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.imageItem_Photo = imageItem;
    return this;
  }

  public PhotoImageModel favorite(boolean favorite) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.favorite_Boolean = favorite;
    return this;
  }

  public PhotoImageModel heartClickListener(KeyListenerPair<?, View.OnClickListener> heartClickListener) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.heartClickListener_KeyedListener = heartClickListener;
    return this;
  }

  public PhotoImageModel clickListener(View.OnClickListener clickListener) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.clickListener_OnClickListener = clickListener;
    return this;
  }
}
