/*
 * Describes one full-width Epoxy list row whose only content is a value text, and binds that text
 * onto an OrderTotalRow view that is built in code rather than inflated from a layout. Callers
 * configure the model through chained setters that call onMutation and record in a one-bit set
 * that the text was supplied. addTo refuses the model unless that bit is set. At bind time the
 * text held in a StringAttributeData is resolved against the view's context, and the diff-aware
 * bind skips that step when the previous model's text is equal. The optional bound, unbound and
 * visibility listeners are stored and called when those events fire, and equality and hashing
 * count only whether each listener is present.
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

public class OrderTotalRowModel_ extends EpoxyModel<OrderTotalRow> implements GeneratedModel<OrderTotalRow>, OrderTotalRowModelBuilder {
  /**
   * Bit 0 records whether any of the four valueText setters has run since construction or the last
   * reset; addTo reads it and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);
  private OnModelBoundListener<OrderTotalRowModel_, OrderTotalRow> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<OrderTotalRowModel_, OrderTotalRow> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<OrderTotalRowModel_, OrderTotalRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<OrderTotalRowModel_, OrderTotalRow> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Holds the text in one of three forms: a literal CharSequence, a string resource with optional
   * format args, or a plural resource with a quantity; resolving it needs a Context.
   */
  private StringAttributeData valueText_StringAttributeData = new StringAttributeData();

  public OrderTotalRowModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is handed to the controller and its debug validation set up before the
    // required-text check, so a model without text still throws from addTo.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setValueText");
    }
  }

  @Override
  public void handlePostBind(final OrderTotalRow object, int position) {
    // Runs after bind, so the listener sees the view with its text already set; the check that
    // follows throws if the listener changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final OrderTotalRow object,
      final int position) {
    // Compares against the state captured at addTo, so a setter called after the model was added
    // fails here, before the view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public OrderTotalRowModel_ valueText(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // A null format-args array marks a plain string resource with nothing to format.
    valueText_StringAttributeData.setValue(stringRes, null);
    return this;
  }

  /**
   * Resolves the stored text on each call; for resource-backed values the context supplies the
   * strings.
   */
  public CharSequence getValueText(Context context) {
    return valueText_StringAttributeData.toString(context);
  }

  @Override
  public OrderTotalRowModel_ valueText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    valueText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public OrderTotalRowModel_ valueTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // The quantity selects the plural form, so quantity 1 and quantity 3 can give different
    // strings from the same pluralRes, each formatted with formatArgs.
    valueText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public OrderTotalRowModel_ valueText(CharSequence valueText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // onMutation and the assigned bit have already run when a null is rejected here; the stored
    // text keeps its previous value.
    if(valueText == null) {
      throw new IllegalArgumentException("valueText cannot be null");
    }
    // Sets the text and clears the string and plural resources
    this.valueText_StringAttributeData.setValue(valueText);
    return this;
  }

  @Override
  public OrderTotalRow buildView(ViewGroup parent) {
    OrderTotalRow v = new OrderTotalRow(parent.getContext());
    // MATCH_PARENT width with WRAP_CONTENT height makes the row span the list's width and take the
    // height of its content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(OrderTotalRow object) {
    super.bind(object);
    // Resource ids become text only here, resolved with the view's own context.
    object.setValueText(valueText_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(OrderTotalRow object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to diff against, so a full bind runs.
    if (!(previousModel instanceof OrderTotalRowModel_)) {
      bind(object);
      return;
    }
    OrderTotalRowModel_ that = (OrderTotalRowModel_) previousModel;
    super.bind(object);
    // The text is resolved and pushed only when it differs from the previous model's; equal text
    // leaves the view as it was.
    if (valueText_StringAttributeData != null ? !valueText_StringAttributeData.equals(that.valueText_StringAttributeData) : that.valueText_StringAttributeData != null) {
      object.setValueText(valueText_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void unbind(OrderTotalRow object) {
    // The unbound listener is called after the base class has handled the unbind.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof OrderTotalRowModel_)) return false;
    if (!super.equals(o)) return false;
    OrderTotalRowModel_ that = (OrderTotalRowModel_) o;
    // Listeners are compared only by presence, so two models holding different non-null bound
    // listeners still compare equal, and replacing one listener with another is not by itself seen
    // as a change.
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
    if (valueText_StringAttributeData != null ? !valueText_StringAttributeData.equals(that.valueText_StringAttributeData) : that.valueText_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0, so two models that equals accepts also get the
    // same hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (valueText_StringAttributeData != null ? valueText_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("OrderTotalRowModel_{");
    builder.append("valueText_StringAttributeData=").append(valueText_StringAttributeData);
    builder.append("}");
    builder.append(super.toString());
    return builder.toString();
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public OrderTotalRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OrderTotalRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OrderTotalRowModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderTotalRowModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public OrderTotalRowModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OrderTotalRowModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrderTotalRowModel_ layout(int layoutRes) {
    // A layout resource cannot be applied to a view built in code, so this setter always throws,
    // as getDefaultLayout below does.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public OrderTotalRowModel_ onBind(OnModelBoundListener<OrderTotalRowModel_, OrderTotalRow> onModelBoundListener) {
    // Every listener setter calls onMutation first, because listener presence is part of equals
    // and so counts as model state.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public OrderTotalRowModel_ onUnbind(OnModelUnboundListener<OrderTotalRowModel_, OrderTotalRow> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public OrderTotalRowModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OrderTotalRowModel_, OrderTotalRow> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public OrderTotalRowModel_ onVisibilityChanged(OnModelVisibilityChangedListener<OrderTotalRowModel_, OrderTotalRow> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int visibleHeight, int visibleWidth, OrderTotalRow view) {
    // Reading the field into a local once means the null check and the call see the same listener;
    // the model's own listener runs before the base class handling.
    OnModelVisibilityChangedListener<OrderTotalRowModel_, OrderTotalRow> listener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, OrderTotalRow view) {
    // The same pattern as above: the listener is read once, then called before the base class
    // handling.
    OnModelVisibilityStateChangedListener<OrderTotalRowModel_, OrderTotalRow> listener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public OrderTotalRowModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing bit 0 and replacing the text data brings back the unset state, so addTo rejects the
    // model again until some valueText setter is called.
    assignedAttributes_epoxyGeneratedModel.clear();
    this.valueText_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public OrderTotalRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public OrderTotalRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OrderTotalRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every span, so in a grid with totalSpanCount 3 the row fills all 3 columns
    // whatever its position or the item count.
    return totalSpanCount;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public OrderTotalRowModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }
}
