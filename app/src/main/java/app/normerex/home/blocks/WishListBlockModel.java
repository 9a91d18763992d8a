/*
 * Describes one wishlist row in an Epoxy list. The chainable setters at the end store an image, a
 * title, a wishlist flag and two click listeners in public fields, calling onMutation each time.
 * addTo refuses the model if title was never called, and bind copies the fields onto a
 * WishlistBlockView that buildView creates in code. On a rebind from an earlier
 * WishListBlockModel, only the properties that changed are pushed again. equals and hashCode use
 * the same comparison rules, so the list can tell which rows changed, and reset returns every
 * field and flag to its starting value.
 */
package app.normerex.home.blocks;

import android.view.View;
import android.view.ViewGroup;

import com.elvavio.normerex.domain.model.Image;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

/**
 * Row model for a WishlistBlockView that is built in code rather than inflated from a layout. The
 * property fields are public, and withId is the only setter this class declares.
 */
public class WishListBlockModel extends EpoxyModel<WishlistBlockView> implements GeneratedModel<WishlistBlockView> {
  /**
   * Records which properties have been set. addTo rejects the model unless bit 3, the title flag,
   * is set.
   */
  public final BitSet setFlags = new BitSet(5);

  /**
   * Null by default; a full bind still passes null to setImage, so a recycled view is told there
   * is no image rather than keeping an old one.
   */
  public Image image_Image = null;

  /**
   * Plain boolean with no flag bit, so an unset status simply binds as false.
   */
  public boolean wishlistStatus_Boolean = false;

  public View.OnClickListener onWishlistClickListener_OnClickListener = null;

  /**
   * Holds the title until bind turns it into text with the view's context; the title setter writes
   * into this instance, while reset swaps in a fresh one.
   */
  public StringAttributeData title_StringAttributeData = new StringAttributeData();

  public View.OnClickListener clickListener_OnClickListener = null;

  /**
   * There is no layout resource because buildView creates the view in code.
   */
  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EpoxyModel<WishlistBlockView> layout(int layoutRes) {
    // Any attempt to attach a layout resource fails at once, which keeps buildView as the only way
    // a view for this row is made.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public void bind(WishlistBlockView object) {
    // A full bind pushes every property, null listeners and a null image included, so nothing from
    // an earlier model survives on a reused view.
    super.bind(object);
    object.setClickListener(clickListener_OnClickListener);
    object.setOnWishlistClickListener(onWishlistClickListener_OnClickListener);
    // The text is resolved only here, because the view's context is needed to turn the stored
    // value into a String.
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    object.setWishlistStatus(wishlistStatus_Boolean);
    object.setImage(image_Image);
  }

  @Override
  public void bind(WishlistBlockView object, EpoxyModel previousModel) {
    // A previous model of another class has no fields to compare against, so the view falls back
    // to a full bind.
    if (!(previousModel instanceof WishListBlockModel)) {
      bind(object);
      return;
    }
    // Only the properties that differ from the previous model are bound again
    WishListBlockModel that = (WishListBlockModel) previousModel;
    super.bind(object);
    // The click listener is compared only by whether it is null. Replacing one non-null listener
    // with another therefore leaves the view's existing listener in place. equals and hashCode use
    // the same rule.
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      object.setClickListener(clickListener_OnClickListener);
    }
    // The wishlist listener is compared with equals, so any listener that is not equal to the
    // previous one is set again.
    if (onWishlistClickListener_OnClickListener != null ? !onWishlistClickListener_OnClickListener.equals(that.onWishlistClickListener_OnClickListener) : that.onWishlistClickListener_OnClickListener != null) {
      object.setOnWishlistClickListener(onWishlistClickListener_OnClickListener);
    }
    // This class only ever assigns a new StringAttributeData, never null. A title changed from
    // "Gifts" to "Saved" therefore fails equals and is set again.
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    // The boolean is compared directly: true after false, or the reverse, calls setWishlistStatus.
    if (wishlistStatus_Boolean != that.wishlistStatus_Boolean) {
      object.setWishlistStatus(wishlistStatus_Boolean);
    }
    if (image_Image != null ? !image_Image.equals(that.image_Image) : that.image_Image != null) {
      object.setImage(image_Image);
    }
  }

  @Override
  public void unbind(WishlistBlockView object) {
    // Both listeners are cleared so that a recycled view keeps no callback from this model.
    super.unbind(object);
    object.setOnWishlistClickListener(null);
    object.setClickListener(null);
  }

  @Override
  public EpoxyModel<WishlistBlockView> spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // Passes the callback to EpoxyModel and returns this so the call can be chained.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always fills the full width: in a grid with 2 spans it returns 2 for every position
    // and item count.
    return totalSpanCount;
  }

  @Override
  public EpoxyModel<WishlistBlockView> id(long id) {
    // Each id overload hands the key to EpoxyModel and returns this, so the id can be set inside a
    // chain of calls.
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel<WishlistBlockView> id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyModel<WishlistBlockView> id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyModel<WishlistBlockView> id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public EpoxyModel<WishlistBlockView> id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public EpoxyModel<WishlistBlockView> id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyModel<WishlistBlockView> show() {
    // show and hide only forward to EpoxyModel and return this for chaining.
    super.show();
    return this;
  }

  @Override
  public EpoxyModel<WishlistBlockView> show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyModel<WishlistBlockView> hide() {
    super.hide();
    return this;
  }

  @Override
  public EpoxyModel<WishlistBlockView> reset() {
    // The flags are cleared first, so after reset addTo fails again until title is called.
    // super.reset runs last, after every field is back to its default.
    setFlags.clear();
    image_Image = null;
    wishlistStatus_Boolean = false;
    onWishlistClickListener_OnClickListener = null;
    title_StringAttributeData = new StringAttributeData();
    clickListener_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The title check runs only after both add calls have returned, so the exception comes from a
    // model already passed to the controller.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setFlags.get(3)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  /**
   * Unlike the id(CharSequence) override, which returns EpoxyModel, this returns
   * WishListBlockModel, so a chain can go on to title, image and the other setters.
   */
  public WishListBlockModel withId(CharSequence charSequence) {
    super.id(charSequence);
    return this;
  }

  @Override
  public String toString() {
    // Lists every property field and then appends EpoxyModel's own text.
    return "WishListBlockModel_{"
        + "image_Image=" + image_Image
        + ", wishlistStatus_Boolean=" + wishlistStatus_Boolean
        + ", onWishlistClickListener_OnClickListener=" + onWishlistClickListener_OnClickListener
        + ", title_StringAttributeData=" + title_StringAttributeData
        + ", clickListener_OnClickListener=" + clickListener_OnClickListener
        + "}"
        + super.toString();
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof WishListBlockModel)) {
      return false;
    }
    // The base state is compared before any field; two models with the same fields but different
    // ids are not equal.
    if (!super.equals(o)) {
      return false;
    }
    WishListBlockModel that = (WishListBlockModel) o;
    if (image_Image != null ? !image_Image.equals(that.image_Image) : that.image_Image != null) {
      return false;
    }
    if (wishlistStatus_Boolean != that.wishlistStatus_Boolean) {
      return false;
    }
    if (onWishlistClickListener_OnClickListener != null ? !onWishlistClickListener_OnClickListener.equals(that.onWishlistClickListener_OnClickListener) : that.onWishlistClickListener_OnClickListener != null) {
      return false;
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each property is folded in with a multiplier of 31. The order matters: reordering these
    // lines changes every hash.
    int result = super.hashCode();
    // four slots that always hash as 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (image_Image != null ? image_Image.hashCode() : 0);
    // Example: two models that differ only in this flag differ by 1 here, and the three steps
    // after it multiply that by 31 each time, giving 29791 before int overflow.
    result = 31 * result + (wishlistStatus_Boolean ? 1 : 0);
    result = 31 * result + (onWishlistClickListener_OnClickListener != null ? onWishlistClickListener_OnClickListener.hashCode() : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    // Mirrors equals: a non-null click listener always contributes 1, whatever its identity.
    result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public void handlePostBind(WishlistBlockView object, int position) {
    // Asks EpoxyModel to check that the model still matches its state when it was added. If it
    // does not, the check fails with this message and the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eh, WishlistBlockView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      WishlistBlockView view) {
    // Only forwards visibility events to EpoxyModel.
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, WishlistBlockView view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public View buildView(ViewGroup parent) {
    // The view is created with the parent's context and wraps its content in both directions.
    // MarginLayoutParams leaves room for margins to be set on it.
    WishlistBlockView v = new WishlistBlockView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

    public WishListBlockModel title(CharSequence title) {
        // This is the only setter that marks a flag, so the title is the one property addTo
        // requires. The value goes into the existing StringAttributeData rather than a new one.
        setFlags.set(3);
        onMutation();
        this.title_StringAttributeData.setValue(title);
        return this;
    }

    public WishListBlockModel image(Image image) {
        // Each setter calls onMutation before it writes, so a change to a model already added is
        // caught before the field changes.
        onMutation();
        this.image_Image = image;
        return this;
    }

    public WishListBlockModel clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener_OnClickListener = clickListener;
        return this;
    }

    public WishListBlockModel wishlistStatus(boolean wishlistStatus) {
        onMutation();
        this.wishlistStatus_Boolean = wishlistStatus;
        return this;
    }

    public WishListBlockModel onWishlistClickListener(View.OnClickListener onWishlistClickListener) {
        onMutation();
        this.onWishlistClickListener_OnClickListener = onWishlistClickListener;
        return this;
    }
}
