/*
 * Describes one full-width order status row in a list: callers chain setters for active,
 * showButton, status text and a button click listener, then add the model to a controller. Every
 * setter calls onMutation before it stores its value. addTo rejects a model whose status text was
 * never set. bind pushes every stored value onto an OrderStatusRow that buildView creates in code,
 * while the two-argument bind pushes only the values that differ from the previous model. equals
 * and hashCode compare listeners only by whether they are set, unbind clears the row's button
 * listener, and reset restores every default.
 */
package com.elvavio.normerex.ui.melvotor.rubric.requests;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import i.b.b.a0;
import i.b.b.l0;
import i.b.b.n0;
import i.b.b.o0;
import i.b.b.p0;
import i.b.b.q;
import i.b.b.q0;
import i.b.b.r0;
import i.b.b.v;
import i.b.b.x0;
import i.b.b.z;

import java.util.BitSet;

public class OrderStatusRowModel_ extends v<OrderStatusRow> implements a0<OrderStatusRow>, OrderStatusRowModelBuilder {
  private l0<OrderStatusRowModel_, OrderStatusRow> onModelBoundListener_epoxyGeneratedModel;
  private o0<OrderStatusRowModel_, OrderStatusRow> onModelUnboundListener_epoxyGeneratedModel;
  private q0<OrderStatusRowModel_, OrderStatusRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private p0<OrderStatusRowModel_, OrderStatusRow> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which required attributes were set; only bit 2, the status text, is set or read in
   * this class, and addTo throws if it is clear.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);
  private boolean active_Boolean = false;
  private boolean showButton_Boolean = false;
  /**
   * Holds the status text as last set by any statusText overload; reset replaces it with a fresh
   * instance rather than clearing it.
   */
  private r0 statusText_StringAttributeData = new r0();
  private View.OnClickListener onButtonClicked_OnClickListener = null;

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public OrderStatusRowModel_ active(boolean active) {
    onMutation();
    this.active_Boolean = active;
    return this;
  }

  public boolean active() {
    return active_Boolean;
  }

  @Override
  public OrderStatusRowModel_ showButton(boolean showButton) {
    onMutation();
    this.showButton_Boolean = showButton;
    return this;
  }

  public boolean showButton() {
    return showButton_Boolean;
  }

  @Override
  public OrderStatusRowModel_ statusText(CharSequence statusText) {
    onMutation();
    // Each statusText overload sets bit 2; a null CharSequence is then rejected with
    // IllegalArgumentException.
    assignedAttributes_epoxyGeneratedModel.set(2);
    if (statusText == null) {
      throw new IllegalArgumentException("statusText cannot be null");
    }
    this.statusText_StringAttributeData.c = statusText;
    this.statusText_StringAttributeData.d = 0;
    this.statusText_StringAttributeData.e = 0;
    return this;
  }

  @Override
  public OrderStatusRowModel_ statusText(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    // Passes null as the format args, unlike the varargs overload below.
    this.statusText_StringAttributeData.b(stringRes, null);
    return this;
  }

  @Override
  public OrderStatusRowModel_ statusTextQuantityRes(int quantityRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    // Example: statusTextQuantityRes(res, 3, 3) stores the resource id, the count 3 and the args
    // together; nothing is turned into text here, because no Context exists until bind or
    // getStatusText supplies one.
    this.statusText_StringAttributeData.a(quantityRes, quantity, formatArgs);
    return this;
  }

  @Override
  public OrderStatusRowModel_ statusText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.statusText_StringAttributeData.b(stringRes, formatArgs);
    return this;
  }

  /**
   * Resolves the stored text with the given Context, the same call bind makes with the row's own
   * context.
   */
  public CharSequence getStatusText(Context context) {
    return statusText_StringAttributeData.d(context);
  }

  @Override
  public OrderStatusRowModel_ onButtonClicked(View.OnClickListener onButtonClicked) {
    onMutation();
    this.onButtonClicked_OnClickListener = onButtonClicked;
    return this;
  }

  @Override
  public OrderStatusRowModel_ onButtonClicked(
      n0<OrderStatusRowModel_, OrderStatusRow> onButtonClicked) {
    onMutation();
    if (onButtonClicked == null) {
      this.onButtonClicked_OnClickListener = null;
    } else {
      // A model-aware listener is wrapped in a new x0 and stored in the same View.OnClickListener
      // field; null clears the field instead.
      this.onButtonClicked_OnClickListener = new x0<OrderStatusRowModel_, OrderStatusRow>(onButtonClicked);
    }
    return this;
  }

  public View.OnClickListener onButtonClicked() {
    return onButtonClicked_OnClickListener;
  }

  @Override
  public void addTo(q controller) {
    super.addTo(controller);
    // The required-text check runs only after the model has been handed to the controller, so a
    // missing text surfaces as IllegalStateException from this call.
    addWithDebugValidation(controller);

    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setStatusText");
    }
  }

  @Override
  public void handlePreBind(z index, OrderStatusRow object, int position) {
    // Fails if any setter ran between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(OrderStatusRow object, int position) {
    // The bound listener runs first, so the check after it also catches a listener that changed
    // the model during binding.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.a(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OrderStatusRowModel_ onBind(
      l0<OrderStatusRowModel_, OrderStatusRow> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public OrderStatusRowModel_ onUnbind(
      o0<OrderStatusRowModel_, OrderStatusRow> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public OrderStatusRowModel_ onVisibilityStateChanged(
      q0<OrderStatusRowModel_, OrderStatusRow> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public OrderStatusRowModel_ onVisibilityChanged(
      p0<OrderStatusRowModel_, OrderStatusRow> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, OrderStatusRow object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.a(this, object, visibilityState);
    }
    // The visibility listener sees the new state before the base class handles it.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, OrderStatusRow object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.a(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public OrderStatusRowModel_ spanSizeOverride(v.c spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(OrderStatusRow object) {
    // The unbound listener sees the row before its button listener is cleared; after that, the row
    // holds no click handler from this model.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.a(this, object);
    }
    object.onButtonClicked(null);
  }

  @Override
  public OrderStatusRowModel_ layout(int layoutRes) {
    // Views come only from buildView, so a layout resource is refused here and in
    // getDefaultLayout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public void bind(OrderStatusRow object) {
    super.bind(object);
    // Sets all four attributes every time, resolving the text with the row's context.
    object.setActive(active_Boolean);
    object.showButton(showButton_Boolean);
    object.onButtonClicked(onButtonClicked_OnClickListener);
    object.setStatusText(statusText_StringAttributeData.d(object.getContext()));
  }

  @Override
  public void bind(OrderStatusRow object, v previousModel) {
    // A previous model of another class gives nothing to compare against, so a full bind is done
    // instead.
    if (!(previousModel instanceof OrderStatusRowModel_)) {
      bind(object);
      return;
    }
    OrderStatusRowModel_ that = (OrderStatusRowModel_) previousModel;
    super.bind(object);

    // Only push the attributes that differ from the previously bound model
    if (active_Boolean != that.active_Boolean) {
      object.setActive(active_Boolean);
    }
    if (showButton_Boolean != that.showButton_Boolean) {
      object.showButton(showButton_Boolean);
    }
    // Like equals, this compares listeners only by whether they are null, so swapping one non-null
    // listener for another is not pushed to the row on this path.
    if ((onButtonClicked_OnClickListener == null) != (that.onButtonClicked_OnClickListener == null)) {
      object.onButtonClicked(onButtonClicked_OnClickListener);
    }
    // The text is re-resolved and set only when the stored text data differs by equals from the
    // previous model's.
    if (statusText_StringAttributeData != null ? !statusText_StringAttributeData.equals(that.statusText_StringAttributeData) : that.statusText_StringAttributeData != null) {
      object.setStatusText(statusText_StringAttributeData.d(object.getContext()));
    }
  }

  @Override
  public OrderStatusRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OrderStatusRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OrderStatusRowModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public OrderStatusRowModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public OrderStatusRowModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public OrderStatusRowModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrderStatusRowModel_ reset() {
    // Clears all listeners, the assigned bits and every attribute before the base reset;
    // afterwards addTo throws until statusText is called again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    active_Boolean = false;
    showButton_Boolean = false;
    statusText_StringAttributeData = new r0();
    onButtonClicked_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public OrderStatusRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OrderStatusRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OrderStatusRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row: with 4 spans in total the model returns 4, whatever its
    // position.
    return totalSpanCount;
  }

  @Override
  public OrderStatusRow buildView(ViewGroup parent) {
    OrderStatusRow v = new OrderStatusRow(parent.getContext());
    // Fills the parent's width and wraps its content's height.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof OrderStatusRowModel_)) return false;
    if (!super.equals(o)) return false;
    OrderStatusRowModel_ that = (OrderStatusRowModel_) o;
    // Listeners count only by presence, so models that differ only in which non-null callback they
    // hold are equal; the text data is compared with its own equals.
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
    if (active_Boolean != that.active_Boolean) {
      return false;
    }
    if (showButton_Boolean != that.showButton_Boolean) {
      return false;
    }
    if (statusText_StringAttributeData != null ? !statusText_StringAttributeData.equals(that.statusText_StringAttributeData) : that.statusText_StringAttributeData != null) {
      return false;
    }
    if ((onButtonClicked_OnClickListener == null) != (that.onButtonClicked_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0, so models that equals treats as equal always hash
    // alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (active_Boolean ? 1 : 0);
    result = 31 * result + (showButton_Boolean ? 1 : 0);
    result = 31 * result + (statusText_StringAttributeData != null ? statusText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onButtonClicked_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the four row attributes are listed; the base class text follows the closing brace.
    return "OrderStatusRowModel_{" +
        "active_Boolean=" + active_Boolean +
        ", showButton_Boolean=" + showButton_Boolean +
        ", statusText_StringAttributeData=" + statusText_StringAttributeData +
        ", onButtonClicked_OnClickListener=" + onButtonClicked_OnClickListener +
        "}" + super.toString();
  }
}
