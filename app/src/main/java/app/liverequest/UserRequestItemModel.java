/*
 * Epoxy model that builds a RequestItemView in code and binds a name, a date and a RequestStatus
 * onto it. Each setter rejects null, calls onMutation and marks a bit in requiredFields, and addTo
 * refuses the model unless all three were set. A fresh bind sets every attribute, while a bind
 * against a previous UserRequestItemModel pushes only those that differ. equals and hashCode cover
 * the same three attributes on top of the base model's state.
 */
package app.liverequest;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import com.elvavio.normerex.domain.model.taxonomy.RequestStatus;

import java.util.BitSet;

public class UserRequestItemModel extends EpoxyModel<RequestItemView>
    implements GeneratedModel<RequestItemView>, UserRequestItemMarker {

  /**
   * Bit 0 is status, bit 1 date and bit 2 name; each setter marks its bit, addTo checks them and
   * reset clears them.
   */
  public final BitSet requiredFields = new BitSet(3);
  /**
   * Stays null until setStatus, which refuses null, so a model that passes addTo always has a
   * status.
   */
  public RequestStatus status_RequestStatus;
  public StringAttributeData date_StringAttributeData = new StringAttributeData();
  public StringAttributeData name_StringAttributeData = new StringAttributeData();

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);


    // Checked in the order name, date, status, so a model missing all three fails with the setName
    // message.
    if (!requiredFields.get(2)) {
      throw new IllegalStateException("A value is required for setName");
    }
    if (!requiredFields.get(1)) {
      throw new IllegalStateException("A value is required for setDate");
    }
    if (!requiredFields.get(0)) {
      throw new IllegalStateException("A value is required for setStatus");
    }
  }

  @Override
  public void handlePreBind(
      final EpoxyViewHolder holder, final RequestItemView view, final int position) {
    // Asks Epoxy to verify the model has not changed since addTo; the message names the phase,
    // here before binding.
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final RequestItemView object, int position) {
    // Same check after bind, catching changes made during binding.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

  }


  @Override
  public void onVisibilityStateChanged(int visibilityState, RequestItemView view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RequestItemView view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public int getDefaultLayout() {
    // Views come only from buildView, so layout resources are rejected here and in layout(int).
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EpoxyModel<RequestItemView> layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public View buildView(ViewGroup parent) {
    RequestItemView v = new RequestItemView(parent.getContext());
    // Full parent width, height wrapped to content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT,
    ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(RequestItemView object) {
    super.bind(object);
    // Name and date are held as character sequences, so resolving them with the context gives back
    // that text.
    object.setName(name_StringAttributeData.toString(object.getContext()));
    object.setDate(date_StringAttributeData.toString(object.getContext()));
    object.setStatus(status_RequestStatus);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void bind(RequestItemView object, EpoxyModel previousModel) {
    // Without a previous UserRequestItemModel every attribute is set as in bind(view).
    if (!(previousModel instanceof UserRequestItemModel)) {
      bind(object);
      return;
    }
    UserRequestItemModel that = (UserRequestItemModel) previousModel;
    super.bind(object);
    // Each attribute is pushed only if it differs from the previous model's. A row whose status
    // alone changed gets only setStatus.
    if ((name_StringAttributeData != null ? !name_StringAttributeData.equals(that.name_StringAttributeData) : that.name_StringAttributeData != null)) {
      object.setName(name_StringAttributeData.toString(object.getContext()));
    }
    if ((date_StringAttributeData != null ? !date_StringAttributeData.equals(that.date_StringAttributeData) : that.date_StringAttributeData != null)) {
      object.setDate(date_StringAttributeData.toString(object.getContext()));
    }
    if ((status_RequestStatus != null ? !status_RequestStatus.equals(that.status_RequestStatus) : that.status_RequestStatus != null)) {
      object.setStatus(status_RequestStatus);
    }
  }

  @Override
  public void unbind(RequestItemView object) {
    super.unbind(object);
  }

  @Override
  public EpoxyModel<RequestItemView> show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyModel<RequestItemView> show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyModel<RequestItemView> hide() {
    super.hide();
    return this;
  }

  @Override
  public EpoxyModel<RequestItemView> reset() {
    // Clears the required bits, nulls the status and swaps in empty name and date holders before
    // the base reset.
    requiredFields.clear();
    status_RequestStatus = null;
    date_StringAttributeData = new StringAttributeData();
    name_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  public UserRequestItemMarker setStatus(RequestStatus status) {
    // null is rejected before the bit is set, so a failed call leaves status still missing for
    // addTo.
    if (status == null) {
      throw new IllegalArgumentException("status cannot be null");
    }
    requiredFields.set(0);
    onMutation();
    this.status_RequestStatus = status;
    return this;
  }

  public UserRequestItemMarker setDate(CharSequence date) {
    onMutation();
    requiredFields.set(1);
    if (date == null) {
      throw new IllegalArgumentException("date cannot be null");
    }
    // The date text is stored as given and shown unchanged at bind.
    this.date_StringAttributeData.setValue(date);
    return this;
  }

  public UserRequestItemMarker setName(CharSequence name) {
    onMutation();
    requiredFields.set(2);
    if (name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    this.name_StringAttributeData.setValue(name);
    return this;
  }

  public UserRequestItemMarker setIdNumbers(Number... key) {
    // Keys the model by one or more numbers through the base id(Number...).
    super.id(key);
    return this;
  }

  @Override
  public EpoxyModel<RequestItemView> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel<RequestItemView> id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyModel<RequestItemView> id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyModel<RequestItemView> id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public EpoxyModel<RequestItemView> id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public EpoxyModel<RequestItemView> id(Number... key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyModel<RequestItemView> spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback ev) {
    super.spanSizeOverride(ev);
    return this;
  }

  @Override
  public String toString() {
    // Lists status, date and name, then appends the base model's text.
    return "UserRequestItemModel_{"
        + "status_RequestStatus=" + status_RequestStatus
        + ", date_StringAttributeData=" + date_StringAttributeData
        + ", name_StringAttributeData=" + name_StringAttributeData
        + "}"
        + super.toString();
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
        return true;
    }

    if (!(o instanceof UserRequestItemModel)) {
        return false;
    }

    // The base model's own state is compared before any attribute.
    if (!super.equals(o)) {
        return false;
    }

    UserRequestItemModel that = (UserRequestItemModel) o;
    // RequestStatus is compared with equals; null matches only null.
    if ((status_RequestStatus != null ? !status_RequestStatus.equals(that.status_RequestStatus) : that.status_RequestStatus != null)) {
      return false;
    }
    if ((date_StringAttributeData != null ? !date_StringAttributeData.equals(that.date_StringAttributeData) : that.date_StringAttributeData != null)) {
      return false;
    }
    if ((name_StringAttributeData != null ? !name_StringAttributeData.equals(that.name_StringAttributeData) : that.name_StringAttributeData != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: the base hash, four fixed zero terms, then status, date and name, each
    // contributing 0 when null.
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (status_RequestStatus != null ? status_RequestStatus.hashCode() : 0);
    result = 31 * result + (date_StringAttributeData != null ? date_StringAttributeData.hashCode() : 0);
    result = 31 * result + (name_StringAttributeData != null ? name_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Taking every span makes each request row fill a whole grid row; with 2 spans it returns 2.
    return totalSpanCount;
  }
}
