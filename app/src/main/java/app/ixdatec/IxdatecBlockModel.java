/*
 * Describes one grid row for an Epoxy list that shows an image, a title, a subtitle and a click
 * listener in an IxdatecBlockView built in code. Callers chain the attribute setters, and each
 * setter calls onMutation first; title and subTitle also set a bit in assignedFlags, and addTo
 * checks those bits. A bind pushes every attribute, or, given the previously bound model of this
 * class, only the attributes that differ by equality. equals and hashCode cover the same
 * attributes, so the pre- and post-bind hooks can detect a model that changed after it was added.
 */
package app.ixdatec;

import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.elvavio.normerex.domain.model.Image;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import java.util.BitSet;

/**
 * Item model for a ixdatec block. Title and subtitle must be flagged before the model is added;
 * image and listener are optional.
 */
public class IxdatecBlockModel extends EpoxyModel<IxdatecBlockView>
  implements GeneratedModel<IxdatecBlockView> {
  /**
   * Bit 1 marks the title and bit 2 the subtitle; addTo reads them and reset clears them.
   */
  public final BitSet assignedFlags = new BitSet(4);
  public Image image = null;
  /**
   * Starts as an empty holder, and reset swaps in a new one, so the text is turned into a string
   * only at bind time, against the view's context.
   */
  public StringAttributeData title = new StringAttributeData();
  public StringAttributeData subTitle = new StringAttributeData();
  /**
   * Counts only by whether it is null, in equals, hashCode and the diffing bind, so replacing one
   * listener with another is not seen as a change.
   */
  public OnClickListener clickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // super.addTo has already handed the model to the controller, so the checks below throw after
    // it was added.
    addWithDebugValidation(controller);
    // The subtitle is checked first, so with neither value set the message names setSubTitle.
    if (!assignedFlags.get(2)) {
      throw new IllegalStateException("A value is required for setSubTitle");
    }
    if (!assignedFlags.get(1)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder $controllerState, final IxdatecBlockView $view,
      final int position) {
    // Throws if the model's hash no longer matches the one recorded in addTo, which is why every
    // bound attribute feeds hashCode.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final IxdatecBlockView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(IxdatecBlockView object) {
    super.unbind(object);
    // A recycled view keeps no listener from this model and can't fire it for another row.
    object.setClickListener((OnClickListener) null);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, IxdatecBlockView object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, IxdatecBlockView object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public View buildView(ViewGroup parent) {
    // Both width and height wrap content, so the block sizes to its contents even though
    // getSpanSize gives it a whole row.
    IxdatecBlockView v = new IxdatecBlockView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes every span: in a grid of 3 spans the block gets 3 and sits alone on its row.
    return totalSpanCount;
  }

  @Override
  public void bind(IxdatecBlockView object) {
    // Pushes every attribute without comparing, resolving each text holder with the view's
    // context.
    super.bind(object);
    object.setClickListener(clickListener);
    object.setSubTitle(subTitle.toString(object.getContext()));
    object.setTitle(title.toString(object.getContext()));
    object.setImage(image);
  }

  @Override
  public void bind(IxdatecBlockView object, EpoxyModel previousModel) {
    // A model of another type, or a null previous model, falls back to the full bind.
    if (!(previousModel instanceof IxdatecBlockModel)) {
      bind(object);
      return;
    }
    IxdatecBlockModel that = (IxdatecBlockModel) previousModel;
    super.bind(object);

    // The listener is pushed again only when it switches between null and non-null, matching
    // equals.
    if (((clickListener == null) != (that.clickListener == null))) {
      object.setClickListener(clickListener);
    }
    // Each text or image is pushed only when it differs by equals, so a change to just the title
    // costs one setTitle call.
    if ((subTitle != null ? !subTitle.equals(that.subTitle) : that.subTitle != null)) {
      object.setSubTitle(subTitle.toString(object.getContext()));
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      object.setTitle(title.toString(object.getContext()));
    }
    if ((image != null ? !image.equals(that.image) : that.image != null)) {
      object.setImage(image);
    }
  }

  @Override
  public EpoxyModel<IxdatecBlockView> reset() {
    // With the flags cleared, addTo throws again until title and subtitle are set anew.
    assignedFlags.clear();
    image = null;
    title = new StringAttributeData();
    subTitle = new StringAttributeData();
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // The view always comes from buildView, so a request for a layout resource fails, as does
    // setting one through layout(int).
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EpoxyModel<IxdatecBlockView> layout(
      int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EpoxyModel<IxdatecBlockView> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel<IxdatecBlockView> id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public EpoxyModel<IxdatecBlockView> id(CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public EpoxyModel<IxdatecBlockView> id(CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public EpoxyModel<IxdatecBlockView> id(CharSequence arg0, CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public EpoxyModel<IxdatecBlockView> id(Number ... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public EpoxyModel<IxdatecBlockView> spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public EpoxyModel<IxdatecBlockView> show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyModel<IxdatecBlockView> show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyModel<IxdatecBlockView> hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof IxdatecBlockModel)) return false;
    // Base fields such as the id are compared by the superclass before the attributes.
    if (!super.equals(o)) return false;

    IxdatecBlockModel that = (IxdatecBlockModel) o;

    if ((image != null ? !image.equals(that.image) : that.image != null)) return false;
    if ((title != null ? !title.equals(that.title) : that.title != null)) return false;
    if ((subTitle != null ? !subTitle.equals(that.subTitle) : that.subTitle != null)) return false;
    if (((clickListener == null) != (that.clickListener == null))) return false;

    return true;
  }

  public IxdatecBlockModel withId(CharSequence id) {
    // Sets the model id from the text, like id(CharSequence), but returns the concrete type so the
    // attribute setters stay available in a chain.
    super.id(id);
    return this;
  }

  public IxdatecBlockModel image(Image image) {
    // onMutation runs before the write, as in every setter here, so a model that was already added
    // can be rejected before its state changes.
    onMutation();
    // No flag bit is set: the image is optional, and null is passed to setImage as is.
    this.image = image;
    return this;
  }

  public IxdatecBlockModel title(CharSequence title) {
    onMutation();
    // The required-title bit is set before the value is stored in the existing holder.
    this.assignedFlags.set(1);
    this.title.setValue(title);
    return this;
  }

  public IxdatecBlockModel subTitle(CharSequence subTitle) {
    onMutation();
    this.assignedFlags.set(2);
    this.subTitle.setValue(subTitle);
    return this;
  }

  public IxdatecBlockModel clickListener(OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four fixed zero terms precede the attributes
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (image != null ? image.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (subTitle != null ? subTitle.hashCode() : 0);
    // A set listener adds exactly 1 at the end: if the base hash and every attribute hash were 0,
    // the result is 1 with a listener and 0 without.
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Each field is labelled with its type name, and the base toString follows the closing brace.
    return "IxdatecBlockModel_{" +
        "image_Image=" + image +
        ", title_StringAttributeData=" + title +
        ", subTitle_StringAttributeData=" + subTitle +
        ", clickListener_OnClickListener=" + clickListener +
        "}" + super.toString();
  }
}
