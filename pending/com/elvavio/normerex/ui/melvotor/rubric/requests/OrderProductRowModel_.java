/*
 * Builds and binds a programmatically created OrderProductRow for an Epoxy list, holding three
 * text attributes (product name, price, quantity) and four optional lifecycle listeners. Callers
 * chain setters, and each setter calls onMutation and records its attribute in a bit set; addTo
 * then rejects a model whose three texts were not all set. At bind time the stored texts are
 * resolved against the view's Context and pushed to the view, either all at once or, when a
 * previous model of the same class is given, only the ones that differ. equals and hashCode feed
 * Epoxy's diffing and compare listeners only by whether they are set.
 */
package com.elvavio.normerex.ui.melvotor.rubric.requests;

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

public class OrderProductRowModel_ extends EpoxyModel<OrderProductRow>
    implements GeneratedModel<OrderProductRow>, OrderProductRowModelBuilder {
  /**
   * Each listener stays null until its chained setter is called, and reset sets it back to null; a
   * null listener is skipped wherever it would be called.
   */
  private OnModelBoundListener<OrderProductRowModel_, OrderProductRow> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<OrderProductRowModel_, OrderProductRow> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<OrderProductRowModel_, OrderProductRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<OrderProductRowModel_, OrderProductRow> onModelVisibilityChangedListener_epoxyGeneratedModel;
  // Bits: 0 = productName, 1 = price, 2 = quantity
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);
  /**
   * Each text is held unresolved and only becomes a CharSequence when toString is called with a
   * Context, so a resource id stored here is looked up at bind time with the view's own Context.
   */
  private StringAttributeData productName_StringAttributeData = new StringAttributeData();
  private StringAttributeData price_StringAttributeData = new StringAttributeData();
  private StringAttributeData quantity_StringAttributeData = new StringAttributeData();

  public OrderProductRowModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The required-attribute checks run only after the model has been handed to the controller.
    // The order is quantity, then product name, then price, so a model missing both quantity and
    // price reports quantity.
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setQuantity");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setProductName");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setPrice");
    }
  }

  @Override
  public OrderProductRow buildView(ViewGroup parent) {
    OrderProductRow rowView = new OrderProductRow(parent.getContext());
    // Width matches the parent and height wraps the content, so the row fills the list's width and
    // grows with its text.
    rowView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return rowView;
  }

  @Override
  public void bind(OrderProductRow object) {
    super.bind(object);
    // A full bind resolves and sets all three texts, in the order quantity, product name, price,
    // whether or not they changed.
    object.setQuantity(quantity_StringAttributeData.toString(object.getContext()));
    object.setProductName(productName_StringAttributeData.toString(object.getContext()));
    object.setPrice(price_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(OrderProductRow object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so the full bind runs
    // instead.
    if(!(previousModel instanceof OrderProductRowModel_)) {
      bind(object);
      return;
    }
    OrderProductRowModel_ that = (OrderProductRowModel_) previousModel;
    super.bind(object);
    // Each text is pushed only when it differs from the previous model's. For example, if only the
    // price changed between the two models, only setPrice runs and the other two setters are
    // skipped.
    if (quantity_StringAttributeData != null ? !quantity_StringAttributeData.equals(that.quantity_StringAttributeData) : that.quantity_StringAttributeData != null) {
      object.setQuantity(quantity_StringAttributeData.toString(object.getContext()));
    }
    if (productName_StringAttributeData != null ? !productName_StringAttributeData.equals(that.productName_StringAttributeData) : that.productName_StringAttributeData != null) {
      object.setProductName(productName_StringAttributeData.toString(object.getContext()));
    }
    if (price_StringAttributeData != null ? !price_StringAttributeData.equals(that.price_StringAttributeData) : that.price_StringAttributeData != null) {
      object.setPrice(price_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof OrderProductRowModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OrderProductRowModel_ that = (OrderProductRowModel_) o;
    // Listeners are compared only by whether they are set, so two models holding different
    // non-null listeners still count as equal, and a rebuilt model with a fresh listener is not
    // seen as a changed row.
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
    if (productName_StringAttributeData != null ? !productName_StringAttributeData.equals(that.productName_StringAttributeData) : that.productName_StringAttributeData != null) {
      return false;
    }
    if (price_StringAttributeData != null ? !price_StringAttributeData.equals(that.price_StringAttributeData) : that.price_StringAttributeData != null) {
      return false;
    }
    if (quantity_StringAttributeData != null ? !quantity_StringAttributeData.equals(that.quantity_StringAttributeData) : that.quantity_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners add 1 or 0, which keeps hashCode consistent with equals, since equals looks only
    // at whether each listener is set.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (productName_StringAttributeData != null ? productName_StringAttributeData.hashCode() : 0);
    result = 31 * result + (price_StringAttributeData != null ? price_StringAttributeData.hashCode() : 0);
    result = 31 * result + (quantity_StringAttributeData != null ? quantity_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OrderProductRowModel_{"
        + "productName_StringAttributeData=" + productName_StringAttributeData
        + ", price_StringAttributeData=" + price_StringAttributeData
        + ", quantity_StringAttributeData=" + quantity_StringAttributeData
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(OrderProductRow object) {
    // super.unbind runs before the unbound listener is told, so the listener sees the view after
    // the base unbind step.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public int getDefaultLayout() {
    // Views come from buildView, so there is no layout resource to report and this always throws;
    // layout below refuses a resource for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public OrderProductRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OrderProductRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OrderProductRowModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderProductRowModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public OrderProductRowModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public OrderProductRowModel_ id(Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public OrderProductRowModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public OrderProductRowModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public OrderProductRowModel_ onBind(OnModelBoundListener<OrderProductRowModel_, OrderProductRow> listener) {
    // onMutation comes before the assignment, so if Epoxy rejects the change by throwing, the
    // stored listener is left as it was.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OrderProductRowModel_ onUnbind(OnModelUnboundListener<OrderProductRowModel_, OrderProductRow> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OrderProductRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderProductRowModel_, OrderProductRow> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OrderProductRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderProductRowModel_, OrderProductRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int visibleHeight, int visibleWidth, OrderProductRow object) {
    // The registered listener is told first, with this model, the view and the visible percentages
    // and pixel sizes, and the base class is told after.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, OrderProductRow object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OrderProductRowModel_ productName(int productNameRes) {
    onMutation();
    // Bit 0 marks the product name as set so addTo accepts it; the null second argument stores the
    // resource without format arguments.
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.productName_StringAttributeData.setValue(productNameRes, null);
    return this;
  }

  @Override
  public OrderProductRowModel_ productName(int productNameRes, Object... productNameArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.productName_StringAttributeData.setValue(productNameRes, productNameArgs);
    return this;
  }

  @Override
  public OrderProductRowModel_ productName(CharSequence productName) {
    onMutation();
    // The assigned bit is set before the null check, so a null argument throws only after
    // productName is already marked as assigned.
    assignedAttributes_epoxyGeneratedModel.set(0);
    if (productName == null) {
      throw new IllegalArgumentException("productName cannot be null");
    }
    // The literal text goes into c, and d and e are set to 0, so values from an earlier
    // resource-based call are not kept alongside the text.
    this.productName_StringAttributeData.c = productName;
    this.productName_StringAttributeData.d = 0;
    this.productName_StringAttributeData.e = 0;
    return this;
  }

  @Override
  public OrderProductRowModel_ productNameQuantityRes(int productNameRes,
      int quantity, Object... productNameArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // The resource, quantity and format arguments are stored together and resolved only when
    // toString is called with a Context.
    this.productName_StringAttributeData.setValue(productNameRes, quantity, productNameArgs);
    return this;
  }

  /**
   * Resolves the product name the same way bind does, so a resource-based value needs a Context to
   * become text.
   */
  public CharSequence getProductName(Context context) {
    return productName_StringAttributeData.toString(context);
  }

  @Override
  public OrderProductRowModel_ price(int priceRes) {
    onMutation();
    // Bit 1 marks the price as set for addTo's check.
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.price_StringAttributeData.setValue(priceRes, null);
    return this;
  }

  @Override
  public OrderProductRowModel_ price(int priceRes, Object... priceArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.price_StringAttributeData.setValue(priceRes, priceArgs);
    return this;
  }

  @Override
  public OrderProductRowModel_ price(CharSequence price) {
    onMutation();
    // As with productName, the price bit is set before the null check, so it is marked even when a
    // null argument throws.
    assignedAttributes_epoxyGeneratedModel.set(1);
    if (price == null) {
      throw new IllegalArgumentException("price cannot be null");
    }
    this.price_StringAttributeData.c = price;
    this.price_StringAttributeData.d = 0;
    this.price_StringAttributeData.e = 0;
    return this;
  }

  @Override
  public OrderProductRowModel_ priceQuantityRes(int priceRes, int quantity,
      Object... priceArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.price_StringAttributeData.setValue(priceRes, quantity, priceArgs);
    return this;
  }

  public CharSequence getPrice(Context context) {
    return price_StringAttributeData.toString(context);
  }

  @Override
  public OrderProductRowModel_ quantity(int quantityRes) {
    onMutation();
    // Bit 2 marks the quantity as set; addTo checks this bit before the other two.
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.quantity_StringAttributeData.setValue(quantityRes, null);
    return this;
  }

  @Override
  public OrderProductRowModel_ quantity(int quantityRes, Object... quantityArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.quantity_StringAttributeData.setValue(quantityRes, quantityArgs);
    return this;
  }

  @Override
  public OrderProductRowModel_ quantity(CharSequence quantity) {
    onMutation();
    // The quantity bit is set before the null check, so a null argument still leaves bit 2 set
    // when it throws.
    assignedAttributes_epoxyGeneratedModel.set(2);
    if (quantity == null) {
      throw new IllegalArgumentException("quantity cannot be null");
    }
    this.quantity_StringAttributeData.c = quantity;
    this.quantity_StringAttributeData.d = 0;
    this.quantity_StringAttributeData.e = 0;
    return this;
  }

  @Override
  public OrderProductRowModel_ quantityQuantityRes(int quantityRes, int quantity,
      Object... quantityArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.quantity_StringAttributeData.setValue(quantityRes, quantity, quantityArgs);
    return this;
  }

  public CharSequence getQuantity(Context context) {
    return quantity_StringAttributeData.toString(context);
  }

  @Override
  public OrderProductRowModel_ reset() {
    // Clears every listener and assigned bit and replaces the three attribute holders with new
    // instances before the base class resets its own state. After this, addTo fails until all
    // three texts are set again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.productName_StringAttributeData = new StringAttributeData();
    this.price_StringAttributeData = new StringAttributeData();
    this.quantity_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public OrderProductRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public OrderProductRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OrderProductRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public int getViewType() {
    // Returns a fixed 0, so every OrderProductRowModel_ reports the same view type whatever its
    // content.
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the full span count, so in a grid of 3 spans the row takes all 3 and sits on a line
    // of its own.
    return totalSpanCount;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, OrderProductRow object,
      int position) {
    // Before binding, checks that the model has not been changed since it was added; the position
    // goes into the failure message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(OrderProductRow object, int position) {
    // The bound listener runs before the check, so a change made to the model inside the listener
    // is caught by the check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
