/*
 * Epoxy model that builds a CardTooltipWithTitleView in code and binds button text, title, body
 * text, a click listener and the button's visibility to it. Text values are kept as
 * StringAttributeData and resolved with the view's context at bind time. Bits 1, 2 and 3 of
 * attributes mark that body text, title and button text were set; addTo throws if any is missing,
 * while hideButton and the listener are optional. The diffing bind and equals compare the same
 * fields, and judge the listener only by whether it is null.
 */
package app.ui.models;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

/**
 * Epoxy model for {@link CardTooltipWithTitleView}.
 */
public class TooltipCardModel2 extends EpoxyModel implements GeneratedModel, ViewModelMarker {
  /**
   * Index 1 is body text, 2 is title and 3 is button text; reset clears them.
   */
  public final BitSet attributes = new BitSet(5);

  /**
   * Defaults to false, so the accept button shows unless this is set.
   */
  public boolean hideButton;
  /**
   * Each text starts as an empty StringAttributeData; reset swaps in new instances.
   */
  public StringAttributeData textContent = new StringAttributeData();
  public StringAttributeData titleText = new StringAttributeData();
  public StringAttributeData buttonText = new StringAttributeData();
  /**
   * Optional; the diffing bind, equals and hashCode compare it only by nullness.
   */
  public View.OnClickListener buttonClickListener;

  /**
   * Full bind: every text is resolved against the view's context and every setting is applied.
   */
  public void bind(CardTooltipWithTitleView object) {
    super.bind(object);


    object.setButtonText(buttonText.toString(object.getContext()));

    object.setButtonClickListener(buttonClickListener);

    object.setTitleText(titleText.toString(object.getContext()));

    object.setTextContent(textContent.toString(object.getContext()));

    // GONE also frees the button's space in the layout.
    object.acceptButton.setVisibility(hideButton ? View.GONE : View.VISIBLE);

  }

  @Override
  public void bind(Object object) {
    bind((CardTooltipWithTitleView) object);
  }

  /**
   * Diffing bind: only fields that differ from previousModel's are pushed to the view.
   */
  @Override
  public void bind(Object object, EpoxyModel previousModel) {
    CardTooltipWithTitleView view = (CardTooltipWithTitleView) object;
    // Another model type cannot be diffed, so the full bind runs.
    if (!(previousModel instanceof TooltipCardModel2)) {
      bind(view);
      return;
    }
    TooltipCardModel2 that = (TooltipCardModel2) previousModel;
    super.bind(view);


    // StringAttributeData.equals decides whether the text is resolved again; unchanged text skips
    // the call.
    if ((buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null)) {
      view.setButtonText(buttonText.toString(view.getContext()));
    }

    // Only a switch between null and non-null reaches the view; replacing one non-null listener
    // with another does not set it again here.
    if ((buttonClickListener == null) != (that.buttonClickListener == null)) {
      view.setButtonClickListener(buttonClickListener);
    }

    if ((titleText != null ? !titleText.equals(that.titleText) : that.titleText != null)) {
      view.setTitleText(titleText.toString(view.getContext()));
    }

    if ((textContent != null ? !textContent.equals(that.textContent) : that.textContent != null)) {
      view.setTextContent(textContent.toString(view.getContext()));
    }

    // Visibility changes only when hideButton flipped.
    if (hideButton != that.hideButton) {
      view.acceptButton.setVisibility(hideButton ? View.GONE : View.VISIBLE);
    }

  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Full width and content height, created with the parent's context.
   */
  @Override
  public View buildView(ViewGroup parent) {
    CardTooltipWithTitleView v = new CardTooltipWithTitleView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Optional; it sets no attribute bit, so addTo does not require it.
   */
  public ViewModelMarker setHideButton(boolean hideButton) {
    onMutation();
    this.hideButton = hideButton;
    return this;
  }

  /**
   * Stores the resource id with no format arguments for resolution at bind time; this is the only
   * setter here that marks bit 1.
   */
  public ViewModelMarker setTextContentRes(int textRes) {
    onMutation();
    this.attributes.set(1);
    this.textContent.setValue(textRes, (Object[]) null);
    return this;
  }

  /**
   * Marks bit 2 after onMutation and rejects null with IllegalArgumentException; the value goes
   * into the existing StringAttributeData.
   */
  public ViewModelMarker setTitleText(CharSequence titleText) {
    onMutation();
    this.attributes.set(2);
    if (titleText == null) {
      throw new IllegalArgumentException("titleText cannot be null");
    }
    StringAttributeData data = this.titleText;
    data.setValue(titleText);
    return this;
  }

  /**
   * Shares bit 2 with the CharSequence setter.
   */
  public ViewModelMarker setTitleTextRes(int textRes) {
    onMutation();
    this.attributes.set(2);
    this.titleText.setValue(textRes, (Object[]) null);
    return this;
  }

  /**
   * Marks bit 3, which it shares with setButtonTextRes.
   */
  public ViewModelMarker setButtonText(CharSequence buttonText) {
    onMutation();
    this.attributes.set(3);
    StringAttributeData data = this.buttonText;
    data.setValue(buttonText);
    return this;
  }

  public ViewModelMarker setButtonTextRes(int textRes) {
    onMutation();
    this.attributes.set(3);
    this.buttonText.setValue(textRes, (Object[]) null);
    return this;
  }

  /**
   * Optional and not tracked by an attribute bit.
   */
  public ViewModelMarker setButtonClickListener(
      View.OnClickListener buttonClickListener) {
    onMutation();
    this.buttonClickListener = buttonClickListener;
    return this;
  }

  public ViewModelMarker setId(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Both hooks let Epoxy fail, with the given message and position, when the model changed after
   * being added.
   */
  @Override
  public void handlePostBind(Object object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Object object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Object object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Object object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Restores the defaults: no bits, button shown, empty texts and no listener.
   */
  @Override
  public EpoxyModel reset() {
    this.attributes.clear();
    hideButton = false;
    textContent = new StringAttributeData();
    titleText = new StringAttributeData();
    buttonText = new StringAttributeData();
    buttonClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public EpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EpoxyModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyModel layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Drops the listener so the recycled view holds no reference to it.
   */
  @Override
  public void unbind(Object object) {
    CardTooltipWithTitleView view = (CardTooltipWithTitleView) object;
    super.unbind(view);
    view.setButtonClickListener(null);
  }

  /**
   * Checks run after the base add in the order button text, title, body text, so the first missing
   * one is reported.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!this.attributes.get(3)) {
      throw new IllegalStateException("A value is required for setButtonText");
    }
    if (!this.attributes.get(2)) {
      throw new IllegalStateException("A value is required for setTitleText");
    }
    if (!this.attributes.get(1)) {
      throw new IllegalStateException("A value is required for setTextContent");
    }
  }

  /**
   * Uses the same fields as the diffing bind and counts the listener only by nullness.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TooltipCardModel2)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TooltipCardModel2 that = (TooltipCardModel2) o;
    if (hideButton != that.hideButton) {
      return false;
    }
    if (textContent != null ? !textContent.equals(that.textContent) : that.textContent != null) {
      return false;
    }
    if (titleText != null ? !titleText.equals(that.titleText) : that.titleText != null) {
      return false;
    }
    if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null) {
      return false;
    }
    // True when both listeners are null or both are non-null.
    return (buttonClickListener == null) == (that.buttonClickListener == null);
  }

  /**
   * Takes the full row: a 2-span grid gets 2.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  /**
   * Folds in the fields equals uses, with factor 31. A set listener adds 1 and hideButton true
   * adds 1, which keeps the hashes of equal models equal.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (hideButton ? 1 : 0);
    result = 31 * result + (textContent != null ? textContent.hashCode() : 0);
    result = 31 * result + (titleText != null ? titleText.hashCode() : 0);
    result = 31 * result + (buttonText != null ? buttonText.hashCode() : 0);
    result = 31 * result + (buttonClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TooltipCardWithTitleModel_{"
        + "hideButton_Boolean=" + hideButton
        + ", textContent_StringAttributeData=" + textContent
        + ", titleText_StringAttributeData=" + titleText
        + ", buttonText_StringAttributeData=" + buttonText
        + ", buttonClickListener_OnClickListener=" + buttonClickListener
        + "}"
        + super.toString();
  }
}
