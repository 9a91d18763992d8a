/*
 * Describes a title row for an order summary in an Epoxy list, showing a string-resource title and
 * an optional click listener in an OrderSummarySectionTitleView built in code. title stores a
 * resource id and sets bit 0 of assignedFlags, which addTo requires. onWishlistClick stores the
 * listener that bind hands to the view's setModifiyClickListener. A bind pushes both values, or,
 * given the previous model of this class, only those that differ, and equals and hashCode cover
 * the same two values so the bind hooks can detect a change made after adding.
 */
package app.order;

import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import java.util.BitSet;

public class OrderSummarySectionTitleModel extends EpoxyModel<OrderSummarySectionTitleView>
    implements GeneratedModel<OrderSummarySectionTitleView>, WishListBlockModelBuilder {
  /**
   * Only bit 0, the title, is read: addTo requires it and reset clears it.
   */
  public final BitSet assignedFlags = new BitSet(2);
  public StringAttributeData title = new StringAttributeData();
  /**
   * Counts only by whether it is null, in equals, hashCode and the diffing bind.
   */
  public OnClickListener clickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Without a title this throws, after super.addTo has already added the model.
    if (!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder $controllerState, final OrderSummarySectionTitleView $view,
      final int position) {
    // Throws if the hash recorded in addTo no longer matches, so both values feed hashCode.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final OrderSummarySectionTitleView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(OrderSummarySectionTitleView object) {
    super.unbind(object);
    // A recycled view keeps no listener from this model.
    object.setModifiyClickListener((OnClickListener) null);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, OrderSummarySectionTitleView object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, OrderSummarySectionTitleView object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public View buildView(ViewGroup parent) {
    OrderSummarySectionTitleView v = new OrderSummarySectionTitleView(parent.getContext());
    // The row fills the parent's width and wraps its height.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes every span: in a 2-span grid the row gets 2 and sits alone.
    return totalSpanCount;
  }

  @Override
  public WishListBlockModelBuilder title(int titleRes) {
    onMutation();
    assignedFlags.set(0);
    // Stores the resource id with no format arguments, and the text is looked up only in bind
    // through the view's context, so it follows that context's resources.
    this.title.setValue(titleRes, null);
    return this;
  }

  @Override
  public WishListBlockModelBuilder onWishlistClick(OnClickListener clickListener) {
    onMutation();
    // Kept for bind, which passes it to setModifiyClickListener; null is allowed and no flag is
    // set.
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public void bind(OrderSummarySectionTitleView object) {
    super.bind(object);
    // Pushes the title, then the listener, without comparing.
    object.setTitle(title.toString(object.getContext()));
    object.setModifiyClickListener(clickListener);
  }

  @Override
  public void bind(OrderSummarySectionTitleView object, EpoxyModel previousModel) {
    // Another type, or a null previous model, gets the full bind.
    if (!(previousModel instanceof OrderSummarySectionTitleModel)) {
      bind(object);
      return;
    }
    OrderSummarySectionTitleModel that = (OrderSummarySectionTitleModel) previousModel;
    super.bind(object);

    // The title is pushed only when it differs by equals, and the listener only when it switches
    // between null and non-null.
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      object.setTitle(title.toString(object.getContext()));
    }
    if (((clickListener == null) != (that.clickListener == null))) {
      object.setModifiyClickListener(clickListener);
    }
  }

  @Override
  public EpoxyModel<OrderSummarySectionTitleView> reset() {
    // With the flag cleared, addTo throws until title is called again.
    assignedFlags.clear();
    title = new StringAttributeData();
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // The view always comes from buildView, so a request for a layout resource fails, as does
    // layout(int).
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EpoxyModel<OrderSummarySectionTitleView> layout(
      int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EpoxyModel<OrderSummarySectionTitleView> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel<OrderSummarySectionTitleView> id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public EpoxyModel<OrderSummarySectionTitleView> id(CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public EpoxyModel<OrderSummarySectionTitleView> id(CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public EpoxyModel<OrderSummarySectionTitleView> id(CharSequence arg0, CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public OrderSummarySectionTitleModel id(Number ... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public EpoxyModel<OrderSummarySectionTitleView> spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public EpoxyModel<OrderSummarySectionTitleView> show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyModel<OrderSummarySectionTitleView> show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyModel<OrderSummarySectionTitleView> hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof OrderSummarySectionTitleModel)) return false;
    // Base fields such as the id are compared first.
    if (!super.equals(o)) return false;

    OrderSummarySectionTitleModel that = (OrderSummarySectionTitleModel) o;

    if ((title != null ? !title.equals(that.title) : that.title != null)) return false;
    if (((clickListener == null) != (that.clickListener == null))) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four fixed zero terms precede the attributes
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    // A set listener adds exactly 1: with a base hash and title hash of 0, the result is 1 with a
    // listener and 0 without.
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The base toString follows the closing brace.
    return "OrderSummarySectionTitleModel_{" +
        "title_StringAttributeData=" + title +
        ", modifiyClickListener_OnClickListener=" + clickListener +
        "}" + super.toString();
  }
}
