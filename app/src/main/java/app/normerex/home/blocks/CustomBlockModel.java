/*
 * Epoxy model that builds a BlockCustomView in code and pushes an image, a title, wishlist state,
 * two visibility flags and two click listeners onto it. Callers chain setters, each of which goes
 * through onMutation, and then add the model to an EpoxyController, where addTo refuses a model
 * whose title was never set. A fresh bind pushes every property. A bind against a previous model
 * of the same class pushes only the properties that differ, using the same comparisons as equals.
 * unbind detaches the listeners, and reset returns every field to its default and clears the
 * required-value flags.
 */
package app.normerex.home.blocks;

import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import com.elvavio.normerex.domain.model.Image;

import java.util.BitSet;

public class CustomBlockModel
    extends EpoxyModel<BlockCustomView>
    implements GeneratedModel<BlockCustomView> {
  /**
   * Records which required setters have run: title() sets index 5 and addTo throws while it is
   * clear. reset clears every bit, so a reused model must be given a title again.
   */
  public final BitSet setFlags = new BitSet(7);
  public Image image;
  public boolean showWishlistIcon;
  public boolean showBookingButton;
  public boolean wishlistStatus;
  public OnClickListener wishlistClickListener;
  /**
   * Holds the title text as a wrapper. bind turns it into a string with the view's context, while
   * equals and the bind diff compare the wrapper itself.
   */
  public StringAttributeData title;
  public OnClickListener clickListener;
  public CharSequence subtitle;

  /**
   * The title starts as an empty wrapper rather than null, so bind can always call toString on it.
   * addTo still demands that title() has run.
   */
  public CustomBlockModel() {
    this.image = null;
    this.showWishlistIcon = false;
    this.showBookingButton = false;
    this.wishlistStatus = false;
    this.wishlistClickListener = null;
    this.title = new StringAttributeData();
    this.clickListener = null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base class registers the model first and addWithDebugValidation records it for Epoxy's
    // change checks. Only then is the required title enforced.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Example: a model given image(...) and clickListener(...) but no title(...) throws here, when
    // it is added, instead of binding a blank title.
    if (!setFlags.get(5)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public BlockCustomView buildView(ViewGroup parent) {
    // The view is built in code, which is why getDefaultLayout and layout(int) throw. Width and
    // height both wrap content.
    BlockCustomView view = new BlockCustomView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(BlockCustomView view) {
    // Used for a fresh view or after a model of another class. wishlistImage and button use GONE
    // when hidden, so they take no space.
    super.bind(view);
    view.setClickListener(clickListener);
    view.setOnWishlistClickListener(wishlistClickListener);
    view.wishlistImage.setVisibility(showWishlistIcon ? View.VISIBLE : View.GONE);
    view.setTitle(title.toString(view.getContext()));
    view.button.setVisibility(showBookingButton ? View.VISIBLE : View.GONE);
    view.setWishlistStatus(wishlistStatus);
    view.setImage(image);
  }

  @Override
  public void bind(final BlockCustomView view, EpoxyModel<?> previousModel) {
    // A previous model of another type gives no field-by-field baseline, so everything is pushed
    // through the full bind.
    if (!(previousModel instanceof CustomBlockModel)) {
      bind(view);
      return;
    }
    // only push the properties that differ from the previously bound model
    CustomBlockModel that = (CustomBlockModel) previousModel;
    super.bind(view);
    // clickListener is compared only by nullness, as in equals and hashCode. Replacing one
    // non-null listener with another does not re-push it here, while a change from null to
    // non-null, or back, does.
    if ((clickListener == null) != (that.clickListener == null)) {
      view.setClickListener(clickListener);
    }
    // Unlike clickListener, the wishlist listener is compared with equals, so any change of
    // instance is pushed.
    if ((wishlistClickListener != null ? !wishlistClickListener.equals(that.wishlistClickListener) : that.wishlistClickListener != null)) {
      view.setOnWishlistClickListener(wishlistClickListener);
    }
    if (showWishlistIcon != that.showWishlistIcon) {
      view.wishlistImage.setVisibility(showWishlistIcon ? View.VISIBLE : View.GONE);
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      view.setTitle(title.toString(view.getContext()));
    }
    if (showBookingButton != that.showBookingButton) {
      view.button.setVisibility(showBookingButton ? View.VISIBLE : View.GONE);
    }
    if (wishlistStatus != that.wishlistStatus) {
      view.setWishlistStatus(wishlistStatus);
    }
    if ((image != null ? !image.equals(that.image) : that.image != null)) {
      view.setImage(image);
    }
  }

  @Override
  public void unbind(BlockCustomView view) {
    // Both listeners are detached so a recycled view holds no callbacks from this model.
    // Visibility and content are left for the next bind to overwrite.
    super.unbind(view);
    view.setOnWishlistClickListener(null);
    view.setClickListener(null);
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row: with a grid of 3 spans this returns 3.
    return totalSpanCount;
  }

  @Override
  public CustomBlockModel layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BlockCustomView view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BlockCustomView view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  public CustomBlockModel spanSizeOverride(SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CustomBlockModel)) return false;
    // Base-class state must match before any of this model's fields are compared.
    if (!super.equals(o)) return false;
    CustomBlockModel that = (CustomBlockModel) o;
    if (image != null ? !image.equals(that.image) : that.image != null) {
      return false;
    }
    if (showWishlistIcon != that.showWishlistIcon) {
      return false;
    }
    if (showBookingButton != that.showBookingButton) {
      return false;
    }
    if (wishlistStatus != that.wishlistStatus) {
      return false;
    }
    if ((wishlistClickListener != null ? !wishlistClickListener.equals(that.wishlistClickListener) : that.wishlistClickListener != null)) {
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
    // Mirrors equals: clickListener adds only 1 or 0 for its presence, so models that equals
    // treats as equal also hash alike. For example, a set clickListener adds 1 at the last step.
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (image != null ? image.hashCode() : 0);
    result = 31 * result + (showWishlistIcon ? 1 : 0);
    result = 31 * result + (showBookingButton ? 1 : 0);
    result = 31 * result + (wishlistStatus ? 1 : 0);
    result = 31 * result + (wishlistClickListener != null ? wishlistClickListener.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CustomBlockModel_{" +
        "image_Image=" + image +
        ", showWishlistIcon_Boolean=" + showWishlistIcon +
        ", showBookingButton_Boolean=" + showBookingButton +
        ", wishlistStatus_Boolean=" + wishlistStatus +
        ", onWishlistClickListener_OnClickListener=" + wishlistClickListener +
        ", title_StringAttributeData=" + title +
        ", clickListener_OnClickListener=" + clickListener +
        "}" + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BlockCustomView view,
      final int position) {
    // Epoxy compares the current state with what was recorded at addTo and throws with this
    // message if a setter ran in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BlockCustomView view, final int position) {
    // The same check after bind catches a model that was changed while its view was being bound.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CustomBlockModel show() {
    super.show();
    return this;
  }

  @Override
  public CustomBlockModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CustomBlockModel hide() {
    super.hide();
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public CustomBlockModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public CustomBlockModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public CustomBlockModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public CustomBlockModel id(CharSequence key1, long id) {
    super.id(key1, id);
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public CustomBlockModel id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public CustomBlockModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CustomBlockModel reset() {
    // Flags are cleared first so addTo again requires a title. title gets a new wrapper instead of
    // having the old one emptied.
    setFlags.clear();
    image = null;
    showWishlistIcon = false;
    showBookingButton = false;
    wishlistStatus = false;
    wishlistClickListener = null;
    title = new StringAttributeData();
    clickListener = null;
    subtitle = null;
    super.reset();
    return this;
  }

  public CustomBlockModel subtitle(CharSequence subtitle) {
    // Like every setter, this calls onMutation before writing so Epoxy can reject changes to a
    // model it has already taken.
    onMutation();
    this.subtitle = subtitle;
    return this;
  }

    public CustomBlockModel title(CharSequence title) {
        // The flag is set before the mutation check. The text is stored into the existing wrapper
        // through setValue, with no null check at this point.
        setFlags.set(5);
        onMutation();
        this.title.setValue(title);
        return this;
    }

    public CustomBlockModel image(Image image) {
        onMutation();
        this.image = image;
        return this;
    }

    public CustomBlockModel clickListener(OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public CustomBlockModel wishlistStatus(boolean wishlistStatus) {
        onMutation();
        this.wishlistStatus = wishlistStatus;
        return this;
    }

    public CustomBlockModel showWishlistIcon(boolean showWishlistIcon) {
        onMutation();
        this.showWishlistIcon = showWishlistIcon;
        return this;
    }

    public CustomBlockModel wishlistClickListener(OnClickListener wishlistClickListener) {
        onMutation();
        this.wishlistClickListener = wishlistClickListener;
        return this;
    }
}
