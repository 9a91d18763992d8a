/*
 * Describes one row of an Epoxy list for a numbered order item. It holds name, subtitle and price
 * text, a list of ImageSvg tags, a counter value with minimum and maximum, a size flag and two
 * callbacks, and pushes them onto a WineOrderNumberedItem view that it builds in code. Callers set
 * attributes through chained setters before adding the model to an EpoxyController; addTo then
 * requires that name, image tags, subtitle and price were set, and after that the base class
 * checks reject further changes. A BitSet shared by the setters, addTo and both bind methods
 * records which attributes were assigned. On rebind against a previous model of the same class
 * only differing values reach the view, unbind detaches the callbacks, and equals and hashCode
 * compare values directly but callbacks only by whether they are present.
 */
package com.elvavio.normerex.ui.melvotor.order.catalogue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.elvavio.normerex.domain.model.ImageSvg;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.BitSet;
import java.util.List;

public class WineOrderNumberedItemModel_ extends EpoxyModel<WineOrderNumberedItem> implements GeneratedModel<WineOrderNumberedItem>, WineOrderNumberedItemModelBuilder {
  private OnModelBoundListener<WineOrderNumberedItemModel_, WineOrderNumberedItem> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<WineOrderNumberedItemModel_, WineOrderNumberedItem> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<WineOrderNumberedItemModel_, WineOrderNumberedItem> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<WineOrderNumberedItemModel_, WineOrderNumberedItem> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which setters have been called, by index: 1 imageTags, 4 big, 5 name, 6 subtitle, 7
   * price; the other attributes never set a bit. addTo reads bits 1, 5, 6 and 7 to enforce
   * required values, and both bind methods read bit 4 to choose between an explicit size and the
   * view's default. Only reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(10);

  /**
   * The counter bounds and current value start at 0 and go to the view unchecked; nothing here
   * keeps value between minCount and maxCount, so value 5 with maxCount 3 reaches the view as
   * given.
   */
  private int maxCount_Int = 0;

  /**
   * Stays null until imageTags is called with a non-null list; addTo refuses a model whose bit 1
   * was never set, so an added model always carries a list.
   */
  private List<ImageSvg> imageTags_List = null;

  private int minCount_Int = 0;

  private int value_Int = 0;

  /**
   * Applied only when bit 4 is set; otherwise bind calls the view's no-argument setBig, so this
   * false is not itself the size shown.
   */
  private boolean big_Boolean = false;

  /**
   * Holds either a literal CharSequence or a string or plural resource with format args, turned
   * into text only at bind time with the view's Context; subtitle and price below work the same
   * way.
   */
  private StringAttributeData name_StringAttributeData = new StringAttributeData();

  private StringAttributeData subtitle_StringAttributeData = new StringAttributeData();

  private StringAttributeData price_StringAttributeData = new StringAttributeData();

  private View.OnClickListener productClickListener_OnClickListener = null;

  /**
   * Receives an Integer from the view; the model only stores it and hands it over on bind, and
   * unbind removes it from the view.
   */
  private Function1<? super Integer, Unit> onCountChange_Function1 = null;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model first; the required-attribute checks run afterwards, so a
    // missing name, image tags, subtitle or price throws IllegalStateException while the
    // controller builds its list rather than later at bind.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(5)) {
      throw new IllegalStateException("A value is required for setName");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setImageTags");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(6)) {
      throw new IllegalStateException("A value is required for setSubtitle");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(7)) {
      throw new IllegalStateException("A value is required for setPrice");
    }
  }

  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  @Override
  public WineOrderNumberedItem buildView(ViewGroup parent) {
    // Built from the parent's Context with no layout resource, which is why getDefaultLayout and
    // layout throw.
    WineOrderNumberedItem v = new WineOrderNumberedItem(parent.getContext());
    // Fills the parent's width and wraps the height of its content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray", "ResourceType"})
  @Override
  public void bind(WineOrderNumberedItem object) {
    // A full bind pushes every stored value, null callbacks included, so a recycled view keeps no
    // text or callback from the item it showed before.
    super.bind(object);
    // Resolving text here rather than in the setter means resource-based values follow the view's
    // current Context, such as its locale.
    object.setName(name_StringAttributeData.toString(object.getContext()));
    object.setProductClickListener(productClickListener_OnClickListener);
    object.setMaxCount(maxCount_Int);
    object.setMinCount(minCount_Int);
    object.setValue(value_Int);
    object.setOnCountChange(onCountChange_Function1);
    object.setImageTags(imageTags_List);
    object.setSubtitle(subtitle_StringAttributeData.toString(object.getContext()));
    // Bit 4 tells whether big was ever called; if not, setBig() restores the view's own default,
    // so a recycled view made big by another model goes back to normal.
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setBig(big_Boolean);
    } else  {
      object.setBig();
    }
    object.setPrice(price_StringAttributeData.toString(object.getContext()));
  }

  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray", "ResourceType"})
  @Override
  public void bind(WineOrderNumberedItem object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to diff against, so every attribute is
    // bound.
    if (!(previousModel instanceof WineOrderNumberedItemModel_)) {
      bind(object);
      return;
    }
    WineOrderNumberedItemModel_ that = (WineOrderNumberedItemModel_) previousModel;
    // Each attribute below is pushed only when it differs from the previous model's, sparing the
    // view redundant updates.
    super.bind(object);
    if ((name_StringAttributeData != null ? !name_StringAttributeData.equals(that.name_StringAttributeData) : that.name_StringAttributeData != null)) {
      object.setName(name_StringAttributeData.toString(object.getContext()));
    }
    // Callbacks are compared only by whether they are null, as in equals; a change from one
    // non-null listener to another is therefore not pushed here.
    if (((productClickListener_OnClickListener == null) != (that.productClickListener_OnClickListener == null))) {
      object.setProductClickListener(productClickListener_OnClickListener);
    }
    if (maxCount_Int != that.maxCount_Int) {
      object.setMaxCount(maxCount_Int);
    }
    if (minCount_Int != that.minCount_Int) {
      object.setMinCount(minCount_Int);
    }
    if (value_Int != that.value_Int) {
      object.setValue(value_Int);
    }
    if (((onCountChange_Function1 == null) != (that.onCountChange_Function1 == null))) {
      object.setOnCountChange(onCountChange_Function1);
    }
    if ((imageTags_List != null ? !imageTags_List.equals(that.imageTags_List) : that.imageTags_List != null)) {
      object.setImageTags(imageTags_List);
    }
    if ((subtitle_StringAttributeData != null ? !subtitle_StringAttributeData.equals(that.subtitle_StringAttributeData) : that.subtitle_StringAttributeData != null)) {
      object.setSubtitle(subtitle_StringAttributeData.toString(object.getContext()));
    }
    // Four cases: set now and changed, the value is pushed; set now and unchanged, nothing
    // happens; unset now but set before, setBig() restores the default; unset in both, nothing
    // happens.
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (big_Boolean != that.big_Boolean) {
        object.setBig(big_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setBig();
    }
    if ((price_StringAttributeData != null ? !price_StringAttributeData.equals(that.price_StringAttributeData) : that.price_StringAttributeData != null)) {
      object.setPrice(price_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void unbind(WineOrderNumberedItem object) {
    // The unbound listener runs before the callbacks are cleared, so it still sees the view with
    // them attached.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing both callbacks keeps a recycled view from calling into a model it no longer shows.
    object.setProductClickListener(null);
    object.setOnCountChange(null);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row: in a grid of 3 spans the item gets 3, so it never sits beside
    // another item.
    return totalSpanCount;
  }

  @Override
  public WineOrderNumberedItemModel_ maxCount(int maxCount) {
    // onMutation lets the base model reject changes once the model has been added to a controller;
    // every attribute setter calls it.
    onMutation();
    this.maxCount_Int = maxCount;
    return this;
  }

  public int maxCount() {
    return maxCount_Int;
  }

  @Override
  public WineOrderNumberedItemModel_ imageTags(List<ImageSvg> imageTags) {
    // Checked before bit 1 is set, so a null list leaves the attribute unassigned and addTo still
    // fails for it.
    if (imageTags == null) {
      throw new IllegalArgumentException("imageTags cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.imageTags_List = imageTags;
    return this;
  }

  public List<ImageSvg> imageTags() {
    return imageTags_List;
  }

  @Override
  public WineOrderNumberedItemModel_ minCount(int minCount) {
    onMutation();
    this.minCount_Int = minCount;
    return this;
  }

  public int minCount() {
    return minCount_Int;
  }

  @Override
  public WineOrderNumberedItemModel_ value(int value) {
    onMutation();
    this.value_Int = value;
    return this;
  }

  public int value() {
    return value_Int;
  }

  @Override
  public WineOrderNumberedItemModel_ big(boolean big) {
    // Setting bit 4 is what makes bind use this value instead of the view's default, even when the
    // value is false.
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.big_Boolean = big;
    return this;
  }

  public boolean big() {
    return big_Boolean;
  }

  @Override
  public WineOrderNumberedItemModel_ name(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    // A resource id with no format args; StringAttributeData turns it into text at bind.
    this.name_StringAttributeData.setValue(stringRes, null);
    return this;
  }

  @Override
  public WineOrderNumberedItemModel_ nameQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    // A plural resource picked by quantity, with optional format args for the chosen form.
    name_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public WineOrderNumberedItemModel_ name(int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    name_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public WineOrderNumberedItemModel_ name(CharSequence name) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    if (name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    // Zeroing both resource ids drops any resource set earlier, so only the literal text remains.
    this.name_StringAttributeData.string = name;
    this.name_StringAttributeData.stringRes = 0;
    this.name_StringAttributeData.pluralRes = 0;
    return this;
  }

  /**
   * Resolves the stored value with the given Context the same way bind does, so callers see the
   * text the view would get.
   */
  public CharSequence getName(Context context) {
    return this.name_StringAttributeData.toString(context);
  }

  /**
   * Same scheme as name, under bit 6; addTo requires a subtitle.
   */
  @Override
  public WineOrderNumberedItemModel_ subtitle(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.subtitle_StringAttributeData.setValue(stringRes, null);
    return this;
  }

  @Override
  public WineOrderNumberedItemModel_ subtitleQuantityRes(
      int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    subtitle_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public WineOrderNumberedItemModel_ subtitle(int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    subtitle_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public WineOrderNumberedItemModel_ subtitle(CharSequence subtitle) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    if (subtitle == null) {
      throw new IllegalArgumentException("subtitle cannot be null");
    }
    this.subtitle_StringAttributeData.string = subtitle;
    this.subtitle_StringAttributeData.stringRes = 0;
    this.subtitle_StringAttributeData.pluralRes = 0;
    return this;
  }

  public CharSequence getSubtitle(Context context) {
    return this.subtitle_StringAttributeData.toString(context);
  }

  /**
   * Same scheme as name, under bit 7; addTo requires a price.
   */
  @Override
  public WineOrderNumberedItemModel_ price(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    this.price_StringAttributeData.setValue(stringRes, null);
    return this;
  }

  @Override
  public WineOrderNumberedItemModel_ priceQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    price_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public WineOrderNumberedItemModel_ price(int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    price_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public WineOrderNumberedItemModel_ price(CharSequence price) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    if (price == null) {
      throw new IllegalArgumentException("price cannot be null");
    }
    this.price_StringAttributeData.string = price;
    this.price_StringAttributeData.stringRes = 0;
    this.price_StringAttributeData.pluralRes = 0;
    return this;
  }

  public CharSequence getPrice(Context context) {
    return this.price_StringAttributeData.toString(context);
  }

  @Override
  public WineOrderNumberedItemModel_ productClickListener(
      View.OnClickListener productClickListener) {
    onMutation();
    this.productClickListener_OnClickListener = productClickListener;
    return this;
  }

  public View.OnClickListener productClickListener() {
    return productClickListener_OnClickListener;
  }

  @Override
  public WineOrderNumberedItemModel_ productClickListener(
      OnModelClickListener<WineOrderNumberedItemModel_, WineOrderNumberedItem> value) {
    onMutation();
    // null clears the stored listener; otherwise it is wrapped so the view gets a plain
    // View.OnClickListener that forwards clicks, with this model, to the given
    // OnModelClickListener.
    if (value == null) {
      this.productClickListener_OnClickListener = null;
    } else  {
      this.productClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(value);
    }
    return this;
  }

  @Override
  public WineOrderNumberedItemModel_ onCountChange(Function1<? super Integer, Unit> onCountChange) {
    onMutation();
    // Stored as given; bind hands it to the view and unbind clears it there.
    this.onCountChange_Function1 = onCountChange;
    return this;
  }

  public Function1<? super Integer, Unit> onCountChange() {
    return onCountChange_Function1;
  }

  @Override
  public WineOrderNumberedItemModel_ onBind(
      OnModelBoundListener<WineOrderNumberedItemModel_, WineOrderNumberedItem> listener) {
    onMutation();
    // Setting a listener also counts as a mutation, since listener presence takes part in equals
    // and hashCode.
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public WineOrderNumberedItemModel_ onUnbind(
      OnModelUnboundListener<WineOrderNumberedItemModel_, WineOrderNumberedItem> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public WineOrderNumberedItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WineOrderNumberedItemModel_, WineOrderNumberedItem> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public WineOrderNumberedItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WineOrderNumberedItemModel_, WineOrderNumberedItem> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int visibleHeight, int visibleWidth, WineOrderNumberedItem object) {
    // The model's own listener runs before the base class handles the event; the visibility state
    // handler below uses the same order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, WineOrderNumberedItem object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public WineOrderNumberedItemModel_ reset() {
    // Returns the model to its fresh state: listeners, assignment bits and values are cleared, and
    // the three text holders are replaced by new empty instances rather than cleared in place.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    maxCount_Int = 0;
    imageTags_List = null;
    minCount_Int = 0;
    value_Int = 0;
    big_Boolean = false;
    name_StringAttributeData = new StringAttributeData();
    subtitle_StringAttributeData = new StringAttributeData();
    price_StringAttributeData = new StringAttributeData();
    productClickListener_OnClickListener = null;
    onCountChange_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePostBind(final WineOrderNumberedItem object, int position) {
    // The bound listener runs first; the check after it throws, with a message naming the bind
    // call, if the model changed since it was added.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final WineOrderNumberedItem object,
      final int position) {
    // Before binding, the model must still match the state it had when added to the controller;
    // otherwise the check throws with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int getDefaultLayout() {
    // The view comes from buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getViewType() {
    // Returns a fixed view type instead of one tied to a layout, which this model does not have.
    return 0;
  }

  @Override
  public WineOrderNumberedItemModel_ show(boolean show) {
    // The visibility setters delegate to the base class and return this typed model so calls can
    // be chained.
    super.show(show);
    return this;
  }

  @Override
  public WineOrderNumberedItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public WineOrderNumberedItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public WineOrderNumberedItemModel_ layout(int layoutRes) {
    // Throws, since the view is created in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public WineOrderNumberedItemModel_ id(long id) {
    // Each id overload delegates to the base class and returns this typed model so it chains with
    // the attribute setters.
    super.id(id);
    return this;
  }

  @Override
  public WineOrderNumberedItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WineOrderNumberedItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WineOrderNumberedItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WineOrderNumberedItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public WineOrderNumberedItemModel_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public WineOrderNumberedItemModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public String toString() {
    // Lists the stored attributes and appends the base description; onCountChange and the four
    // model listeners are not printed.
    return "WineOrderNumberedItemModel_{" 
        + "maxCount_Int=" + maxCount_Int 
        + ", imageTags_List=" + imageTags_List 
        + ", minCount_Int=" + minCount_Int 
        + ", value_Int=" + value_Int 
        + ", big_Boolean=" + big_Boolean 
        + ", name_StringAttributeData=" + name_StringAttributeData 
        + ", subtitle_StringAttributeData=" + subtitle_StringAttributeData 
        + ", price_StringAttributeData=" + price_StringAttributeData 
        + ", productClickListener_OnClickListener=" + productClickListener_OnClickListener 
        + "}" 
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof WineOrderNumberedItemModel_)) {
      return false;
    }
    // Base equality is checked first; then listeners compare by presence only and all other
    // attributes by value, in the same order hashCode uses.
    if (!super.equals(o)) {
      return false;
    }
    WineOrderNumberedItemModel_ that = (WineOrderNumberedItemModel_) o;
    // Two models whose listeners are different objects, both non-null, still count as equal, so
    // swapping a listener alone does not show as a change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (maxCount_Int != that.maxCount_Int) {
      return false;
    }
    if (imageTags_List != null ? !imageTags_List.equals(that.imageTags_List) : that.imageTags_List != null) {
      return false;
    }
    if (minCount_Int != that.minCount_Int) {
      return false;
    }
    if (value_Int != that.value_Int) {
      return false;
    }
    if (big_Boolean != that.big_Boolean) {
      return false;
    }
    if (name_StringAttributeData != null ? !name_StringAttributeData.equals(that.name_StringAttributeData) : that.name_StringAttributeData != null) {
      return false;
    }
    if (subtitle_StringAttributeData != null ? !subtitle_StringAttributeData.equals(that.subtitle_StringAttributeData) : that.subtitle_StringAttributeData != null) {
      return false;
    }
    if (price_StringAttributeData != null ? !price_StringAttributeData.equals(that.price_StringAttributeData) : that.price_StringAttributeData != null) {
      return false;
    }
    if ((productClickListener_OnClickListener == null) != (that.productClickListener_OnClickListener == null)) {
      return false;
    }
    if ((onCountChange_Function1 == null) != (that.onCountChange_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the fields in equals' order with the multiplier 31, counting a present listener or
    // true flag as 1 and an absent one as 0. Two models that differ only in whether onCountChange
    // is set therefore hash exactly 1 apart, since that term is added last.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + maxCount_Int;
    result = 31 * result + (imageTags_List != null ? imageTags_List.hashCode() : 0);
    result = 31 * result + minCount_Int;
    result = 31 * result + value_Int;
    result = 31 * result + (big_Boolean ? 1 : 0);
    result = 31 * result + (name_StringAttributeData != null ? name_StringAttributeData.hashCode() : 0);
    result = 31 * result + (subtitle_StringAttributeData != null ? subtitle_StringAttributeData.hashCode() : 0);
    result = 31 * result + (price_StringAttributeData != null ? price_StringAttributeData.hashCode() : 0);
    result = 31 * result + (productClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (onCountChange_Function1 != null ? 1 : 0);
    return result;
  }
}
