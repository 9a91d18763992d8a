/*
 * Epoxy model that shows one block of text in a ParagraphTextView built in code. The text comes
 * from either textContent overload, as a string resource id or a CharSequence, is kept in a
 * StringAttributeData and marks bit 0 of textContentSet. addTo requires that bit, and bind
 * resolves the text with the view's Context before handing it to the view. The text feeds equals
 * and hashCode, so both the diff-based bind and Epoxy's pre- and post-bind state checks react when
 * it changes.
 */
package app.ui.models;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings({"unchecked", "rawtypes", "MagicNumber"})
public class ParagraphModel extends EpoxyModel<ParagraphTextView> 
    implements GeneratedModel<ParagraphTextView>, EpoxyModelMarkerTwo {

  // One bit, for textContent: set by the setters, cleared by reset and read by addTo.
  public final BitSet textContentSet = new BitSet(1);
  public StringAttributeData textContent = new StringAttributeData();

  @Override
  public View buildView(ViewGroup parent) {
    ParagraphTextView view = new ParagraphTextView(parent.getContext());
    // Full parent width, with the height taken from the text itself.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(@NotNull ParagraphTextView view) {
    super.bind(view);
    view.setTextContent(textContent.toString(view.getContext()));
  }

  @SuppressWarnings({ "unchecked", "CheckResult" })
  @Override
  public void bind(@NotNull ParagraphTextView view, @NotNull EpoxyModel<?> previousModel) {
    // Without a ParagraphModel to compare against, the text is applied as on a first bind.
    if (!(previousModel instanceof ParagraphModel)) {
      super.bind(view);
      view.setTextContent(textContent.toString(view.getContext()));
      return;
    }
    ParagraphModel that = (ParagraphModel) previousModel;
    super.bind(view);
    // The view's text is left alone when the old and new StringAttributeData are equal, which
    // saves a setter call on rebinding.
    if ((textContent != null ? !textContent.equals(that.textContent) : that.textContent != null)) {
      view.setTextContent(textContent.toString(view.getContext()));
    }
  }

  @Override
  public void addTo(@NotNull EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Throws once the model is already added if neither textContent overload was called, including
    // after a reset.
    if (!textContentSet.get(0)) {
      throw new IllegalStateException("A value is required for setTextContent");
    }
  }

  @Override
  public void handlePreBind(@NotNull EpoxyViewHolder holder, @NotNull ParagraphTextView view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(@NotNull ParagraphTextView view) {
    super.unbind(view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, @NotNull ParagraphTextView view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, @NotNull ParagraphTextView view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public void handlePostBind(@NotNull ParagraphTextView object, int position) {
    // A second check after bind catches setters invoked while the view was being filled in.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @NotNull
  @Override
  public EpoxyModel<ParagraphTextView> spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @NotNull
  public EpoxyModelMarkerTwo withId(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @NotNull
  public EpoxyModelMarkerTwo withIds(@Nullable Number... ids) {
    // Keys the model on a list of numbers, passed straight to the base id(Number...).
    super.id(ids);
    return this;
  }

  @NotNull
  @Override
  public EpoxyModel<ParagraphTextView> id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @NotNull
  @Override
  public EpoxyModel<ParagraphTextView> id(@Nullable Number... keys) {
    super.id(keys);
    return this;
  }

  @NotNull
  @Override
  public EpoxyModel<ParagraphTextView> id(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @NotNull
  public EpoxyModelMarkerTwo textContent(@StringRes int textContentRes) {
    // Marks the model as mutated before touching its state, so an edit after addTo can be caught
    // by the base class.
    onMutation();
    textContentSet.set(0);
    // The resource id stays unresolved until bind, where toString looks it up with the view's
    // Context.
    textContent.setValue(textContentRes, null);
    return this;
  }

  @NotNull
  public EpoxyModelMarkerTwo textContent(@NotNull CharSequence textContent) {
    onMutation();
    textContentSet.set(0);
    // A null CharSequence is rejected with IllegalArgumentException instead of being stored.
    if (textContent == null) {
      throw new IllegalArgumentException("textContent cannot be null");
    }
    this.textContent.setValue(textContent);
    return this;
  }

  @NotNull
  @Override
  public EpoxyModel<ParagraphTextView> layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @NotNull
  @Override
  public EpoxyModel<ParagraphTextView> show() {
    super.show();
    return this;
  }

  @NotNull
  @Override
  public EpoxyModel<ParagraphTextView> show(boolean show) {
    super.show(show);
    return this;
  }

  @NotNull
  @Override
  public EpoxyModel<ParagraphTextView> hide() {
    super.hide();
    return this;
  }

  @NotNull
  @Override
  public EpoxyModel<ParagraphTextView> reset() {
    textContentSet.clear();
    // The flag and the text holder are both replaced, so a reused model must set its text again.
    textContent = new StringAttributeData();
    super.reset();
    return this;
  }

  @NotNull
  @Override
  public EpoxyModel<ParagraphTextView> id(@Nullable CharSequence p0, long p1) {
    super.id(p0, p1);
    return this;
  }

  @NotNull
  @Override
  public EpoxyModel<ParagraphTextView> id(long p0, long p1) {
    super.id(p0, p1);
    return this;
  }

  @NotNull
  @Override
  public EpoxyModel<ParagraphTextView> id(long p0) {
    super.id(p0);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ParagraphModel)) return false;
    if (!super.equals(o)) return false;
    ParagraphModel that = (ParagraphModel) o;
    if ((textContent != null ? !textContent.equals(that.textContent) : that.textContent != null)) return false;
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
    return result;
  }

  @Override
  public String toString() {
    return "ParagraphModel_{"
        + "textContent_StringAttributeData=" + textContent
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    // A full-row span: with spanCount 2 the paragraph occupies both columns.
    return spanCount;
  }
}
