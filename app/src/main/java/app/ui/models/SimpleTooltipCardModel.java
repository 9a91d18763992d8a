/*
 * Describes a full-width tooltip card to an Epoxy controller. The card is a SimpleTooltipView made
 * in code whose only content is text taken from a string resource. Because textContent is
 * optional, the model keeps no setter flags and addTo runs no required-value check. The class also
 * implements SimpleTooltipCardModelBuilder, and setIdText and textContent return that builder type
 * for chaining. bind with a previous model of the same class sets the text only when it differs.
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

public class SimpleTooltipCardModel
    extends EpoxyModel<SimpleTooltipView>
    implements GeneratedModel<SimpleTooltipView>, SimpleTooltipCardModelBuilder {
  /**
   * Built with a null default and filled only from a string resource id. The reference is replaced
   * only by reset.
   */
  public StringAttributeData textContent;

  public SimpleTooltipCardModel() {
    this.textContent = new StringAttributeData(null);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // There are no required values, so adding only records the model's state for the bind-time
    // checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final SimpleTooltipView view, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
        position);
  }

  @Override
  public void handlePostBind(final SimpleTooltipView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public SimpleTooltipCardModelBuilder setIdText(CharSequence value) {
    super.id(value);
    return this;
  }

  @Override
  public EpoxyModel<SimpleTooltipView> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel<SimpleTooltipView> id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyModel<SimpleTooltipView> id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyModel<SimpleTooltipView> id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EpoxyModel<SimpleTooltipView> id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EpoxyModel<SimpleTooltipView> id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyModel<SimpleTooltipView> layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  public SimpleTooltipCardModelBuilder textContent(@StringRes int stringRes) {
    onMutation();
    // Stores the resource id with null format arguments. The id is turned into text only at bind,
    // with the view's context.
    this.textContent.setValue(stringRes, null);
    return this;
  }

  @Override
  public void unbind(SimpleTooltipView object) {
    super.unbind(object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SimpleTooltipView object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SimpleTooltipView object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public View buildView(ViewGroup parent) {
    ViewGroup view = new SimpleTooltipView(parent.getContext());
    // Match-parent width makes the card as wide as the row it spans.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  // always spans the full row
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // For example, in a three-column grid this returns 3, so the card sits on a row alone at any
    // position.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public EpoxyModel<SimpleTooltipView> spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void bind(SimpleTooltipView object, EpoxyModel previousModel) {
    // Any other previous model makes this branch do the same steps as bind(object), inline.
    if (!(previousModel instanceof SimpleTooltipCardModel)) {
      super.bind(object);
      object.setTextContent(textContent.toString(object.getContext()));
      return;
    }
    SimpleTooltipCardModel that = (SimpleTooltipCardModel) previousModel;
    super.bind(object);
    // The text is resolved and set only when the holder differs from the previous one, with nulls
    // equal.
    if ((textContent != null ? !textContent.equals(that.textContent) : that.textContent != null)) {
      object.setTextContent(textContent.toString(object.getContext()));
    }
  }

  @Override
  public void bind(SimpleTooltipView object) {
    super.bind(object);
    // Resolves the stored resource id against the view's context on every full bind.
    object.setTextContent(textContent.toString(object.getContext()));
  }

  @Override
  public EpoxyModel<SimpleTooltipView> reset() {
    // Only the text is reset because no flags exist. The new holder has the same null default as
    // the constructor.
    this.textContent = new StringAttributeData(null);
    super.reset();
    return this;
  }

  @Override
  public EpoxyModel<SimpleTooltipView> show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyModel<SimpleTooltipView> show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyModel<SimpleTooltipView> hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SimpleTooltipCardModel)) return false;
    // Base equality first, then the text holder, with null equal only to null.
    if (!super.equals(o)) return false;
    SimpleTooltipCardModel that = (SimpleTooltipCardModel) o;
    if (textContent != null ? !textContent.equals(that.textContent) : that.textContent != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four fixed slots, each adding 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Adds the text holder's hash to the base hash, matching the fields equals compares.
    result = 31 * result + (textContent != null ? textContent.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SimpleTooltipCardModel_{"
        + "textContent_StringAttributeData=" + textContent
        + "}"
        + super.toString();
  }
}
