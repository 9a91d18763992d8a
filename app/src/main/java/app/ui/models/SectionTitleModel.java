/*
 * Supplies a SectionTitleView with a title, which is required before the model can be added to a
 * controller. The title may be given as text or as a string resource id, and either form is held
 * in one StringAttributeData that is turned into text through the view's context at bind time. A
 * one-bit set records that some title was given; reset clears it and swaps in a fresh holder.
 * Rebinding from an earlier SectionTitleModel sets the title only when the holders differ. The
 * holder also drives equals and hashCode, which Epoxy's state checks depend on.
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
 * Model for a section title. See {@link SectionTitleView} for more info.
 */
public class SectionTitleModel extends EpoxyModel<SectionTitleView> implements GeneratedModel<SectionTitleView>, SectionTitleModelBuilder {
  /**
   * Bit 0 is set by either title overload and checked in addTo.
   */
  public final BitSet assignedAttributes_android = new BitSet(1);

  /**
   * Holds whichever form of the title was set last; it is resolved through the view's context at
   * bind.
   */
  public StringAttributeData title_StringAttributeData = new StringAttributeData();

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Neither title overload was called, so there is nothing to show.
    if (!assignedAttributes_android.get(0)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SectionTitleView view,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SectionTitleView view, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void bind(SectionTitleView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof SectionTitleModel)) {
      bind(object);
      return;
    }
    SectionTitleModel that = (SectionTitleModel) previousModel;
    super.bind(object);
    // The holders are compared, not the resolved text, and setTitle runs only when they differ.
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void bind(SectionTitleView object) {
    super.bind(object);
    // Resolves the title through the view's context, which is how a resource id becomes text.
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void unbind(SectionTitleView object) {
    super.unbind(object);
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public View buildView(ViewGroup parent) {
    SectionTitleView v = new SectionTitleView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Sets the text form of the title; a null title is rejected with IllegalArgumentException.
   */
  public SectionTitleModelBuilder title(CharSequence title) {
    onMutation();
    assignedAttributes_android.set(0);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  /**
   * Sets the resource form of the title; the id is resolved only when the model is bound.
   */
  public SectionTitleModelBuilder title(int titleStringRes) {
    onMutation();
    assignedAttributes_android.set(0);
    this.title_StringAttributeData.setValue(titleStringRes, null);
    return this;
  }

  @Override
  public EpoxyModel<SectionTitleView> reset() {
    assignedAttributes_android.clear();
    // Replaces the holder so the title is back to unset, matching the cleared bit.
    title_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SectionTitleView view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, SectionTitleView view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, view);
  }

  @Override
  public EpoxyModel<SectionTitleView> show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyModel<SectionTitleView> show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyModel<SectionTitleView> hide() {
    super.hide();
    return this;
  }

  @Override
  public EpoxyModel<SectionTitleView> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel<SectionTitleView> id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SectionTitleModel id(CharSequence key1) {
    super.id(key1);
    return this;
  }

  @Override
  public EpoxyModel<SectionTitleView> id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public EpoxyModel<SectionTitleView> id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public SectionTitleModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyModel<SectionTitleView> layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EpoxyModel<SectionTitleView> spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Takes the full row of a grid: with 4 columns this returns 4.
    return spanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SectionTitleModel)) return false;
    if (!super.equals(o)) return false;
    SectionTitleModel that = (SectionTitleModel) o;
    // The title holders are compared null-safely after the base state.
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) return false;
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
    // The title holder is mixed in last, so changing the title after adding normally changes the
    // hash.
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the title holder, followed by the base model's description.
    return "SectionTitleModel_{"
        + "title_StringAttributeData=" + title_StringAttributeData
        + "}"
        + super.toString();
  }
}
