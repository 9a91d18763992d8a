/*
 * Describes a full-width row showing a title in a SmallGreyTitleView, where the title is given as
 * a string resource id rather than text. setTitle stores the id and marks bit 0 of attributesSet,
 * and addTo throws if that bit is unset. On bind the resource is resolved to a String with the
 * view's Context; on a rebind against a previous model of this class, the title is set only when
 * the stored attribute differs. equals and hashCode cover the title, so that comparison and the
 * add-to-bind hash checks see a changed id.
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
public class TextInSize14GreyModel extends EpoxyModel<SmallGreyTitleView>
    implements GeneratedModel<SmallGreyTitleView>, ExtraModelMarker {

  /**
   * A single bit: bit 0 marks that setTitle was called, and reset clears it.
   */
  public final BitSet attributesSet = new BitSet(1);
  /**
   * Holds the resource id until bind, since a Context is needed to turn it into text.
   */
  public StringAttributeData title = new StringAttributeData();

  @Override
  public void handlePreBind(EpoxyViewHolder holder, SmallGreyTitleView object, int position) {
    // Throws if the hash recorded at addTo no longer matches, reporting this position, so a title
    // changed after adding is caught before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    
  }

  @Override
  public void bind(SmallGreyTitleView object) {
    super.bind(object);
    // The resource lookup happens here at bind time, not when setTitle is called.
    object.setTitle(title.toString(object.getContext()));
  }

  @Override
  public void bind(SmallGreyTitleView object, EpoxyModel previousModel) {
    // A null previous model also fails instanceof, so the title is always set in that case.
    if (!(previousModel instanceof TextInSize14GreyModel)) {
      super.bind(object);
      object.setTitle(title.toString(object.getContext()));
      return;
    }
    // Only rebind the title when it differs from the previously bound model.
    TextInSize14GreyModel that = (TextInSize14GreyModel) previousModel;
    super.bind(object);
    // Two models holding the same resource id compare equal and skip setTitle; switching to
    // another id triggers a fresh lookup.
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      object.setTitle(title.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(SmallGreyTitleView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, SmallGreyTitleView object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SmallGreyTitleView object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(SmallGreyTitleView object) {
    super.unbind(object);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);

    // Runs after the model is added, so a missing title surfaces as an IllegalStateException from
    // addTo rather than a blank row.
    if (!attributesSet.get(0)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }


  public ExtraModelMarker setTitle(int title) {
    // Lets Epoxy flag a change made after the model was added to a controller.
    onMutation();
    attributesSet.set(0);
    // The null second argument passes no format arguments, so the resource string is used as it
    // stands.
    this.title.setValue(title, null);
    return this;
  }


  public ExtraModelMarker setId(CharSequence id) {
    super.id(id);
    return this;
  }


  @Override
  public View buildView(ViewGroup parent){
    SmallGreyTitleView v = new SmallGreyTitleView(parent.getContext());
    // Width fills the parent and height wraps the title text.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public int getViewType() {
    // Returns 0 because there is no layout id; buildView supplies the view.
    return 0;
  }

  @Override
  public int getDefaultLayout() {
    throw new java.lang.UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EpoxyModel<SmallGreyTitleView> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel<SmallGreyTitleView> id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyModel<SmallGreyTitleView> id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyModel<SmallGreyTitleView> id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EpoxyModel<SmallGreyTitleView> id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EpoxyModel<SmallGreyTitleView> id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyModel<SmallGreyTitleView> layout(
      int viewType) {
    // No layout resource exists for this view, so choosing one by view type is refused.
    throw new java.lang.UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EpoxyModel<SmallGreyTitleView> show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyModel<SmallGreyTitleView> show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyModel<SmallGreyTitleView> hide() {
    super.hide();
    return this;
  }

  @Override
  public EpoxyModel<SmallGreyTitleView> spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }


  @Override
  public String toString() {
    return "TextInSize14GreyModel_{"
        + "title_StringAttributeData=" + title
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TextInSize14GreyModel)) return false;
    if (!super.equals(o)) return false;
    TextInSize14GreyModel that = (TextInSize14GreyModel) o;
    // The title attribute, holding the resource id, is the only value compared beyond the base
    // state.
    if ((title != null ? !title.equals(that.title) : that.title != null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Only super's hash and the title hash vary the result; the four zero steps just multiply by
    // 31.
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the total span count, so the title spans the whole grid width; with 2 spans it
    // returns 2.
    return totalSpanCount;
  }

  @Override
  public TextInSize14GreyModel reset() {
    attributesSet.clear();
    // A fresh attribute replaces the old one, and with the bit cleared the model again needs
    // setTitle before addTo.
    title = new StringAttributeData();
    super.reset();
    return this;
  }
}
