/*
 * Describes one selectable search entry to an Epoxy controller. It holds text, a selected state
 * and a click listener, and shows them in a SearchItemView built in code. text is the only
 * required value: addTo throws unless text() set bit 2. Listeners are compared with equals in
 * bind, equals and hashCode, so a different listener object counts as a change. Hooks before and
 * after binding check that the model was not changed after it was added.
 */
package app.ui.models;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.util.BitSet;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

public class SearchItemModel
    extends EpoxyModel<SearchItemView>
    implements GeneratedModel<SearchItemView> {
  /**
   * Only bit 2, set by text(), is read. addTo requires it, and reset clears it.
   */
  public final BitSet setterFlags = new BitSet(3);
  public View.OnClickListener clickListener;
  /**
   * No setter for this field appears here. It is assigned directly and defaults to false in the
   * constructor and in reset.
   */
  public boolean isSelectedItem;
  public StringAttributeData text;

  public SearchItemModel() {
    this.clickListener = null;
    this.isSelectedItem = false;
    this.text = new StringAttributeData();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  // A missing text throws only after the model has been handed to the controller.
  if (!setterFlags.get(2)) {
    throw new IllegalStateException("A value is required for setText");
  }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final SearchItemView view, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
        position);
  }

  @Override
  public void handlePostBind(final SearchItemView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public SearchItemModel setIdText(CharSequence value) {
    super.id(value);
    return this;
  }

  @Override
  public EpoxyModel<SearchItemView> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel<SearchItemView> id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyModel<SearchItemView> id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyModel<SearchItemView> id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EpoxyModel<SearchItemView> id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EpoxyModel<SearchItemView> id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyModel<SearchItemView> layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  public SearchItemModel text(@NonNull CharSequence text) {
    onMutation();
    setterFlags.set(2);
    // onMutation and the flag have already run when a null text is rejected here, despite
    // @NonNull.
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    this.text.setValue(text);
    return this;
  }

  @Override
  public void unbind(SearchItemView object) {
    // The listener is left on the view. The next full bind sets it again, possibly to null.
    super.unbind(object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SearchItemView object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SearchItemView object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public View buildView(ViewGroup parent) {
    // Built in code at wrap-content size; no layout resource is involved, so layout and
    // getDefaultLayout throw.
    ViewGroup view = new SearchItemView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public EpoxyModel<SearchItemView> spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  @CallSuper
  public void bind(SearchItemView object, EpoxyModel previousModel) {
    // With no comparable previous model, every field is bound.
    if (!(previousModel instanceof SearchItemModel)) {
      bind(object);
      return;
    }
    SearchItemModel that = (SearchItemModel) previousModel;
    super.bind(object);
    // Compared with equals, with nulls equal. A listener that is not equal to the old one is set
    // again.
    if ((clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null)) {
      object.setClickListener(clickListener);
    }
    // Plain boolean compare. For example, false before and true now calls setIsSelectedItem(true);
    // true both times calls nothing.
    if (isSelectedItem != that.isSelectedItem) {
      object.setIsSelectedItem(isSelectedItem);
    }
    if ((text != null ? !text.equals(that.text) : that.text != null)) {
      // Resolved to a String with the view's context only when it changed.
      object.setText(text.toString(object.getContext()));
    }
  }

  @Override
  public void bind(SearchItemView object) {
    super.bind(object);
    object.setClickListener(clickListener);
    object.setIsSelectedItem(isSelectedItem);
    // The text holder is never null after the constructor or reset, so it is resolved without a
    // check.
    object.setText(text.toString(object.getContext()));
  }

  @Override
  public EpoxyModel<SearchItemView> reset() {
    // Clears the required-text flag and restores the constructor's defaults before the base reset.
    setterFlags.clear();
    this.clickListener = null;
    this.isSelectedItem = false;
    this.text = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public EpoxyModel<SearchItemView> show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyModel<SearchItemView> show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyModel<SearchItemView> hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SearchItemModel)) return false;
    if (!super.equals(o)) return false;
    SearchItemModel that = (SearchItemModel) o;
    // Same field rules as bind: listener by equals, flag by value, text by equals with nulls
    // equal.
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      return false;
    }
    if (isSelectedItem != that.isSelectedItem) {
      return false;
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four fixed slots, each adding 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Uses the listener's own hash, matching equals. The selected flag adds 1 when true and 0 when
    // false.
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    result = 31 * result + (isSelectedItem ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SearchItemModel_{"
        + "clickListener_OnClickListener=" + clickListener
        + ", isSelectedItem_Boolean=" + isSelectedItem
        + ", text_StringAttributeData=" + text
        + "}"
        + super.toString();
  }
}
