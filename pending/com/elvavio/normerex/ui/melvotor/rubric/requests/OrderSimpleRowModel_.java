/*
 * Describes one list row as a key text and a value text, shown in an OrderSimpleRow view that is
 * built in code. Each text setter calls onMutation first, then sets a bit in a two-bit set (bit 0
 * for the key, bit 1 for the value), then stores the text in that attribute's StringAttributeData
 * holder. addTo rejects the model unless both bits are set. bind resolves both holders against the
 * view's context and pushes the results into the view. Optional bound, unbound and visibility
 * listeners are stored on the model and called from the matching lifecycle hooks; equals and
 * hashCode compare the texts but only whether each listener is present.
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

public class OrderSimpleRowModel_ extends EpoxyModel<OrderSimpleRow>
    implements GeneratedModel<OrderSimpleRow>, OrderSimpleRowModelBuilder {
  private OnModelBoundListener<OrderSimpleRowModel_, OrderSimpleRow> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<OrderSimpleRowModel_, OrderSimpleRow> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<OrderSimpleRowModel_, OrderSimpleRow> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<OrderSimpleRowModel_, OrderSimpleRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that keyText was given and bit 1 that valueText was given; addTo reads them, and
   * reset clears them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
  /**
   * The holder stores either a literal text or a string resource, plural resource and format
   * arguments, and turns it into text only when given a Context in bind or in the getters.
   */
  private StringAttributeData keyText_StringAttributeData = new StringAttributeData();
  private StringAttributeData valueText_StringAttributeData = new StringAttributeData();

  @Override
  public OrderSimpleRowModel_ keyText(int stringRes) {
    // onMutation runs before anything is stored, so the base class can catch a change made after
    // the model was added to a controller.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.keyText_StringAttributeData.setValue(stringRes, null);
    return this;
  }

  @Override
  public OrderSimpleRowModel_ keyTextQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // For a plural, quantity picks the plural form and formatArgs fill its placeholders.
    this.keyText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public OrderSimpleRowModel_ valueText(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.valueText_StringAttributeData.setValue(stringRes, null);
    return this;
  }

  @Override
  public OrderSimpleRowModel_ valueText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.valueText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public OrderSimpleRowModel_ valueTextQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.valueText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public OrderSimpleRowModel_ keyText(CharSequence keyText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // The key bit is set before this check, so a null argument still leaves bit 0 set even though
    // the exception stops the text from being stored.
    if (keyText == null) {
      throw new IllegalArgumentException("keyText cannot be null");
    }
    // A literal text is stored in c, and d and e are zeroed, so no resource id stays on the holder
    // from an earlier resource setter.
    this.keyText_StringAttributeData.c = keyText;
    this.keyText_StringAttributeData.d = 0;
    this.keyText_StringAttributeData.e = 0;
    return this;
  }

  @Override
  public OrderSimpleRowModel_ valueText(CharSequence valueText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    if (valueText == null) {
      throw new IllegalArgumentException("valueText cannot be null");
    }
    this.valueText_StringAttributeData.c = valueText;
    this.valueText_StringAttributeData.d = 0;
    this.valueText_StringAttributeData.e = 0;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The value bit is checked before the key bit. If neither text was set, the exception names
    // setValueText.
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setValueText");
    }

    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setKeyText");
    }
  }

  @Override
  public OrderSimpleRow buildView(ViewGroup parent) {
    OrderSimpleRow v = new OrderSimpleRow(parent.getContext());
    // The width matches the parent and the height wraps the content, because no layout resource
    // supplies these params.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public void bind(OrderSimpleRow object) {
    super.bind(object);
    // Both holders are resolved with the view's own context, so resource-based texts follow that
    // context's locale and configuration.
    object.setValueText(valueText_StringAttributeData.toString(object.getContext()));
    object.setKeyText(keyText_StringAttributeData.toString(object.getContext()));
  }

  @Override
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public void bind(OrderSimpleRow object, EpoxyModel previousModel) {
    // If the previous model is of another type, its fields cannot be compared, so the full bind
    // runs instead.
    if (!(previousModel instanceof OrderSimpleRowModel_)) {
      bind(object);
      return;
    }
    OrderSimpleRowModel_ that = (OrderSimpleRowModel_) previousModel;
    super.bind(object);
    // A text is pushed only when its holder differs from the previous model's. Example: if only
    // the value changed, setValueText runs and setKeyText is skipped.
    if ((valueText_StringAttributeData != null ? !valueText_StringAttributeData.equals(that.valueText_StringAttributeData) : that.valueText_StringAttributeData != null)) {
      object.setValueText(valueText_StringAttributeData.toString(object.getContext()));
    }
    if ((keyText_StringAttributeData != null ? !keyText_StringAttributeData.equals(that.keyText_StringAttributeData) : that.keyText_StringAttributeData != null)) {
      object.setKeyText(keyText_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public int getDefaultLayout() {
    // The view comes from buildView, so asking for a layout resource is refused with this
    // exception.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the whole span count makes the row fill the grid width. Example: with 3 spans it
    // returns 3 and takes a full row.
    return totalSpanCount;
  }

  @Override
  public OrderSimpleRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OrderSimpleRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OrderSimpleRowModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderSimpleRowModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public OrderSimpleRowModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OrderSimpleRowModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrderSimpleRowModel_ keyText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.keyText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public OrderSimpleRowModel_ layout(int layoutRes) {
    // Overriding the layout is refused, because the view is always built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public OrderSimpleRowModel_ onBind(OnModelBoundListener<OrderSimpleRowModel_, OrderSimpleRow> listener) {
    onMutation();
    // The listener is kept on the model and called in handlePostBind after the bind.
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OrderSimpleRowModel_ onUnbind(OnModelUnboundListener<OrderSimpleRowModel_, OrderSimpleRow> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OrderSimpleRowModel_ onVisibilityChanged(OnModelVisibilityChangedListener<OrderSimpleRowModel_, OrderSimpleRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OrderSimpleRowModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OrderSimpleRowModel_, OrderSimpleRow> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OrderSimpleRowModel_ reset() {
    // All four listeners are dropped and both bits are cleared, so addTo throws until both texts
    // are set again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    // Fresh holders replace the old ones instead of being emptied, so a holder held elsewhere
    // keeps its old text.
    keyText_StringAttributeData = new StringAttributeData();
    valueText_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public OrderSimpleRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OrderSimpleRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OrderSimpleRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public OrderSimpleRowModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The text is resolved fresh on each call, so the caller must pass a Context that can look up
   * any resource the holder refers to.
   */
  public CharSequence getKeyText(Context context) {
    return keyText_StringAttributeData.toString(context);
  }

  public CharSequence getValueText(Context context) {
    return valueText_StringAttributeData.toString(context);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final OrderSimpleRow object,
      int position) {
    // This fails if the model changed between being added to the controller and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final OrderSimpleRow object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs after the view is bound. The check after it fails if the listener, or
      // the bind itself, changed the model.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(OrderSimpleRow object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, OrderSimpleRow object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is told before the base class handles the new state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, OrderSimpleRow object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public String toString() {
    return "OrderSimpleRowModel_{"
        + "keyText_StringAttributeData=" + keyText_StringAttributeData
        + ", valueText_StringAttributeData=" + valueText_StringAttributeData
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    // Listeners count only by whether they are null. Two models that differ only in which listener
    // object they hold compare equal, so swapping one listener does not make them unequal.
    if (this == o) return true;
    if (!(o instanceof OrderSimpleRowModel_)) return false;
    if (!super.equals(o)) return false;
    OrderSimpleRowModel_ that = (OrderSimpleRowModel_) o;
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
    if (keyText_StringAttributeData != null ? !keyText_StringAttributeData.equals(that.keyText_StringAttributeData) : that.keyText_StringAttributeData != null) {
      return false;
    }
    if (valueText_StringAttributeData != null ? !valueText_StringAttributeData.equals(that.valueText_StringAttributeData) : that.valueText_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 when present and 0 when absent, which keeps the hash consistent with
    // equals. Example: with only the bound listener set, its step adds 1 and the other three add
    // 0, before the two text hashes are folded in.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (keyText_StringAttributeData != null ? keyText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (valueText_StringAttributeData != null ? valueText_StringAttributeData.hashCode() : 0);
    return result;
  }
}
