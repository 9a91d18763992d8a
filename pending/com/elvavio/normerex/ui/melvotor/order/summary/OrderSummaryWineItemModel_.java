/*
 * Describes one full-width order summary row for an Epoxy list, holding three text attributes
 * (title, price, value) that callers set through chained setters from a string resource, a
 * formatted resource, a plural resource or direct text. Each setter reports the change through
 * onMutation and marks a bit in a three-bit set, and addTo refuses the model unless all three bits
 * are set. When Epoxy binds, the stored attributes are resolved against the view's Context and
 * pushed into an OrderSummaryWineItem built in code. A partial bind pushes only the attributes
 * that differ from the previous model. equals and hashCode cover the three attributes and only
 * whether each listener is present, which is what decides whether a row counts as changed.
 */
package com.elvavio.normerex.ui.melvotor.order.summary;

import android.content.Context;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

public class OrderSummaryWineItemModel_ extends EpoxyModel<OrderSummaryWineItem> implements GeneratedModel<OrderSummaryWineItem>, OrderSummaryWineItemModelBuilder {
  /**
   * Optional lifecycle callbacks, each set by its same-named builder method and cleared by reset;
   * equals and hashCode only look at whether each one is null.
   */
  private OnModelBoundListener<OrderSummaryWineItemModel_, OrderSummaryWineItem> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<OrderSummaryWineItemModel_, OrderSummaryWineItem> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<OrderSummaryWineItemModel_, OrderSummaryWineItem> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<OrderSummaryWineItemModel_, OrderSummaryWineItem> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Tracks which required attributes were set: bit 0 is title, bit 1 is price and bit 2 is value.
   * addTo reads it, and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);
  /**
   * Each attribute stays unresolved until bind or a getter supplies a Context, so a resource id
   * can be stored before any Context exists.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData();
  private StringAttributeData price_StringAttributeData = new StringAttributeData();
  private StringAttributeData value_StringAttributeData = new StringAttributeData();

  @Override
  public OrderSummaryWineItemModel_ value(int value, Object... formatArgs) {
    // onMutation runs before every change so the base model is told the model was modified, which
    // lets Epoxy detect edits made after the model was added to a controller.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    value_StringAttributeData.setValue(value, formatArgs);
    return this;
  }

  @Override
  public OrderSummaryWineItemModel_ valueQuantityRes(int valueRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    value_StringAttributeData.setValue(valueRes, quantity, formatArgs);
    return this;
  }

  /**
   * Unlike the resource setters, this path rejects null with IllegalArgumentException. The bit and
   * onMutation have already run before the check.
   */
  @Override
  public OrderSummaryWineItemModel_ value(CharSequence value) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    if (value == null) {
      throw new IllegalArgumentException("value cannot be null");
    }
    // Replaces any earlier resource-based setting, so the last setter called for an attribute
    // wins. For example, title(R.string.x) followed by title("Red") binds "Red".
    value_StringAttributeData.c = value;
    value_StringAttributeData.d = 0;
    value_StringAttributeData.e = 0;
    return this;
  }

  @Override
  public OrderSummaryWineItemModel_ title(int title, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    title_StringAttributeData.setValue(title, formatArgs);
    return this;
  }

  @Override
  public OrderSummaryWineItemModel_ titleQuantityRes(int titleRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    title_StringAttributeData.setValue(titleRes, quantity, formatArgs);
    return this;
  }

  @Override
  public OrderSummaryWineItemModel_ title(CharSequence title) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    title_StringAttributeData.c = title;
    title_StringAttributeData.d = 0;
    title_StringAttributeData.e = 0;
    return this;
  }

  @Override
  public OrderSummaryWineItemModel_ price(int price, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    price_StringAttributeData.setValue(price, formatArgs);
    return this;
  }

  @Override
  public OrderSummaryWineItemModel_ priceQuantityRes(int priceRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    price_StringAttributeData.setValue(priceRes, quantity, formatArgs);
    return this;
  }

  @Override
  public OrderSummaryWineItemModel_ price(CharSequence price) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    if (price == null) {
      throw new IllegalArgumentException("price cannot be null");
    }
    price_StringAttributeData.c = price;
    price_StringAttributeData.d = 0;
    price_StringAttributeData.e = 0;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base checks run first, and then the required attributes are checked in the order value,
    // title, price. A model with none of them set therefore fails with the message about setValue
    // first.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setValue");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setPrice");
    }
  }

  @Override
  public void bind(OrderSummaryWineItem object) {
    // Full bind, used for a fresh view. It resolves each attribute with the view's own Context, so
    // formatted or plural resources follow the current configuration.
    super.bind(object);
    object.setValue(value_StringAttributeData.toString(object.getContext()));
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    object.setPrice(price_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(OrderSummaryWineItem object, EpoxyModel previousModel) {
    // A previous model of another type gives no basis for comparison, so every attribute is
    // rebound.
    if (!(previousModel instanceof OrderSummaryWineItemModel_)) {
      bind(object);
      return;
    }
    OrderSummaryWineItemModel_ that = (OrderSummaryWineItemModel_) previousModel;
    super.bind(object);
    // Only attributes whose stored data differ from the previous model are pushed to the view. A
    // row where only the price changed calls setPrice alone, which leaves the title and value text
    // views untouched.
    if ((value_StringAttributeData != null ? !value_StringAttributeData.equals(that.value_StringAttributeData) : that.value_StringAttributeData != null)) {
      object.setValue(value_StringAttributeData.toString(object.getContext()));
    }
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    if ((price_StringAttributeData != null ? !price_StringAttributeData.equals(that.price_StringAttributeData) : that.price_StringAttributeData != null)) {
      object.setPrice(price_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public OrderSummaryWineItem buildView(ViewGroup parent) {
    // The view is created in code rather than inflated. It spans the parent's width and wraps its
    // height, with margin-capable layout params.
    OrderSummaryWineItem view = new OrderSummaryWineItem(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * Used by Epoxy diffing to decide whether a row changed. Listeners are compared only by
   * presence, so swapping one non-null bound listener for another leaves two models equal and
   * causes no rebind.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OrderSummaryWineItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OrderSummaryWineItemModel_ that = (OrderSummaryWineItemModel_) o;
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
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      return false;
    }
    if ((price_StringAttributeData != null ? !price_StringAttributeData.equals(that.price_StringAttributeData) : that.price_StringAttributeData != null)) {
      return false;
    }
    if ((value_StringAttributeData != null ? !value_StringAttributeData.equals(that.value_StringAttributeData) : that.value_StringAttributeData != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int getDefaultLayout() {
    // Layout resources cannot be used because buildView always constructs the view directly.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Resolves the stored price with the caller's Context. The result can differ between Contexts
   * for resource-based values.
   */
  public CharSequence getPrice(Context context) {
    return price_StringAttributeData.toString(context);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row. In a grid with three spans this returns 3, so the item never
    // shares a row with another.
    return totalSpanCount;
  }

  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  public CharSequence getValue(Context context) {
    return value_StringAttributeData.toString(context);
  }

  @Override
  public int getViewType() {
    // A fixed type of 0, since no layout resource is available to serve as the view type.
    return 0;
  }

  @Override
  public void handlePostBind(OrderSummaryWineItem object, int position) {
    // The bound listener runs before the validation, so a listener that mutates this model
    // triggers the "changed during the bind call" failure.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, OrderSummaryWineItem view, int position) {
    // Catches setter calls made between addTo and binding, which would otherwise bind state that
    // Epoxy's diff never saw.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int hashCode() {
    // Mirrors equals, using 1 or 0 for each listener's presence and the attribute data's own
    // hashes, so models that are equal hash the same.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (price_StringAttributeData != null ? price_StringAttributeData.hashCode() : 0);
    result = 31 * result + (value_StringAttributeData != null ? value_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public OrderSummaryWineItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public OrderSummaryWineItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OrderSummaryWineItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OrderSummaryWineItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderSummaryWineItemModel_ id(CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public OrderSummaryWineItemModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public OrderSummaryWineItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrderSummaryWineItemModel_ layout(int layoutRes) {
    // Always throws, because the view is built in code and a layout id set here could never be
    // used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public OrderSummaryWineItemModel_ onBind(OnModelBoundListener<OrderSummaryWineItemModel_, OrderSummaryWineItem> listener) {
    // Replacing a listener counts as a mutation. Going from null to non-null also changes equals
    // and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OrderSummaryWineItemModel_ onUnbind(OnModelUnboundListener<OrderSummaryWineItemModel_, OrderSummaryWineItem> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OrderSummaryWineItemModel_ onVisibilityChanged(OnModelVisibilityChangedListener<OrderSummaryWineItemModel_, OrderSummaryWineItem> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, OrderSummaryWineItem object) {
    // The user listener sees the visibility change before the base class handles it.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public OrderSummaryWineItemModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OrderSummaryWineItemModel_, OrderSummaryWineItem> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, OrderSummaryWineItem object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OrderSummaryWineItemModel_ price(int priceRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    // The cast passes a null argument array instead of a one-element array holding null, so the
    // resource is stored without format arguments.
    price_StringAttributeData.setValue(priceRes, (Object[]) null);
    return this;
  }

  @Override
  public OrderSummaryWineItemModel_ reset() {
    // Returns the model to its unset state: listeners cleared, all three required bits cleared and
    // fresh attribute holders. After this, addTo fails until title, price and value are set again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    title_StringAttributeData = new StringAttributeData();
    price_StringAttributeData = new StringAttributeData();
    value_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public OrderSummaryWineItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OrderSummaryWineItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OrderSummaryWineItemModel_ spanSizeOverride(
  com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // The override callback is stored by the base model. The getSpanSize override above still
    // always returns the full span count.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public OrderSummaryWineItemModel_ title(int title) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // Same no-arguments form as price(int). A later title call replaces this value.
    title_StringAttributeData.setValue(title, (Object[]) null);
    return this;
  }

  @Override
  public String toString() {
    // Lists the three attribute holders and then appends the base model's own description.
    return "OrderSummaryWineItemModel_{"
        + "title_StringAttributeData=" + title_StringAttributeData
        + ", price_StringAttributeData=" + price_StringAttributeData
        + ", value_StringAttributeData=" + value_StringAttributeData
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(OrderSummaryWineItem object) {
    // The base unbind runs first, then the unbound listener, which receives this model and the
    // view.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public OrderSummaryWineItemModel_ value(int value) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    // Sets bit 2 like the other value setters, which satisfies the first check in addTo.
    value_StringAttributeData.setValue(value, (Object[]) null);
    return this;
  }
}
