/*
 * Describes one list row holding a titled button for an Epoxy controller. Chained setters record
 * the enabled flag, the title and the click listener; addTo registers the model and insists a
 * title was set; the bind methods push those values onto a ButtonRowView built in code. When a
 * view is rebound from an earlier ButtonRowModel, only the values that differ are set again.
 * equals and hashCode cover every bound value, which lets the checks in handlePreBind and
 * handlePostBind catch a model changed after it was added, and unbind drops the listener before
 * the view is recycled.
 */
package app.ui.models;

import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import java.util.BitSet;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

public class ButtonRowModel
    extends EpoxyModel<ButtonRowView>
    implements GeneratedModel<ButtonRowView>, ButtonRowModelBuilder {
  /**
   * Bit 1 records that a title was given; addTo requires it and reset clears it.
   */
  public final BitSet setBits = new BitSet(3);

  public boolean buttonEnabled = true;

  public StringAttributeData title = new StringAttributeData();

  public OnClickListener clickListener = null;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ButtonRowView object,
      final int position) {
    // Compares the model's current hash with the one recorded in addTo, so a setter called after
    // adding is reported at bind time instead of showing stale values.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ButtonRowModelBuilder clickListener(@Nullable OnClickListener clickListener) {
    // onMutation runs before the field changes, so the base class can object to edits on a model
    // that is already added.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public ButtonRowModelBuilder buttonEnabled(final boolean buttonEnabled) {
    onMutation();
    this.buttonEnabled = buttonEnabled;
    return this;
  }

  // A title given as text (the wine catalogue's rows)
  public ButtonRowModelBuilder title(final CharSequence title) {
    // Marks the required title as given before storing the text, which becomes a string only at
    // bind time.
    onMutation();
    this.setBits.set(1);
    this.title.setValue(title);
    return this;
  }

  @Override
  public ButtonRowModelBuilder title(@StringRes final int stringRes) {
    onMutation();
    this.setBits.set(1);
    // The null cast picks the varargs overload with no format arguments; the resource is resolved
    // with the view's context when the row is bound.
    this.title.setValue(stringRes, (Object[]) null);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation records the hash that handlePreBind and handlePostBind later compare
    // against.
    addWithDebugValidation(controller);
    // A builder that set only buttonEnabled or clickListener leaves bit 1 clear and fails here
    // with IllegalStateException.
    if (!setBits.get(1)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public View buildView(final ViewGroup parent) {
    final ButtonRowView buttonRow = new ButtonRowView(parent.getContext());
    // Full width with height from content; the view is built here because layout() and
    // getDefaultLayout() both throw.
    buttonRow.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return buttonRow;
  }

  @Override
  public void bind(final ButtonRowView buttonRow, EpoxyModel previousModel) {
    // With no earlier ButtonRowModel on this view there is nothing to diff against, so every value
    // goes through the full bind.
    if (!(previousModel instanceof ButtonRowModel)) {
      bind(buttonRow);
      return;
    }
    ButtonRowModel that = (ButtonRowModel) previousModel;
    super.bind(buttonRow);
    // Example: rebinding from a model with buttonEnabled true to one with false, same title and
    // same listener, calls only setButtonEnabled(false).
    if (buttonEnabled != that.buttonEnabled) {
      buttonRow.setButtonEnabled(buttonEnabled);
    }
    // A new listener replaces the view's one, so a tap acts on the state of the latest build.
    if (clickListener != that.clickListener) {
      buttonRow.setClickListener(clickListener);
    }
    // StringAttributeData equality decides whether the title is resolved and set again.
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      buttonRow.setTitle(title.toString(buttonRow.getContext()));
    }
  }

  @Override
  public void handlePostBind(final ButtonRowView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ButtonRowView buttonRow) {
    super.unbind(buttonRow);
    // A recycled row then holds no callback from the model it last showed until the next bind sets
    // one.
    buttonRow.setClickListener(null);
  }

  @Override
  public void bind(final ButtonRowView buttonRow) {
    super.bind(buttonRow);
    // Every value is pushed here, since the view may still show another model's state.
    buttonRow.setButtonEnabled(buttonEnabled);
    buttonRow.setClickListener(clickListener);
    buttonRow.setTitle(title.toString(buttonRow.getContext()));
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) { return true; }
    if (!(o instanceof ButtonRowModel)) { return false; }
    if (!super.equals(o)) { return false; }
    ButtonRowModel that = (ButtonRowModel) o;
    // Each check mirrors a branch of the diffing bind, so two equal models never need a view
    // update.
    if (buttonEnabled != that.buttonEnabled) { return false; }
    if ((title != null ? !title.equals(that.title) : that.title != null)) { return false; }
    // This matches the bind diff: another listener makes the model rebind.
    if (clickListener != that.clickListener) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    // The four zero steps only multiply: with a base hash of 1 they give 31^4 = 923521, and
    // buttonEnabled true then gives 923521 * 31 + 1 = 28629152; int overflow wraps.
    _result = 31 * _result + (buttonEnabled ? 1 : 0);
    _result = 31 * _result + (title != null ? title.hashCode() : 0);
    // Only whether a listener exists feeds the hash, so models holding different non-null
    // listeners hash alike while equals still tells them apart.
    _result = 31 * _result + (clickListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "ButtonRowModel_{"
        + "buttonEnabled_Boolean=" + buttonEnabled
        + ", title_StringAttributeData=" + title
        + ", clickListener_OnClickListener=" + clickListener
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Example: with 2 spans per row this returns 2, so the row fills the whole grid width.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public EpoxyModel<ButtonRowView> layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EpoxyModel<ButtonRowView> show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyModel<ButtonRowView> show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyModel<ButtonRowView> hide() {
    super.hide();
    return this;
  }

  @Override
  public EpoxyModel<ButtonRowView> reset() {
    // Restores the defaults and clears the title bit, so a reused model must be given a title
    // again before addTo accepts it.
    setBits.clear();
    buttonEnabled = true;
    title = new StringAttributeData();
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EpoxyModel<ButtonRowView> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel<ButtonRowView> id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ButtonRowModel id(@Nullable CharSequence key) {
    // This overload returns ButtonRowModel itself, so a chain can go on with this class's setters;
    // the other id overloads return the EpoxyModel type.
    super.id(key);
    return this;
  }

  @Override
  public EpoxyModel<ButtonRowView> id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EpoxyModel<ButtonRowView> id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EpoxyModel<ButtonRowView> id(@Nullable Number... _ids) {
    super.id(_ids);
    return this;
  }

  @Override
  public EpoxyModel<ButtonRowView> spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState, final ButtonRowView object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth, final int visibleHeight, final int visibleWidth, final ButtonRowView object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }
}
