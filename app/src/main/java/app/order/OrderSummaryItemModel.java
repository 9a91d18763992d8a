/*
 * Describes a full-width summary row in an Epoxy list that shows a title and a value, both
 * required. The title can come from a string resource through title(int) or from text through
 * titleText, and both mark the same flag. value takes text and marks a second flag, and addTo
 * throws unless both are set, checking the value first. bind resolves both StringAttributeData
 * fields with the view's context and pushes them onto an OrderSummaryItemView created in code. A
 * rebind from an earlier OrderSummaryItemModel sets only the fields that changed.
 */
package app.order;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

/**
 * Summary line with a title and a value. Both are required before addTo.
 */
public class OrderSummaryItemModel extends EpoxyModel<OrderSummaryItemView> implements GeneratedModel<OrderSummaryItemView>, OrderSummaryItemModelBuilder {
  /**
   * Bit 0 is the title flag, set by title or titleText. Bit 1 is the value flag.
   */
  public final BitSet setFlags = new BitSet(2);
  /**
   * Set either from a resource id or from text; turned into a String only at bind time.
   */
  public StringAttributeData title_StringAttributeData = new StringAttributeData();
  /**
   * Set only through value, which rejects null.
   */
  public StringAttributeData value_StringAttributeData = new StringAttributeData();

  @Override
  public int getDefaultLayout() {
    // Views of this row come only from buildView, so asking for a layout resource throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Sets a CharSequence id. This method is not part of the builder interface, so it is only
   * available on this class.
   */
  public OrderSummaryItemModelBuilder withId(CharSequence charSequence) {
    // Returns the builder type rather than EpoxyModel, so title and value can follow in the same
    // chain.
    super.id(charSequence);
    return this;
  }

  /**
   * Shares bit 0 with title(int), so calling either one satisfies the title check in addTo. A null
   * title marks the flag before throwing.
   */
  public OrderSummaryItemModelBuilder titleText(CharSequence title) {
    onMutation();
    setFlags.set(0);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public EpoxyModel<OrderSummaryItemView> layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public void bind(OrderSummaryItemView object) {
    super.bind(object);
    // A full bind sets the value before the title and always pushes both.
    object.setValue(value_StringAttributeData.toString(object.getContext()));
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(OrderSummaryItemView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof OrderSummaryItemModel)) {
      bind(object);
      return;
    }
    // Only the properties that differ from the previous model are bound again
    OrderSummaryItemModel that = (OrderSummaryItemModel) previousModel;
    super.bind(object);
    // Each field is compared with equals; only a changed value or a changed title is resolved and
    // set again.
    if (value_StringAttributeData != null ? !value_StringAttributeData.equals(that.value_StringAttributeData) : that.value_StringAttributeData != null) {
      object.setValue(value_StringAttributeData.toString(object.getContext()));
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void unbind(OrderSummaryItemView object) {
    // The model holds no listeners, so nothing is cleared on unbind.
    super.unbind(object);
  }

  @Override
  public EpoxyModel<OrderSummaryItemView> spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the whole row: with 4 spans it returns 4 for any position.
    return totalSpanCount;
  }

  @Override
  public EpoxyModel<OrderSummaryItemView> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel<OrderSummaryItemView> id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyModel<OrderSummaryItemView> id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyModel<OrderSummaryItemView> id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public EpoxyModel<OrderSummaryItemView> id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public OrderSummaryItemModel id(Number... ids) {
    // Returns the concrete class so the chain keeps access to this model's setters.
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyModel<OrderSummaryItemView> show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyModel<OrderSummaryItemView> show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyModel<OrderSummaryItemView> hide() {
    super.hide();
    return this;
  }

  @Override
  public EpoxyModel<OrderSummaryItemView> reset() {
    // Both flags are cleared and both fields replaced, so title and value must be given again
    // before addTo.
    setFlags.clear();
    title_StringAttributeData = new StringAttributeData();
    value_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The value is checked first: a model with neither field set fails with the setValue message.
    if (!setFlags.get(1)) {
      throw new IllegalStateException("A value is required for setValue");
    }
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public OrderSummaryItemModelBuilder title(int titleRes) {
    onMutation();
    setFlags.set(0);
    // Stores the resource id with no format arguments. The text is looked up only when bind calls
    // toString with the view's context.
    title_StringAttributeData.setValue(titleRes, null);
    return this;
  }

  @Override
  public OrderSummaryItemModelBuilder value(CharSequence value) {
    onMutation();
    // The flag is set before the null check, so value(null) leaves bit 1 set and then throws.
    setFlags.set(1);
    if (value == null) {
      throw new IllegalArgumentException("value cannot be null");
    }
    this.value_StringAttributeData.setValue(value);
    return this;
  }

  @Override
  public String toString() {
    // Lists title and value, then EpoxyModel's own text.
    return "OrderSummaryItemModel_{"
        + "title_StringAttributeData=" + title_StringAttributeData
        + ", value_StringAttributeData=" + value_StringAttributeData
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
    if (!(o instanceof OrderSummaryItemModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OrderSummaryItemModel that = (OrderSummaryItemModel) o;
    // After the base state, the title and then the value are compared with equals.
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    if (value_StringAttributeData != null ? !value_StringAttributeData.equals(that.value_StringAttributeData) : that.value_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four slots that always hash as 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // The title is folded in before the value, so swapping these two lines changes every hash.
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (value_StringAttributeData != null ? value_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public void handlePostBind(OrderSummaryItemView object, int position) {
    // Fails with this message and the adapter position if the model changed during bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eh, OrderSummaryItemView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      OrderSummaryItemView view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, OrderSummaryItemView view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public View buildView(ViewGroup parent) {
    // The width matches the parent and the height wraps the content, giving one full-width line
    // per item.
    OrderSummaryItemView v = new OrderSummaryItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }
}
