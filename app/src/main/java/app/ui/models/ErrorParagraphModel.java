/*
 * Describes a full-width row that shows an error paragraph in a ParagraphErrorView, carrying a
 * text colour int and required text content. The text must be given through setTextContent before
 * addTo, which throws otherwise; the BitSet records that it was given. A plain bind pushes colour
 * and text to the view, and when a previous model of this class was bound to the same view, only
 * the values that differ are pushed again. equals and hashCode include both values, feeding that
 * comparison and the checks that the model stayed unchanged from addTo through the end of bind.
 */
package app.ui.models;

import android.view.View;
import android.view.ViewGroup;

import java.util.BitSet;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

@SuppressWarnings("unchecked")
public class ErrorParagraphModel extends EpoxyModel<ParagraphErrorView>
    implements GeneratedModel<ParagraphErrorView>, HeaderModelMarker {

  /**
   * Tracks which attributes were set; only bit 1, for textContent, is written and read in this
   * class, and reset clears it.
   */
  public final BitSet attributesSet = new BitSet(2);
  /**
   * Has no setter here, so it keeps 0 unless the public field is assigned directly; a full bind
   * still passes that value to setTextColor.
   */
  public int textColor_Int = 0;
  /**
   * Starts empty; setTextContent fills it, and addTo refuses the model if that never happened.
   */
  public StringAttributeData textContent = new StringAttributeData();

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ParagraphErrorView object, int position) {
    // Throws if the hash differs from the one recorded at addTo, reporting this position, so
    // changes made after adding surface before the view is touched.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    
  }

  @Override
  public void bind(ParagraphErrorView object) {
    super.bind(object);
    // Colour is applied before the text, and a plain bind sets both every time.
    object.setTextColor(textColor_Int);
    object.setTextContent(textContent.toString(object.getContext()));
  }

  @Override
  public void bind(ParagraphErrorView object, EpoxyModel previousModel) {
    // A null previous model also fails instanceof, so it takes this full bind path.
    if (!(previousModel instanceof ErrorParagraphModel)) {
      super.bind(object);
      object.setTextColor(textColor_Int);
      object.setTextContent(textContent.toString(object.getContext()));
      return;
    }
    // Only rebind the attributes that differ from the previously bound model.
    ErrorParagraphModel that = (ErrorParagraphModel) previousModel;
    super.bind(object);
    // Example: a previous colour of 0 and a new colour of 0xFFFF0000 differ, so setTextColor runs;
    // if the text also matches, setTextContent is skipped.
    if (textColor_Int != that.textColor_Int) {
      object.setTextColor(textColor_Int);
    }
    if ((textContent != null ? !textContent.equals(that.textContent) : that.textContent != null)) {
      object.setTextContent(textContent.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(ParagraphErrorView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, ParagraphErrorView object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ParagraphErrorView object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(ParagraphErrorView object) {
    super.unbind(object);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the current hash for the pre-bind and post-bind checks.
    addWithDebugValidation(controller);

    // Runs after the model is added, so a missing text shows up as an IllegalStateException from
    // addTo instead of an empty paragraph at bind time.
    if (!attributesSet.get(1)) {
      throw new IllegalStateException("A value is required for setTextContent");
    }
  }


  public HeaderModelMarker setTextContent(CharSequence textContent) {
    // Lets Epoxy flag a change made after the model was added to a controller.
    onMutation();
    attributesSet.set(1);
    // Null text is rejected with IllegalArgumentException; an empty string passes.
    if (textContent == null) {
      throw new IllegalArgumentException("textContent cannot be null");
    }
    // The existing attribute is updated in place; reset is what replaces it.
    this.textContent.setValue(textContent);
    return this;
  }


  public HeaderModelMarker setId(CharSequence id) {
    super.id(id);
    return this;
  }


  @Override
  public View buildView(ViewGroup parent){
    ParagraphErrorView v = new ParagraphErrorView(parent.getContext());
    // Width fills the parent and height wraps the paragraph, so long text grows the row downward.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public int getViewType() {
    // Returns 0 because there is no layout id; the view comes from buildView.
    return 0;
  }

  @Override
  public int getDefaultLayout() {
    throw new java.lang.UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EpoxyModel<ParagraphErrorView> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel<ParagraphErrorView> id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyModel<ParagraphErrorView> id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyModel<ParagraphErrorView> id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EpoxyModel<ParagraphErrorView> id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EpoxyModel<ParagraphErrorView> id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyModel<ParagraphErrorView> layout(
      int viewType) {
    // No layout resource exists for this view, so choosing one by view type is refused.
    throw new java.lang.UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EpoxyModel<ParagraphErrorView> show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyModel<ParagraphErrorView> show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyModel<ParagraphErrorView> hide() {
    super.hide();
    return this;
  }

  @Override
  public EpoxyModel<ParagraphErrorView> spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }


  @Override
  public String toString() {
    return "ErrorParagraphModel_{"
        + "textColor_Int=" + textColor_Int
        + ", textContent_StringAttributeData=" + textContent
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ErrorParagraphModel)) return false;
    if (!super.equals(o)) return false;
    ErrorParagraphModel that = (ErrorParagraphModel) o;
    // The colour is compared as a plain int before the text attribute's equals is called.
    if (textColor_Int != that.textColor_Int) return false;
    if ((textContent != null ? !textContent.equals(that.textContent) : that.textContent != null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // The raw colour value is folded in before the text hash, so changing only the colour changes
    // the hash the bind checks compare.
    result = 31 * result + textColor_Int;
    result = 31 * result + (textContent != null ? textContent.hashCode() : 0);
    return result;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always the full span count, so the error paragraph spans the whole grid width; with 2 spans
    // it returns 2.
    return totalSpanCount;
  }

  @Override
  public ErrorParagraphModel reset() {
    // Clearing the bits makes a reset model fail addTo again until setTextContent is called.
    attributesSet.clear();
    textColor_Int = 0;
    textContent = new StringAttributeData();
    super.reset();
    return this;
  }
}
