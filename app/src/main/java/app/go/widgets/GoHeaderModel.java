/*
 * Epoxy model that holds a header's image, loyalty category, name and job title, and binds them to
 * a GoHeaderView built in code at full width. Name and job title are required: their setters set
 * bits 2 and 3 of requiredFields, and addTo throws unless both bits are set, while image and
 * category may stay null. Every setter calls onMutation first and returns the GoHeaderModelBuilder
 * type. When rebinding against a previous GoHeaderModel, only fields whose values differ are
 * pushed to the view, using the same comparisons that equals relies on.
 */
package app.go.widgets;

import android.view.View;
import android.view.ViewGroup;

import app.dratelix.LoyaltyCategory;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import com.elvavio.normerex.domain.model.Image;

import java.util.BitSet;

/**
 * Epoxy model binding header image, loyalty category, name and job title to a {@link GoHeaderView}.
 */
public class GoHeaderModel extends EpoxyModel<GoHeaderView> implements GeneratedModel<GoHeaderView>, GoHeaderModelBuilder {
  /**
   * Tracks which required setters have been called; only bits 2 and 3 are used here, for name and
   * job title, and reset() clears them.
   */
  public final BitSet requiredFields = new BitSet(4);

  public Image headerImage_Image = null;
  public LoyaltyCategory reference_LoyaltyCategory = null;
  /**
   * The text holders start as non-null empty objects, and reset() replaces them with fresh ones
   * rather than null.
   */
  public StringAttributeData name_StringAttributeData = new StringAttributeData();
  public StringAttributeData jobTitle_StringAttributeData = new StringAttributeData();

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Debug validation and registration with the controller happen before the required-field
    // checks, so a missing name or job title throws only after the model has been handed to the
    // controller.
    addWithDebugValidation(controller);
    if (!requiredFields.get(2)) {
      throw new IllegalStateException("A value is required for setName");
    }
    if (!requiredFields.get(3)) {
      throw new IllegalStateException("A value is required for setJobTitle");
    }
  }

  public GoHeaderModelBuilder setId(CharSequence id) {
    super.id(id);
    return this;
  }

  public GoHeaderModelBuilder setHeaderImage(Image headerImage) {
    onMutation();
    this.headerImage_Image = headerImage;
    return this;
  }

  public GoHeaderModelBuilder setReference(LoyaltyCategory reference) {
    onMutation();
    this.reference_LoyaltyCategory = reference;
    return this;
  }

  public GoHeaderModelBuilder setName(CharSequence name) {
    onMutation();
    // The bit is set before the null check, so a null name throws IllegalArgumentException here
    // instead of failing later in addTo.
    this.requiredFields.set(2);
    if (name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    // Stores the CharSequence in the holder; it is turned into text only at bind time, using the
    // view's context.
    name_StringAttributeData.setValue(name);
    return this;
  }

  public GoHeaderModelBuilder setJobTitle(CharSequence jobTitle) {
    onMutation();
    // Same order as setName: bit 3 is marked before the null check.
    this.requiredFields.set(3);
    if (jobTitle == null) {
      throw new IllegalArgumentException("jobTitle cannot be null");
    }
    jobTitle_StringAttributeData.setValue(jobTitle);
    return this;
  }

  @Override
  public void bind(GoHeaderView object) {
    super.bind(object);
    // Name and job title are resolved against the view's context at bind time, then category and
    // image are passed on unchanged.
    object.setName(name_StringAttributeData.toString(object.getContext()));
    object.setJobTitle(jobTitle_StringAttributeData.toString(object.getContext()));
    object.setReference(reference_LoyaltyCategory);
    object.setHeaderImage(headerImage_Image);
  }

  @Override
  public void bind(GoHeaderView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof GoHeaderModel)) {
      // Without a GoHeaderModel to compare against, every field is bound.
      bind(object);
      return;
    }
    GoHeaderModel that = (GoHeaderModel) previousModel;
    super.bind(object);
    // Each of the four fields is compared null-safely with the previous model and set on the view
    // only when it differs; for example, changing just the job title leaves setName, setReference
    // and setHeaderImage uncalled.
    if ((name_StringAttributeData != null ? !name_StringAttributeData.equals(that.name_StringAttributeData) : that.name_StringAttributeData != null)) {
      object.setName(name_StringAttributeData.toString(object.getContext()));
    }
    if ((jobTitle_StringAttributeData != null ? !jobTitle_StringAttributeData.equals(that.jobTitle_StringAttributeData) : that.jobTitle_StringAttributeData != null)) {
      object.setJobTitle(jobTitle_StringAttributeData.toString(object.getContext()));
    }
    if ((reference_LoyaltyCategory != null ? !reference_LoyaltyCategory.equals(that.reference_LoyaltyCategory) : that.reference_LoyaltyCategory != null)) {
      object.setReference(reference_LoyaltyCategory);
    }
    if ((headerImage_Image != null ? !headerImage_Image.equals(that.headerImage_Image) : that.headerImage_Image != null)) {
      object.setHeaderImage(headerImage_Image);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GoHeaderModel)) return false;
    if (!super.equals(o)) return false;
    GoHeaderModel that = (GoHeaderModel) o;
    if ((headerImage_Image != null ? !headerImage_Image.equals(that.headerImage_Image) : that.headerImage_Image != null)) {
      return false;
    }
    if ((reference_LoyaltyCategory != null ? !reference_LoyaltyCategory.equals(that.reference_LoyaltyCategory) : that.reference_LoyaltyCategory != null)) {
      return false;
    }
    if ((name_StringAttributeData != null ? !name_StringAttributeData.equals(that.name_StringAttributeData) : that.name_StringAttributeData != null)) {
      return false;
    }
    if ((jobTitle_StringAttributeData != null ? !jobTitle_StringAttributeData.equals(that.jobTitle_StringAttributeData) : that.jobTitle_StringAttributeData != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Four constant zero terms come before the real fields and only scale by 31. Then image,
    // category, name and job title are mixed in, the same fields that equals compares, so equal
    // models hash alike.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (headerImage_Image != null ? headerImage_Image.hashCode() : 0);
    result = 31 * result + (reference_LoyaltyCategory != null ? reference_LoyaltyCategory.hashCode() : 0);
    result = 31 * result + (name_StringAttributeData != null ? name_StringAttributeData.hashCode() : 0);
    result = 31 * result + (jobTitle_StringAttributeData != null ? jobTitle_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GoHeaderModel_{" +
        "headerImage_Image=" + headerImage_Image +
        ", reference_LoyaltyCategory=" + reference_LoyaltyCategory +
        ", name_StringAttributeData=" + name_StringAttributeData +
        ", jobTitle_StringAttributeData=" + jobTitle_StringAttributeData +
        "}" + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EpoxyModel<GoHeaderView> reset() {
    // Clears the required-field bits and replaces both text holders with new empty ones, so a
    // reused model must have name and job title set again before addTo.
    requiredFields.clear();
    headerImage_Image = null;
    reference_LoyaltyCategory = null;
    name_StringAttributeData = new StringAttributeData();
    jobTitle_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public View buildView(ViewGroup viewGroup) {
    ViewGroup view = new GoHeaderView(viewGroup.getContext());
    // Matches the parent's width and wraps its content height.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public EpoxyModel<GoHeaderView> layout(int layout) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EpoxyModel<GoHeaderView> hide() {
    super.hide();
    return this;
  }

  @Override
  public EpoxyModel<GoHeaderView> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel<GoHeaderView> id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyModel<GoHeaderView> spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public EpoxyModel<GoHeaderView> show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyModel<GoHeaderView> show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public int getViewType() {
    // Zero instead of a layout id, since this model has no layout resource.
    return 0;
  }

  @Override
  public EpoxyModel<GoHeaderView> id(Number... id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel<GoHeaderView> id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyModel<GoHeaderView> id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EpoxyModel<GoHeaderView> id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, GoHeaderView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(GoHeaderView object, int position) {
    // Checks that bind itself did not change the model's state, using the same add-time record as
    // handlePreBind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(GoHeaderView object) {
    super.unbind(object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GoHeaderView object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GoHeaderView view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  // The header always spans the full width of the grid.
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }
}
