/*
 * Describes one wine product details row for an Epoxy list. Chained setters record the name,
 * description and image tags, along with optional lifecycle listeners. addTo refuses the model
 * unless all three values were set, and bind pushes those values onto a WineProductDetails view
 * that buildView creates in code. A three-bit set tracks which required values have been assigned,
 * and reset clears it together with every value and listener. Equality and hashing cover the three
 * values but only whether each listener is present, which lets the diffing bind update just the
 * properties that changed since the previous model.
 */
package com.elvavio.normerex.ui.melvotor.order.dialog;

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
import com.elvavio.normerex.domain.model.ImageSvg;

import java.util.BitSet;
import java.util.List;

public class WineProductDetailsModel_ extends EpoxyModel<WineProductDetails>
    implements GeneratedModel<WineProductDetails>, WineProductDetailsModelBuilder {
  private OnModelBoundListener<WineProductDetailsModel_, WineProductDetails> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<WineProductDetailsModel_, WineProductDetails> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<WineProductDetailsModel_, WineProductDetails> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<WineProductDetailsModel_, WineProductDetails> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 marks imageTags, bit 1 description and bit 2 name as assigned; each setter sets its own
   * bit, addTo reads them, and reset clears them all.
   */
  private final BitSet assignedAttributes__epoxyGeneratedModel = new BitSet(3);

  private List<ImageSvg> imageTags;
  private String description;
  /**
   * Holds the name either as plain text or as a string resource with arguments, resolved against a
   * Context only at bind time, so the model itself never needs a Context.
   */
  private StringAttributeData name = new StringAttributeData();

  /**
   * Adds the model first and then checks the required values in the order name, image tags,
   * description, so the first missing one decides the message; for example a model given only a
   * name and a description throws the setImageTags error.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes__epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setName");
    }
    if (!assignedAttributes__epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setImageTags");
    }
    if (!assignedAttributes__epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setDescription");
    }
  }

  /**
   * Full bind, used when there is no comparable previous model; the name is resolved with the
   * view's own Context, so resource-based names are looked up there.
   */
  @Override
  public void bind(WineProductDetails object) {
    super.bind(object);
    object.setName(name.toString(object.getContext()));
    object.setImageTags(imageTags);
    object.setDescription(description);
  }

  /**
   * Diffing bind: when the old model is also this type, only properties whose values differ are
   * pushed to the view, so a changed description with the same name and tags triggers only
   * setDescription; any other previous model falls back to a full bind.
   */
  @Override
  public void bind(WineProductDetails object, EpoxyModel previousModel) {
    if (!(previousModel instanceof WineProductDetailsModel_)) {
      bind(object);
      return;
    }
    WineProductDetailsModel_ that = (WineProductDetailsModel_) previousModel;
    super.bind(object);
    if ((name != null ? !name.equals(that.name) : that.name != null)) {
      object.setName(name.toString(object.getContext()));
    }
    if ((imageTags != null ? !imageTags.equals(that.imageTags) : that.imageTags != null)) {
      object.setImageTags(imageTags);
    }
    if ((description != null ? !description.equals(that.description) : that.description != null)) {
      object.setDescription(description);
    }
  }

  /**
   * Builds the view in code rather than from a layout, filling the parent's width and wrapping its
   * height, which is why getDefaultLayout and layout throw.
   */
  @Override
  public WineProductDetails buildView(ViewGroup parent) {
    WineProductDetails view = new WineProductDetails(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * Rejects null before touching any state, then marks bit 1 and calls onMutation so the base
   * class can detect a change made after the model was added.
   */
  @Override
  public WineProductDetailsModel_ description(String description) {
    if (description == null) {
      throw new IllegalArgumentException("description cannot be null");
    }
    assignedAttributes__epoxyGeneratedModel.set(1);
    onMutation();
    this.description = description;
    return this;
  }

  public String description() {
    return description;
  }

  /**
   * Listeners are compared only by whether each one is set, not by identity, so two models with
   * different bound listeners but equal values are equal; hashCode follows the same rule.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof WineProductDetailsModel_)) return false;
    if (!super.equals(o)) return false;
    WineProductDetailsModel_ that = (WineProductDetailsModel_) o;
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
    if ((imageTags != null ? !imageTags.equals(that.imageTags) : that.imageTags != null)) {
      return false;
    }
    if ((description != null ? !description.equals(that.description) : that.description != null)) {
      return false;
    }
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }

    return true;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Always spans the whole row, so in a grid with 3 spans the item takes all 3.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  public CharSequence getName(Context context) {
    return name.toString(context);
  }

  /**
   * Returns a fixed 0 because this model has no layout resource to derive a type from.
   */
  @Override
  public int getViewType() {
    return 0;
  }

  /**
   * Runs the bound listener first, then checks that neither the listener nor the bind changed the
   * model's state at this position.
   */
  @Override
  public void handlePostBind(final WineProductDetails object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Catches changes made between addTo and binding by comparing against the state captured when
   * the model was added.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final WineProductDetails object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Mirrors equals: each listener adds 1 when set and 0 when not, so swapping one listener for
   * another leaves the hash unchanged.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageTags != null ? imageTags.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    return result;
  }

  @Override
  public WineProductDetailsModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public WineProductDetailsModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WineProductDetailsModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WineProductDetailsModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WineProductDetailsModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public WineProductDetailsModel_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public WineProductDetailsModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Follows the same rule as description: null is rejected, bit 0 is marked, and the list
   * reference is stored as given, so the diffing bind compares it with equals against the previous
   * model's list.
   */
  @Override
  public WineProductDetailsModel_ imageTags(List<ImageSvg> imageTags) {
    if (imageTags == null) {
      throw new IllegalArgumentException("imageTags cannot be null");
    }
    assignedAttributes__epoxyGeneratedModel.set(0);
    onMutation();
    this.imageTags = imageTags;
    return this;
  }

  public List<ImageSvg> imageTags() {
    return imageTags;
  }

  @Override
  public WineProductDetailsModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * The resource-based name setters call onMutation before marking bit 2, then store a resource id
   * with format arguments that are resolved at bind time.
   */
  @Override
  public WineProductDetailsModel_ name(int res, Object... args) {
    onMutation();
    assignedAttributes__epoxyGeneratedModel.set(2);
    name.setValue(res, args);
    return this;
  }

  /**
   * Stores a plural resource with its quantity, so the plural form, for example for quantity 1
   * versus 5, is chosen when the name is resolved at bind time.
   */
  @Override
  public WineProductDetailsModel_ nameQuantityRes(int res, int quantity, Object... args) {
    onMutation();
    assignedAttributes__epoxyGeneratedModel.set(2);
    name.setValue(res, quantity, args);
    return this;
  }

  @Override
  public WineProductDetailsModel_ name(int res) {
    onMutation();
    assignedAttributes__epoxyGeneratedModel.set(2);
    name.setValue(res, null);
    return this;
  }

  @Override
  public WineProductDetailsModel_ name(CharSequence value) {
    onMutation();
    assignedAttributes__epoxyGeneratedModel.set(2);
    if (value == null) {
    throw new IllegalArgumentException("name cannot be null");
  }
  name.c = value;
  name.d = 0;
  name.e = 0;

    return this;
  }

  @Override
  public WineProductDetailsModel_ onBind(
      OnModelBoundListener<WineProductDetailsModel_, WineProductDetails> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public WineProductDetailsModel_ onUnbind(
      OnModelUnboundListener<WineProductDetailsModel_, WineProductDetails> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public WineProductDetailsModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WineProductDetailsModel_, WineProductDetails> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Forwards the visible percentages and pixel sizes to the listener, if one is set, before the
   * base class handles them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, WineProductDetails object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public WineProductDetailsModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WineProductDetailsModel_, WineProductDetails> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, WineProductDetails object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Returns the model to its initial state: listeners and values are cleared, all three bits are
   * cleared so addTo will again demand every value, and a new name holder replaces the old one.
   */
  @Override
  public WineProductDetailsModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes__epoxyGeneratedModel.clear();
    imageTags = null;
    description = null;
    name = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public WineProductDetailsModel_ show() {
    super.show();
    return this;
  }

  @Override
  public WineProductDetailsModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WineProductDetailsModel_ spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Lists the three values followed by the base class text; listeners are not included.
   */
  @Override
  public String toString() {
    return "WineProductDetailsModel_{"
        + "imageTags_List=" + imageTags
        + ", description_String=" + description
        + ", name_StringAttributeData=" + name
        + "}"
        + super.toString();
  }

  /**
   * The base unbind runs before the unbound listener, the reverse of the visibility callbacks,
   * where the listener goes first.
   */
  @Override
  public void unbind(WineProductDetails object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
    onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }
}
