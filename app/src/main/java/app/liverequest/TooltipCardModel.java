/*
 * Epoxy model that builds a CardTooltipView in code and pushes a grayed-out flag, title, text
 * content, button text and button click listener onto it. Each setter records its value and calls
 * onMutation; the three text setters also mark a bit in requiredFields. addTo refuses the model
 * unless all three texts were set. A fresh bind applies every attribute, a bind against a previous
 * TooltipCardModel applies only the changed ones, and unbind clears the listener. equals and
 * hashCode cover the same attributes, treating the listener only as present or absent.
 */
package app.liverequest;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

public class TooltipCardModel extends EpoxyModel<CardTooltipView>
    implements GeneratedModel<CardTooltipView>, TooltipModelMarker {

  /**
   * Bits 1, 2 and 3 record that setTextContent, setTitleText and setButtonText were called; addTo
   * checks them and reset clears them.
   */
  public final BitSet requiredFields = new BitSet(5);
  public boolean grayedOut_Boolean = false;
  public StringAttributeData textContent_StringAttributeData = new StringAttributeData();
  public StringAttributeData titleText_StringAttributeData = new StringAttributeData();
  public StringAttributeData buttonText_StringAttributeData = new StringAttributeData();
  /**
   * Optional: null until set, and taken off the view again by unbind.
   */
  public View.OnClickListener buttonClickListener_OnClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);


    // The checks run after the model is handed to the controller, in the order button text, title,
    // text content. With none set, the error names setButtonText.
    if (!requiredFields.get(3)) {
      throw new IllegalStateException("A value is required for setButtonText");
    }
    if (!requiredFields.get(2)) {
      throw new IllegalStateException("A value is required for setTitleText");
    }
    if (!requiredFields.get(1)) {
      throw new IllegalStateException("A value is required for setTextContent");
    }
  }

  @Override
  public void handlePreBind(
      final EpoxyViewHolder holder, final CardTooltipView view, final int position) {
    // Asks Epoxy to verify the model has not changed since addTo; the message names the phase,
    // here before binding.
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final CardTooltipView object, int position) {
    // Same check after bind, so a setter called during binding is reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

  }


  @Override
  public void onVisibilityStateChanged(int visibilityState, CardTooltipView view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CardTooltipView view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public int getDefaultLayout() {
    // The view comes only from buildView, so layout resources are rejected here and in
    // layout(int).
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EpoxyModel<CardTooltipView> layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public View buildView(ViewGroup parent) {
    CardTooltipView v = new CardTooltipView(parent.getContext());
    // Full parent width, height wrapped to content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT,
    ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(CardTooltipView object) {
    super.bind(object);
    object.setGrayedOut(grayedOut_Boolean);
    // Each StringAttributeData resolves its string resource against the view's context at bind
    // time.
    object.setButtonText(buttonText_StringAttributeData.toString(object.getContext()));
    object.setButtonClickListener(buttonClickListener_OnClickListener);
    object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
    object.setTextContent(textContent_StringAttributeData.toString(object.getContext()));
  }

  @SuppressWarnings("unchecked")
  @Override
  public void bind(CardTooltipView object, EpoxyModel previousModel) {
    // Without a previous TooltipCardModel there is nothing to compare, so every attribute is set
    // as in bind(view).
    if (!(previousModel instanceof TooltipCardModel)) {
      bind(object);
      return;
    }
    TooltipCardModel that = (TooltipCardModel) previousModel;
    super.bind(object);
    // Only changed attributes are pushed. If only grayedOut went from false to true,
    // setGrayedOut(true) is the one setter called.
    if (grayedOut_Boolean != that.grayedOut_Boolean) {
      object.setGrayedOut(grayedOut_Boolean);
    }

    if ((buttonText_StringAttributeData != null ? !buttonText_StringAttributeData.equals(that.buttonText_StringAttributeData) : that.buttonText_StringAttributeData != null)) {
      object.setButtonText(buttonText_StringAttributeData.toString(object.getContext()));
    }
    // The listener is compared only by whether it is null, so it is re-set only when it appears or
    // disappears, for example going from null to non-null.
    if ((buttonClickListener_OnClickListener == null) != (that.buttonClickListener_OnClickListener == null)) {
      object.setButtonClickListener(buttonClickListener_OnClickListener);
    }
    if ((titleText_StringAttributeData != null ? !titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData != null)) {
      object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
    }
    if ((textContent_StringAttributeData != null ? !textContent_StringAttributeData.equals(that.textContent_StringAttributeData) : that.textContent_StringAttributeData != null)) {
      object.setTextContent(textContent_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void unbind(CardTooltipView object) {
    super.unbind(object);
    // Clearing the listener stops the released view from calling this model's handler and from
    // holding a reference to it.
    object.setButtonClickListener(null);
  }

  @Override
  public EpoxyModel<CardTooltipView> show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyModel<CardTooltipView> show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyModel<CardTooltipView> hide() {
    super.hide();
    return this;
  }

  @Override
  public EpoxyModel<CardTooltipView> reset() {
    // Returns every attribute to its starting value before the base reset: no required bits, not
    // grayed out, new empty texts and no listener.
    requiredFields.clear();
    grayedOut_Boolean = false;
    textContent_StringAttributeData = new StringAttributeData();
    titleText_StringAttributeData = new StringAttributeData();
    buttonText_StringAttributeData = new StringAttributeData();
    buttonClickListener_OnClickListener = null;
    super.reset();
    return this;
  }

  public TooltipModelMarker setGrayedOut(boolean grayedOut) {
    // onMutation runs before the write so Epoxy can flag a change to a model already added.
    onMutation();
    this.grayedOut_Boolean = grayedOut;
    return this;
  }

  public TooltipModelMarker setTextContent(int textContent) {
    onMutation();
    requiredFields.set(1);
    // Takes a string resource id with no format arguments; the text is resolved only at bind.
    this.textContent_StringAttributeData.setValue(textContent, (Object[])null);
    return this;
  }

  public TooltipModelMarker setTitleText(int titleText) {
    onMutation();
    requiredFields.set(2);
    this.titleText_StringAttributeData.setValue(titleText, (Object[])null);
    return this;
  }

  public TooltipModelMarker setButtonText(int buttonText) {
    onMutation();
    requiredFields.set(3);
    this.buttonText_StringAttributeData.setValue(buttonText, (Object[])null);
    return this;
  }

  public TooltipModelMarker setButtonClickListener(View.OnClickListener buttonClickListener) {
    onMutation();
    this.buttonClickListener_OnClickListener = buttonClickListener;
    return this;
  }

  public TooltipModelMarker setIdKey(CharSequence key) {
    // Keys the model by a character sequence through the base id(CharSequence).
    super.id(key);
    return this;
  }

  @Override
  public EpoxyModel<CardTooltipView> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel<CardTooltipView> id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyModel<CardTooltipView> id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyModel<CardTooltipView> id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public EpoxyModel<CardTooltipView> id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public EpoxyModel<CardTooltipView> id(Number... key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyModel<CardTooltipView> spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback ev) {
    super.spanSizeOverride(ev);
    return this;
  }

  @Override
  public String toString() {
    // Lists every attribute, the listener through its own toString, then appends the base model's
    // text.
    return "LiveRequestTooltipCardModel_{"
        + "isGrayedOut_Boolean=" + grayedOut_Boolean
        + ", textContent_StringAttributeData=" + textContent_StringAttributeData
        + ", titleText_StringAttributeData=" + titleText_StringAttributeData
        + ", buttonText_StringAttributeData=" + buttonText_StringAttributeData
        + ", buttonClickListener_OnClickListener=" + buttonClickListener_OnClickListener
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

    if (!(o instanceof TooltipCardModel)) {
        return false;
    }

    // The base model's own state is compared before any attribute.
    if (!super.equals(o)) {
        return false;
    }

    TooltipCardModel that = (TooltipCardModel) o;
    if (this.grayedOut_Boolean != that.grayedOut_Boolean) {
      return false;
    }
    if ((this.textContent_StringAttributeData != null ? !this.textContent_StringAttributeData.equals(that.textContent_StringAttributeData) : that.textContent_StringAttributeData != null)) {
      return false;
    }
    if ((this.titleText_StringAttributeData != null ? !this.titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData != null)) {
      return false;
    }
    if ((this.buttonText_StringAttributeData != null ? !this.buttonText_StringAttributeData.equals(that.buttonText_StringAttributeData) : that.buttonText_StringAttributeData != null)) {
      return false;
    }
    // As in bind, listeners match when both are null or both are non-null.
    if ((buttonClickListener_OnClickListener == null) != (that.buttonClickListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: the base hash, then four fixed zero terms, then each attribute, with the
    // listener adding 1 if present and 0 if not. Two models that differ only in which non-null
    // listener they hold therefore hash alike.
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (grayedOut_Boolean ? 1 : 0);
    result = 31 * result + (textContent_StringAttributeData != null ? textContent_StringAttributeData.hashCode() : 0);
    result = 31 * result + (titleText_StringAttributeData != null ? titleText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (buttonText_StringAttributeData != null ? buttonText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (buttonClickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Taking every span makes the tooltip fill a whole row; with 3 spans it returns 3.
    return totalSpanCount;
  }
}
