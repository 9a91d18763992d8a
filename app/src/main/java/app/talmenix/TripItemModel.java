/*
 * Describes one trip card for an Epoxy list and builds its TripItemView in code instead of
 * inflating a layout. Chained builder setters store each value and set that attribute's bit. addTo
 * hands the model to the controller and then requires name, country, button mode and date. Binding
 * either writes every attribute or, given a previous TripItemModel, only those that differ. equals
 * and hashCode cover the same values, with listeners counted by presence only, so swapping one
 * non-null listener for another leaves a model equal. unbind drops the listeners and reset
 * restores every default so the model can be filled again.
 */
package app.talmenix;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import com.elvavio.normerex.domain.model.Image;

import java.util.BitSet;

/**
 * Epoxy model for one trip card built in code. Name, country, button mode and date must be set
 * before the model is added; the other attributes keep their defaults.
 */
public class TripItemModel extends EpoxyModel<TripItemView>
  implements GeneratedModel<TripItemView>, TripItemModelBuilder {
  /**
   * Has no default and stays null until buttonMode is called. addTo refuses a model whose bit 1
   * was never set.
   */
  public TripItemView.TripButtonMode buttonMode_ButtonMode;
  /**
   * One bit per attribute index records whether its setter ran. addTo reads bits 5, 6, 1 and 7.
   */
  public final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(12);
  /**
   * An unset rating is bound as 0, since bind always pushes this field.
   */
  public int rating_Int = 0;
  /**
   * With the default false, the share button is hidden with GONE unless showShareButton(true) was
   * called.
   */
  public boolean showShareButton_Boolean = false;
  public boolean resortEnabled_Boolean = false;
  /**
   * Optional. addTo never checks bit 0, so a null image reaches setImage in bind.
   */
  public Image image_Image = null;
  /**
   * The three text holders start empty. bind turns each into a String by resolving it against the
   * view's context.
   */
  public StringAttributeData name_StringAttributeData = new StringAttributeData();
  public StringAttributeData country_StringAttributeData = new StringAttributeData();
  public StringAttributeData date_StringAttributeData = new StringAttributeData();
  /**
   * The four listeners default to null. A null listener is passed to the view as is, and unbind
   * sets all four back to null on the view.
   */
  public View.OnClickListener shareClickListener_OnClickListener = null;
  public View.OnClickListener viewClickListener_OnClickListener = null;
  public View.OnClickListener startClickListener_OnClickListener = null;
  public View.OnClickListener discoverClickListener_OnClickListener = null;

  /**
   * Every field starts from the defaults declared above.
   */
  public TripItemModel() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // handlePreBind and handlePostBind later check the model against its state at this point, so
    // setters must not run after addTo.
    addWithDebugValidation(controller);

    // These checks run after the model has already been passed to the controller. When several are
    // missing, the first in this order is the one reported.
    if (!assignedAttributes_epoxyGeneratedModel.get(5)) {
      // Example: if name was set but country was not, the country check is the first to fail and
      // the message names setCountry.
      throw new IllegalStateException("A value is required for setName");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(6)) {
      throw new IllegalStateException("A value is required for setCountry");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setButtonMode");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(7)) {
      throw new IllegalStateException("A value is required for setDate");
    }
  }

  /**
   * Returns the builder type instead of EpoxyModel, so a chain that starts with withId can keep
   * calling the trip setters.
   */
  public TripItemModelBuilder withId(long id) {
    super.id(id);
    return this;
  }

  /**
   * Each id overload hands the key to EpoxyModel and returns this so the call can be chained.
   */
  @Override
  public EpoxyModel<TripItemView> id(long id) {
    super.id(id);

    return this;
  }

  /**
   * The two numbers are combined by the base class into one id.
   */
  @Override
  public EpoxyModel<TripItemView> id(long id1, long id2) {
    super.id(id1, id2);

    return this;
  }

  /**
   * A text key is turned into the model id by the base class.
   */
  @Override
  public EpoxyModel<TripItemView> id(CharSequence key) {
    super.id(key);

    return this;
  }

  @Override
  public EpoxyModel<TripItemView> id(CharSequence key1, long id2) {
    super.id(key1, id2);

    return this;
  }

  /**
   * The first key and all the extra keys together form the id.
   */
  @Override
  public EpoxyModel<TripItemView> id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);

    return this;
  }

  /**
   * All of the numbers are passed to the base class, which builds the id from them.
   */
  @Override
  public EpoxyModel<TripItemView> id(Number... otherIds) {
    super.id(otherIds);

    return this;
  }

  /**
   * Always throws, because the card view is created in buildView and not inflated from a layout
   * resource.
   */
  @Override
  public EpoxyModel<TripItemView> layout(int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Stores the callback in the base class and returns this. getSpanSize below is still overridden
   * in this class.
   */
  @Override
  public EpoxyModel<TripItemView> spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * The bit is set before the null check, so a null name still marks the attribute as assigned
   * while the call throws IllegalArgumentException.
   */
  public TripItemModelBuilder name(CharSequence name) {
    // onMutation runs before any field changes, so a change the base class rejects leaves the
    // model as it was.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    if (name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    // The CharSequence is stored unresolved. It is turned into text only when bind has a context.
    this.name_StringAttributeData.setValue(name);
    return this;
  }

  /**
   * Same order as name: mutation check, then bit 6, then the null check.
   */
  public TripItemModelBuilder country(CharSequence country) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    if (country == null) {
      throw new IllegalArgumentException("country cannot be null");
    }
    this.country_StringAttributeData.setValue(country);
    return this;
  }

  /**
   * Same order as name: mutation check, then bit 7, then the null check.
   */
  public TripItemModelBuilder date(CharSequence date) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    if (date == null) {
      throw new IllegalArgumentException("date cannot be null");
    }
    this.date_StringAttributeData.setValue(date);
    return this;
  }

  /**
   * Follows the same order as name, with bit 1. A null mode throws, but the bit stays set.
   */
  public TripItemModelBuilder buttonMode(TripItemView.TripButtonMode buttonMode) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    if (buttonMode == null) {
      throw new IllegalArgumentException("buttonMode cannot be null");
    }
    this.buttonMode_ButtonMode = buttonMode;
    return this;
  }

  /**
   * Has no null check, unlike the text setters. A null image is accepted and still sets bit 0.
   */
  public TripItemModelBuilder image(Image image) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.image_Image = image;
    return this;
  }

  /**
   * Any int is accepted without a range check and goes to setRating unchanged.
   */
  public TripItemModelBuilder rating(int rating) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.rating_Int = rating;
    return this;
  }

  /**
   * Bit 3 records the call, but only the stored boolean decides visibility in bind.
   */
  public TripItemModelBuilder showShareButton(boolean showShareButton) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.showShareButton_Boolean = showShareButton;
    return this;
  }

  /**
   * Bit 4 is set, but addTo never reads it, so this setter is optional.
   */
  public TripItemModelBuilder resortEnabled(boolean resortEnabled) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.resortEnabled_Boolean = resortEnabled;
    return this;
  }

  /**
   * Setters for bits 8 to 11 accept null, and addTo never reads those bits.
   */
  public TripItemModelBuilder shareClickListener(View.OnClickListener shareClickListener) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    this.shareClickListener_OnClickListener = shareClickListener;
    return this;
  }

  public TripItemModelBuilder viewClickListener(View.OnClickListener viewClickListener) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    this.viewClickListener_OnClickListener = viewClickListener;
    return this;
  }

  public TripItemModelBuilder startClickListener(View.OnClickListener startClickListener) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    this.startClickListener_OnClickListener = startClickListener;
    return this;
  }

  public TripItemModelBuilder discoverClickListener(View.OnClickListener discoverClickListener) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(11);
    this.discoverClickListener_OnClickListener = discoverClickListener;
    return this;
  }

  @Override
  public EpoxyModel<TripItemView> show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyModel<TripItemView> show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyModel<TripItemView> hide() {
    super.hide();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TripItemView object,
      final int position) {
    // Throws if the model changed between addTo and this bind, with the adapter position in the
    // message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Full bind: every attribute is written to the view, and the text values are resolved against
   * the view's context.
   */
  @Override
  public void bind(TripItemView object) {
    super.bind(object);
    object.setName(name_StringAttributeData.toString(object.getContext()));
    object.setShareClickListener(shareClickListener_OnClickListener);
    object.setCountry(country_StringAttributeData.toString(object.getContext()));
    object.setViewClickListener(viewClickListener_OnClickListener);
    // Passed as is. addTo has already required that buttonMode was called, and that setter rejects
    // null.
    object.setButtonMode(buttonMode_ButtonMode);
    object.setStartClickListener(startClickListener_OnClickListener);
    object.setDate(date_StringAttributeData.toString(object.getContext()));
    object.setRating(rating_Int);
    object.setResortEnabled(resortEnabled_Boolean);
    // Visibility is set on the view's share button field directly. False uses GONE, so the button
    // takes no space.
    object.getShareButton().setVisibility(showShareButton_Boolean ? View.VISIBLE : View.GONE);
    object.setImage(image_Image);
    object.setDiscoverClickListener(discoverClickListener_OnClickListener);
  }

  /**
   * A previous model of another type leaves nothing to diff against, so the full bind runs.
   * Otherwise each attribute is written only when it differs from the previous model's value.
   */
  @Override
  public void bind(TripItemView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof TripItemModel)) {
      bind(object);
      return;
    }
    super.bind(object);
    TripItemModel that = (TripItemModel) previousModel;
    // Text holders are compared with StringAttributeData.equals. The text is resolved again only
    // when that comparison fails.
    if (name_StringAttributeData != null ? !name_StringAttributeData.equals(that.name_StringAttributeData) : that.name_StringAttributeData != null) {
      object.setName(name_StringAttributeData.toString(object.getContext()));
    }
    // Listeners are compared by presence only, so a different non-null listener is not pushed to a
    // reused view.
    if ((shareClickListener_OnClickListener == null) != (that.shareClickListener_OnClickListener == null)) {
      object.setShareClickListener(shareClickListener_OnClickListener);
    }
    if (country_StringAttributeData != null ? !country_StringAttributeData.equals(that.country_StringAttributeData) : that.country_StringAttributeData != null) {
      object.setCountry(country_StringAttributeData.toString(object.getContext()));
    }
    if ((viewClickListener_OnClickListener == null) != (that.viewClickListener_OnClickListener == null)) {
      object.setViewClickListener(viewClickListener_OnClickListener);
    }
    // The view is told about a new mode only when it differs from the previous model's mode.
    if (buttonMode_ButtonMode != null ? !buttonMode_ButtonMode.equals(that.buttonMode_ButtonMode) : that.buttonMode_ButtonMode != null) {
      object.setButtonMode(buttonMode_ButtonMode);
    }
    if ((startClickListener_OnClickListener == null) != (that.startClickListener_OnClickListener == null)) {
      object.setStartClickListener(startClickListener_OnClickListener);
    }
    if (date_StringAttributeData != null ? !date_StringAttributeData.equals(that.date_StringAttributeData) : that.date_StringAttributeData != null) {
      object.setDate(date_StringAttributeData.toString(object.getContext()));
    }
    // Primitive fields are compared with != directly, so a repeated rating causes no setRating
    // call.
    if (rating_Int != that.rating_Int) {
      object.setRating(rating_Int);
    }
    if (resortEnabled_Boolean != that.resortEnabled_Boolean) {
      object.setResortEnabled(resortEnabled_Boolean);
    }
    // Visibility is changed only when the flag changed, which leaves an already correct button
    // alone.
    if (showShareButton_Boolean != that.showShareButton_Boolean) {
      object.getShareButton().setVisibility(showShareButton_Boolean ? View.VISIBLE : View.GONE);
    }
    // Image.equals decides the change. Two null images count as equal, so setImage is skipped.
    if (image_Image != null ? !image_Image.equals(that.image_Image) : that.image_Image != null) {
      object.setImage(image_Image);
    }
    if ((discoverClickListener_OnClickListener == null) != (that.discoverClickListener_OnClickListener == null)) {
      object.setDiscoverClickListener(discoverClickListener_OnClickListener);
    }
  }

  /**
   * Only the listeners are cleared. Text, image and mode stay on the view until the next bind
   * overwrites them.
   */
  @Override
  public void unbind(TripItemView object) {
    // Clearing the listeners means a recycled view does not run this model's callbacks.
    super.unbind(object);
    object.setShareClickListener(null);
    object.setViewClickListener(null);
    object.setStartClickListener(null);
    object.setDiscoverClickListener(null);
  }

  @Override
  public void handlePostBind(final TripItemView object, final int position) {
    // Throws if a setter ran while bind was in progress.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Clearing the bits makes addTo require name, country, button mode and date again. The text
   * holders are replaced with new objects rather than emptied.
   */
  @Override
  public EpoxyModel<TripItemView> reset() {
    // Clearing every bit, including optional bits 0, 2 to 4 and 8 to 11, makes this model look as
    // if no setter ever ran.
    assignedAttributes_epoxyGeneratedModel.clear();
    rating_Int = 0;
    buttonMode_ButtonMode = null;
    showShareButton_Boolean = false;
    resortEnabled_Boolean = false;
    image_Image = null;
    name_StringAttributeData = new StringAttributeData();
    country_StringAttributeData = new StringAttributeData();
    date_StringAttributeData = new StringAttributeData();
    shareClickListener_OnClickListener = null;
    viewClickListener_OnClickListener = null;
    startClickListener_OnClickListener = null;
    discoverClickListener_OnClickListener = null;
    // The base class is reset after these fields, and the method returns this so it can be
    // chained.
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TripItemView object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TripItemView object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public int getViewType() {
    // Returns the same constant 0 for every TripItemModel.
    return 0;
  }

  @Override
  public View buildView(ViewGroup parent) {
    // The card is created from the parent's context, so the text in bind resolves against that
    // context.
    TripItemView view = new TripItemView(parent.getContext());
    // The card fills the parent's width and wraps its content's height.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * Listeners compare by presence only, consistent with hashCode, which adds 1 for each listener
   * that is set.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TripItemModel)) return false;
    // The base class compares its own state first, and a mismatch there ends the check before any
    // trip attribute is looked at.
    if (!super.equals(o)) return false;
    TripItemModel that = (TripItemModel) o;
    if (rating_Int != that.rating_Int) {
      return false;
    }
    // A null mode equals only a null mode, and the same null-safe pattern is used for image and
    // the text holders.
    if (buttonMode_ButtonMode != null ? !buttonMode_ButtonMode.equals(that.buttonMode_ButtonMode) : that.buttonMode_ButtonMode != null) {
      return false;
    }
    if (showShareButton_Boolean != that.showShareButton_Boolean) {
      return false;
    }
    if (resortEnabled_Boolean != that.resortEnabled_Boolean) {
      return false;
    }
    if (image_Image != null ? !image_Image.equals(that.image_Image) : that.image_Image != null) {
      return false;
    }
    if (name_StringAttributeData != null ? !name_StringAttributeData.equals(that.name_StringAttributeData) : that.name_StringAttributeData != null) {
      return false;
    }
    if (country_StringAttributeData != null ? !country_StringAttributeData.equals(that.country_StringAttributeData) : that.country_StringAttributeData != null) {
      return false;
    }
    if (date_StringAttributeData != null ? !date_StringAttributeData.equals(that.date_StringAttributeData) : that.date_StringAttributeData != null) {
      return false;
    }
    // A model that has a share listener never equals one that lacks it, whatever the listener
    // objects are.
    if ((shareClickListener_OnClickListener == null) != (that.shareClickListener_OnClickListener == null)) {
      return false;
    }
    if ((viewClickListener_OnClickListener == null) != (that.viewClickListener_OnClickListener == null)) {
      return false;
    }
    if ((startClickListener_OnClickListener == null) != (that.startClickListener_OnClickListener == null)) {
      return false;
    }
    if ((discoverClickListener_OnClickListener == null) != (that.discoverClickListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four fixed zero slots precede the attributes
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    // Each step multiplies the running value by 31 before adding the attribute's hash; for
    // example, with result 10 and rating 4 this step gives 314.
    result = 31 * result + rating_Int;
    // A null field adds 0 at its step, so a null mode and a mode whose hash is 0 give the same
    // result.
    result = 31 * result + (buttonMode_ButtonMode != null ? buttonMode_ButtonMode.hashCode() : 0);
    result = 31 * result + (showShareButton_Boolean ? 1 : 0);
    result = 31 * result + (resortEnabled_Boolean ? 1 : 0);
    result = 31 * result + (image_Image != null ? image_Image.hashCode() : 0);
    result = 31 * result + (name_StringAttributeData != null ? name_StringAttributeData.hashCode() : 0);
    result = 31 * result + (country_StringAttributeData != null ? country_StringAttributeData.hashCode() : 0);
    result = 31 * result + (date_StringAttributeData != null ? date_StringAttributeData.hashCode() : 0);
    // Each listener adds 1 when set and 0 when null. Example: from result r, a set share listener
    // gives 31*r+1. Overflow wraps, as int arithmetic does.
    result = 31 * result + (shareClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (viewClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (startClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (discoverClickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and the image are printed with their own toString, and the base model's text is
    // added last.
    return "TripItemModel_{" +
        "rating_Int=" + rating_Int +
        ", buttonMode_ButtonMode=" + buttonMode_ButtonMode +
        ", showShareButton_Boolean=" + showShareButton_Boolean +
        ", resortEnabled_Boolean=" + resortEnabled_Boolean +
        ", image_Image=" + image_Image +
        ", name_StringAttributeData=" + name_StringAttributeData +
        ", country_StringAttributeData=" + country_StringAttributeData +
        ", date_StringAttributeData=" + date_StringAttributeData +
        ", shareClickListener_OnClickListener=" + shareClickListener_OnClickListener +
        ", viewClickListener_OnClickListener=" + viewClickListener_OnClickListener +
        ", startClickListener_OnClickListener=" + startClickListener_OnClickListener +
        ", discoverClickListener_OnClickListener=" + discoverClickListener_OnClickListener +
        "}" + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    // Fails for any caller that asks for a default layout, because this card has none.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Example: in a grid of 3 columns, totalSpanCount 3 is returned, so the card spans all 3
   * whatever its position or the item count.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans every column, so the card takes a whole line in a grid.
    return totalSpanCount;
  }
}
