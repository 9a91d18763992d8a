/*
 * Describes one list row for Epoxy that shows an optional Image icon beside a required title on a
 * ParagraphTitleIconView built in code. The titleText and icon setters call onMutation before
 * storing, and titleText sets bit 1 of setFlags, which addTo checks to reject a model without a
 * title. equals and hashCode compare both attributes, and the two-argument bind repeats those
 * comparisons to update only the icon or title that changed since the previous model. reset
 * returns both attributes and the flags to their defaults.
 */
package app.ui.models;

import android.view.View;
import android.view.ViewGroup;

import com.elvavio.normerex.domain.model.Image;

import java.util.BitSet;

public class ParagraphTitleWithIconModel extends com.airbnb.epoxy.EpoxyModel<ParagraphTitleIconView>
    implements com.airbnb.epoxy.GeneratedModel<ParagraphTitleIconView>, ParagraphTitleWithIconModelBuilder {

  /**
   * Only bit 1 is used, marking the title; the icon has no flag because it is optional.
   */
  public final BitSet setFlags = new BitSet(2);
  /**
   * Optional; null is stored and passed to the view as is.
   */
  public Image icon = null;
  /**
   * Set only from literal text via titleText and resolved against the view's context in bind.
   */
  public com.airbnb.epoxy.StringAttributeData title = new com.airbnb.epoxy.StringAttributeData();

  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder holder, final ParagraphTitleIconView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ParagraphTitleIconView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ParagraphTitleIconView object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ParagraphTitleIconView object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void bind(final ParagraphTitleIconView object) {
    super.bind(object);
    // The icon is pushed even when null, so the view receives a cleared icon rather than keeping
    // an old one.
    object.setIcon(icon);
    object.setTitle(title.toString(object.getContext()));
  }

  @Override
  public void bind(final ParagraphTitleIconView object, com.airbnb.epoxy.EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare, so fall back to the full bind.
    if (!(previousModel instanceof ParagraphTitleWithIconModel)) {
      bind(object);
      return;
    }
    ParagraphTitleWithIconModel that = (ParagraphTitleWithIconModel) previousModel;
    super.bind(object);
    // Compared with Image.equals, so an equal icon in a new model does not reset the view's image.
    if (icon != null ? !icon.equals(that.icon) : that.icon != null) {
      object.setIcon(icon);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      object.setTitle(title.toString(object.getContext()));
    }
  }

  @Override
  public void unbind(ParagraphTitleIconView object) {
    super.unbind(object);
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public View buildView(final ViewGroup parent) {
    ParagraphTitleIconView v = new ParagraphTitleIconView(parent.getContext());
    // Full parent width, height wrapped to content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  public ParagraphTitleWithIconModelBuilder titleText(CharSequence title) {
    // onMutation and the flag run before the null check, so a null title throws yet leaves bit 1
    // set and the earlier title value in place.
    onMutation();
    setFlags.set(1);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title.setValue(title);
    return this;
  }

  public ParagraphTitleWithIconModelBuilder icon(Image icon) {
    // No flag is set because addTo never requires an icon.
    onMutation();
    this.icon = icon;
    return this;
  }

  public ParagraphTitleWithIconModelBuilder setIdText(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel<ParagraphTitleIconView> id(final long id) {
    super.id(id);
    return this;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel<ParagraphTitleIconView> id(final long id1, final long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ParagraphTitleWithIconModel id(final CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel<ParagraphTitleIconView> id(final CharSequence key1, final long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel<ParagraphTitleIconView> id(final CharSequence key1, final CharSequence[] key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel<ParagraphTitleIconView> id(final Number[] ids) {
    super.id(ids);
    return this;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel<ParagraphTitleIconView> layout(final int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel<ParagraphTitleIconView> show(final boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel<ParagraphTitleIconView> show() {
    super.show();
    return this;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel<ParagraphTitleIconView> hide() {
    super.hide();
    return this;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel<ParagraphTitleIconView> reset() {
    // Clearing the flags means addTo again demands a title until titleText is called.
    setFlags.clear();
    icon = null;
    title = new com.airbnb.epoxy.StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel<ParagraphTitleIconView> spanSizeOverride(
      final com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    // The title check runs after the superclass has added the model; a model given only an icon
    // throws here.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setFlags.get(1)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public String toString() {
    return "ParagraphTitleWithIconModel_{"
        + "icon_Image=" + icon
        + ", title_StringAttributeData=" + title
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ParagraphTitleWithIconModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ParagraphTitleWithIconModel that = (ParagraphTitleWithIconModel) o;
    // Same icon rule as the diffing bind, so a change of icon alone makes two models unequal.
    if (icon != null ? !icon.equals(that.icon) : that.icon != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Constant zero terms only multiply the running value by 31; they keep equal models hashing
    // equally.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Icon and title each feed the hash, matching the fields equals compares.
    result = 31 * result + (icon != null ? icon.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans every column, for example 2 of 2 in a two-column grid.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }
}
