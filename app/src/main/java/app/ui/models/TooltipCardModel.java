/*
 * Epoxy model for a CardTooltipView that carries a plain String of text and an optional click
 * listener. textContent is required: setting it marks bit 0 of assignedFlags, and addTo throws if
 * that bit is clear, while the listener may stay null. bind passes both values to the view, and
 * unbind takes the listener off again. The listener counts in diffing, equality and hashing only
 * by whether it is null, so swapping one non-null listener for another is not seen as a change.
 */
package app.ui.models;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings({"unchecked", "rawtypes", "MagicNumber"})
public class TooltipCardModel extends EpoxyModel<CardTooltipView> 
    implements GeneratedModel<CardTooltipView>, ModelMarkerThree {

  // Bit 0 marks textContent as set; reset clears all bits.
  public final BitSet assignedFlags = new BitSet(2);
  public String textContent;
  // Null until clickListener is called, and it may stay null because addTo does not require it.
  public View.OnClickListener clickListener = null;

  @Override
  public View buildView(ViewGroup parent) {
    CardTooltipView view = new CardTooltipView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(@NotNull CardTooltipView view) {
    super.bind(view);
    // Every full bind sets the listener first, then the text.
    view.setClickListener(clickListener);
    view.setTextContent(textContent);
  }

  @SuppressWarnings({ "unchecked", "CheckResult" })
  @Override
  public void bind(@NotNull CardTooltipView view, @NotNull EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof TooltipCardModel)) {
      super.bind(view);
      view.setClickListener(clickListener);
      view.setTextContent(textContent);
      return;
    }
    TooltipCardModel that = (TooltipCardModel) previousModel;
    super.bind(view);
    // Only a switch between null and non-null reapplies the listener; a different non-null
    // listener leaves the one from the earlier bind in place.
    if ((clickListener == null) != (that.clickListener == null)) {
      view.setClickListener(clickListener);
    }
    // The text is compared with String.equals, so identical text skips the setter.
    if ((textContent != null ? !textContent.equals(that.textContent) : that.textContent != null)) {
      view.setTextContent(textContent);
    }
  }

  @Override
  public void addTo(@NotNull EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Only textContent is required; a model built with just a listener fails here.
    if (!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for setTextContent");
    }
  }

  @Override
  public void handlePreBind(@NotNull EpoxyViewHolder holder, @NotNull CardTooltipView view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(@NotNull CardTooltipView view) {
    super.unbind(view);
    // Clearing the listener on unbind removes this model's listener from the view before the view
    // is reused for another model.
    view.setClickListener(null);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, @NotNull CardTooltipView view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, @NotNull CardTooltipView view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public void handlePostBind(@NotNull CardTooltipView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @NotNull
  @Override
  public EpoxyModel<CardTooltipView> spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @NotNull
  public ModelMarkerThree withId(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @NotNull
  @Override
  public EpoxyModel<CardTooltipView> id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @NotNull
  @Override
  public EpoxyModel<CardTooltipView> id(@Nullable Number... keys) {
    super.id(keys);
    return this;
  }

  @NotNull
  @Override
  public EpoxyModel<CardTooltipView> id(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @NotNull
  public ModelMarkerThree textContent(@NotNull String textContent) {
    assignedFlags.set(0);
    onMutation();
    // Stored as given; bind hands the same String to the view with no resource lookup.
    this.textContent = textContent;
    return this;
  }

  @NotNull
  public ModelMarkerThree clickListener(@Nullable View.OnClickListener clickListener) {
    onMutation();
    // Null is accepted and clears the listener; no flag is set because the listener is not
    // required.
    this.clickListener = clickListener;
    return this;
  }

  @NotNull
  @Override
  public EpoxyModel<CardTooltipView> layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @NotNull
  @Override
  public EpoxyModel<CardTooltipView> show() {
    super.show();
    return this;
  }

  @NotNull
  @Override
  public EpoxyModel<CardTooltipView> show(boolean show) {
    super.show(show);
    return this;
  }

  @NotNull
  @Override
  public EpoxyModel<CardTooltipView> hide() {
    super.hide();
    return this;
  }

  @NotNull
  @Override
  public EpoxyModel<CardTooltipView> reset() {
    assignedFlags.clear();
    textContent = null;
    clickListener = null;
    super.reset();
    return this;
  }

  @NotNull
  @Override
  public EpoxyModel<CardTooltipView> id(@Nullable CharSequence p0, long p1) {
    super.id(p0, p1);
    return this;
  }

  @NotNull
  @Override
  public EpoxyModel<CardTooltipView> id(long p0, long p1) {
    super.id(p0, p1);
    return this;
  }

  @NotNull
  @Override
  public EpoxyModel<CardTooltipView> id(long p0) {
    super.id(p0);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TooltipCardModel)) return false;
    if (!super.equals(o)) return false;
    TooltipCardModel that = (TooltipCardModel) o;
    if ((textContent != null ? !textContent.equals(that.textContent) : that.textContent != null)) return false;
    // Equality looks only at whether a listener is present, matching the diff in bind and the
    // 1-or-0 term in hashCode.
    if ((clickListener == null) != (that.clickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four slots that always hash to 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (textContent != null ? textContent.hashCode() : 0);
    // A non-null listener adds 1 and a null one adds 0, so a running result r becomes 31r + 1 or
    // 31r.
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TooltipCardModel_{"
        + "textContent_String=" + textContent
        + ", clickListener_OnClickListener=" + clickListener
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    // Spans the whole row; with spanCount 4 the card takes all 4 columns.
    return spanCount;
  }
}
