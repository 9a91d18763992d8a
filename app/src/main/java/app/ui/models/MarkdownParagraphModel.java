/*
 * Feeds one required string of Markdown text into a MarkdownParagraphView built in code. The
 * textContent setter records in a one-bit set that the value was given, and addTo refuses the
 * model until it has been; reset clears both. When a view is rebound from an earlier model of the
 * same class, only a changed text is pushed to it, while a full bind always sets it. The text
 * takes part in equals and hashCode, which Epoxy's pre- and post-bind checks use to catch the
 * model being altered after it was added.
 */
package app.ui.models;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;

/**
 * Model for displaying paragraphs from Markdown content. See {@link MarkdownParagraphView} for
 * more info.
 */
public class MarkdownParagraphModel extends EpoxyModel<MarkdownParagraphView> implements GeneratedModel<MarkdownParagraphView>, MarkdownParagraphModelBuilder {
  /**
   * Bit 0 records whether textContent was called; no other bit is used.
   */
  public final BitSet assignedAttributes_android = new BitSet(1);

  /**
   * Text handed to the view: null until set or after reset, and never null once textContent has
   * succeeded.
   */
  public String textContent_String;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The required text must have been set by now; otherwise adding fails with this message.
    if (!assignedAttributes_android.get(0)) {
      throw new IllegalStateException("A value is required for setTextContent");
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final MarkdownParagraphView view, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MarkdownParagraphView view, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void bind(MarkdownParagraphView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof MarkdownParagraphModel)) {
      bind(object);
      return;
    }
    MarkdownParagraphModel that = (MarkdownParagraphModel) previousModel;
    super.bind(object);
    // Null-safe comparison. For example, previous "a" and current "b" differ, so the view gets
    // "b"; equal texts skip the call and leave the view as it is.
    if ((textContent_String != null ? !textContent_String.equals(that.textContent_String) : that.textContent_String != null)) {
      object.setTextContent(textContent_String);
    }
  }

  @Override
  public void bind(MarkdownParagraphView object) {
    super.bind(object);
    // A full bind always sets the text, whatever the view held before.
    object.setTextContent(textContent_String);
  }

  @Override
  public void unbind(MarkdownParagraphView object) {
    super.unbind(object);
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public View buildView(ViewGroup parent) {
    MarkdownParagraphView v = new MarkdownParagraphView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public MarkdownParagraphModelBuilder textContent(String textContent) {
    // Null is rejected before any state changes, so a failed call leaves both the bit and the text
    // as they were.
    if (textContent == null) {
      throw new IllegalArgumentException("textContent cannot be null");
    }
    assignedAttributes_android.set(0);
    // onMutation lets Epoxy object if the model is changed after being added to a controller.
    onMutation();
    this.textContent_String = textContent;
    return this;
  }

  @Override
  public EpoxyModel<MarkdownParagraphView> reset() {
    // Returns the model to its unset state, so addTo will again demand a text.
    assignedAttributes_android.clear();
    textContent_String = null;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MarkdownParagraphView view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, MarkdownParagraphView view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, view);
  }

  @Override
  public EpoxyModel<MarkdownParagraphView> show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyModel<MarkdownParagraphView> show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyModel<MarkdownParagraphView> hide() {
    super.hide();
    return this;
  }

  @Override
  public EpoxyModel<MarkdownParagraphView> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel<MarkdownParagraphView> id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MarkdownParagraphModel id(CharSequence key1) {
    super.id(key1);
    return this;
  }

  @Override
  public EpoxyModel<MarkdownParagraphView> id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public EpoxyModel<MarkdownParagraphView> id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public EpoxyModel<MarkdownParagraphView> id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyModel<MarkdownParagraphView> layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EpoxyModel<MarkdownParagraphView> spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Takes the full row of a grid: with 2 columns this returns 2.
    return spanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MarkdownParagraphModel)) return false;
    if (!super.equals(o)) return false;
    MarkdownParagraphModel that = (MarkdownParagraphModel) o;
    // Texts are compared null-safely, so two unset models with equal base state count as equal.
    if ((textContent_String != null ? !textContent_String.equals(that.textContent_String) : that.textContent_String != null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Four listener slots that are never set
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // The text is mixed in last and a null text adds 0, so a text change normally shifts the hash
    // that the bind-time checks compare.
    result = 31 * result + (textContent_String != null ? textContent_String.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the text value, followed by the base model's description.
    return "MarkdownParagraphModel_{"
        + "textContent_String=" + textContent_String
        + "}"
        + super.toString();
  }
}
