/*
 * Epoxy model that shows one Notification, with an optional click listener, in a
 * NotificationItemView built in code at full width and full span. Each setter calls onMutation, so
 * the pre-bind and post-bind checks can catch changes made after addTo. addTo throws unless item
 * was set after construction or the last reset. The diffing bind, equals and hashCode look at the
 * same two fields, and all three count the listener only by whether it is present.
 */
package app.notifications.models;

import android.view.View;
import android.view.ViewGroup;

import com.elvavio.normerex.domain.model.notification.Notification;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;

/**
 * Full-width row model for a NotificationItemView that is built in code. The item must be marked
 * as set before addTo.
 */
@SuppressWarnings("unchecked")
public class NotificationItemModel extends EpoxyModel<NotificationItemView> implements GeneratedModel<NotificationItemView>, NotificationItemModelBuilder {
  /**
   * Only bit 0, for the item, is read. The BitSet is sized for two bits.
   */
  public final BitSet requiredFields = new BitSet(2);

  /**
   * Set only through item(), which rejects null; reset() puts it back to null.
   */
  public Notification item_Notification = null;

  /**
   * Compared only by being null or not, in equals, hashCode and bind. Two different non-null
   * listeners count as equal.
   */
  public View.OnClickListener viewClickListener_OnClickListener = null;

  /**
   * Adds this model to the controller; the item must have been set.
   */
  @Override
  public void addTo(EpoxyController controller) {
    // The model is handed to the controller before the required-field check, so a missing item
    // throws only after that.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Throws unless bit 0 is set. reset() clears it.
    if (!requiredFields.get(0)) {
      throw new IllegalStateException("A value is required for setItem");
    }
  }

  @Override
  public int getDefaultLayout() {
    // buildView supplies every view, so there is no layout id to return; layout(int) throws for
    // the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always the whole span count, for example 3 in a three-column grid, so each notification
    // fills a row.
    return totalSpanCount;
  }

  @Override
  public View buildView(ViewGroup parent) {
    // A new view is made on each call with the parent's context, then sized to the parent's width
    // and to its own content's height.
    NotificationItemView view = new NotificationItemView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final NotificationItemView v,
      final int position) {
    // Catches any change made to the model after addTo and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(NotificationItemView view, int position) {
    // Catches a setter called from inside bind, after the pre-bind check has already passed.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EpoxyModel<NotificationItemView> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel<NotificationItemView> id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  /**
   * Unlike most id overloads here, this one returns the model's own type, which also satisfies the
   * builder interface's id method.
   */
  @Override
  public NotificationItemModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Same effect as id(key) but typed as the builder; the builder interface itself does not declare
   * this method.
   */
  public NotificationItemModelBuilder withId(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NotificationItemModel item(Notification item) {
    // Null is rejected before bit 0 is set, so a failed call leaves the item still missing and
    // addTo will throw.
    if (item == null) {
      throw new IllegalArgumentException("item cannot be null");
    }
    requiredFields.set(0);
    onMutation();
    this.item_Notification = item;
    return this;
  }

  @Override
  public NotificationItemModel viewClickListener(View.OnClickListener viewClickListener) {
    // No null check: a null listener is accepted, and bind then hands null to the view.
    onMutation();
    this.viewClickListener_OnClickListener = viewClickListener;
    return this;
  }

  @Override
  public EpoxyModel<NotificationItemView> id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EpoxyModel<NotificationItemView> id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EpoxyModel<NotificationItemView> id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyModel<NotificationItemView> layout(int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EpoxyModel<NotificationItemView> show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyModel<NotificationItemView> show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyModel<NotificationItemView> hide() {
    super.hide();
    return this;
  }

  @Override
  public EpoxyModel<NotificationItemView> reset() {
    // Clearing bit 0 makes addTo throw again until item() is called.
    requiredFields.clear();
    this.item_Notification = null;
    this.viewClickListener_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, NotificationItemView view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, NotificationItemView view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public EpoxyModel<NotificationItemView> spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void bind(NotificationItemView view) {
    // A full bind applies both values without comparing, including a null listener.
    super.bind(view);
    // The listener is set before the item.
    view.setViewClickListener(viewClickListener_OnClickListener);
    view.setItem(item_Notification);
  }

  @Override
  public void bind(final NotificationItemView view, EpoxyModel<?> previousModel) {
    // A previous model of another class gives nothing to diff against, so every field is bound.
    if (!(previousModel instanceof NotificationItemModel)) {
      bind(view);
      return;
    }
    NotificationItemModel that = (NotificationItemModel) previousModel;
    super.bind(view);
    // Only a switch between null and non-null rebinds the listener. Replacing one non-null
    // listener with another leaves the view's listener as it was.
    if ((viewClickListener_OnClickListener == null) != (that.viewClickListener_OnClickListener == null)) {
      view.setViewClickListener(viewClickListener_OnClickListener);
    }
    // Compared with equals, so an equal notification held in a different instance is not pushed to
    // the view again.
    if ((item_Notification != null ? !item_Notification.equals(that.item_Notification) : that.item_Notification != null)) {
      view.setItem(item_Notification);
    }
  }

  @Override
  public void unbind(NotificationItemView view) {
    super.unbind(view);
    // Clears the listener so the recycled view keeps no reference to it.
    view.setViewClickListener(null);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof NotificationItemModel)) {
      return false;
    }
    // The base class's comparison must pass before the fields of this class are checked.
    if (!super.equals(o)) {
      return false;
    }
    NotificationItemModel that = (NotificationItemModel) o;
    if ((item_Notification != null ? !item_Notification.equals(that.item_Notification) : that.item_Notification != null)) {
      return false;
    }
    // Matches hashCode, which adds 1 or 0 for the listener.
    if ((viewClickListener_OnClickListener == null) != (that.viewClickListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four fixed slots that always add 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (item_Notification != null ? item_Notification.hashCode() : 0);
    // Adds 1 for any non-null listener, so models that differ only in which listener they hold get
    // the same hash, as equals requires.
    result = 31 * result + (viewClickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("NotificationItemModel_{");
    builder.append("item_Notification=");
    builder.append(item_Notification);
    builder.append(", ");
    builder.append("viewClickListener_OnClickListener=");
    builder.append(viewClickListener_OnClickListener);
    builder.append("}");
    builder.append(super.toString());
    return builder.toString();
  }
}
