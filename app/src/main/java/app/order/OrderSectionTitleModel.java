/*
 * Describes a full-width section heading row in an Epoxy list, with a required title and an
 * optional ImageSvg picto. The builder methods title and picto call onMutation and store their
 * values in public fields, and addTo throws unless title was called. bind pushes both onto an
 * OrderSectionTitleView that buildView creates in code. A rebind from an earlier
 * OrderSectionTitleModel sets only what changed, using the same comparisons as equals and
 * hashCode.
 */
package app.order;

import android.view.View;
import android.view.ViewGroup;

import com.elvavio.normerex.domain.model.ImageSvg;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

/**
 * Section heading row with an optional picto. A title is required before addTo.
 */
public class OrderSectionTitleModel extends EpoxyModel<OrderSectionTitleView> implements GeneratedModel<OrderSectionTitleView>, OrderSectionTitleModelBuilder {
  /**
   * Bit 1 marks the title as set. Bit 0 is never set in this class, because picto is optional.
   */
  public final BitSet setFlags = new BitSet(2);
  /**
   * Null until picto is called. A full bind still passes null to setPicto, so a reused view is
   * told to show no picto.
   */
  public ImageSvg picto_ImageSvg = null;
  /**
   * Stores the title until bind resolves it with the view's context.
   */
  public StringAttributeData title_StringAttributeData = new StringAttributeData();

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EpoxyModel<OrderSectionTitleView> layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public void bind(OrderSectionTitleView object) {
    // The picto is set before the title, and a full bind always pushes both.
    super.bind(object);
    object.setPicto(picto_ImageSvg);
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(OrderSectionTitleView object, EpoxyModel previousModel) {
    // A different model class cannot be compared field by field, so the whole view is bound.
    if (!(previousModel instanceof OrderSectionTitleModel)) {
      bind(object);
      return;
    }
    // Only the properties that differ from the previous model are bound again
    OrderSectionTitleModel that = (OrderSectionTitleModel) previousModel;
    super.bind(object);
    // The picto may be null. A change from null to a value, or the reverse, also triggers a
    // rebind.
    if (picto_ImageSvg != null ? !picto_ImageSvg.equals(that.picto_ImageSvg) : that.picto_ImageSvg != null) {
      object.setPicto(picto_ImageSvg);
    }
    // This class never assigns null to the title, so the comparison in practice is equals on two
    // StringAttributeData values.
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void unbind(OrderSectionTitleView object) {
    // The model registers no listeners, so unbinding has nothing of its own to clear.
    super.unbind(object);
  }

  @Override
  public EpoxyModel<OrderSectionTitleView> spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always the full row: with 3 spans it returns 3 whatever the position.
    return totalSpanCount;
  }

  @Override
  public EpoxyModel<OrderSectionTitleView> id(long id) {
    // Each id overload forwards to EpoxyModel and returns this so calls can be chained.
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel<OrderSectionTitleView> id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyModel<OrderSectionTitleView> id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public EpoxyModel<OrderSectionTitleView> id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public EpoxyModel<OrderSectionTitleView> id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyModel<OrderSectionTitleView> show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyModel<OrderSectionTitleView> show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyModel<OrderSectionTitleView> hide() {
    super.hide();
    return this;
  }

  @Override
  public EpoxyModel<OrderSectionTitleView> reset() {
    // Clearing the flags means title must be called again before the next addTo. The picto goes
    // back to null.
    setFlags.clear();
    picto_ImageSvg = null;
    title_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The title check, on bit 1, runs after the model has been handed to the controller.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setFlags.get(1)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public OrderSectionTitleModelBuilder title(CharSequence title) {
    // The flag is set before the null check, so after title(null) throws, bit 1 stays set while
    // the stored text keeps its earlier value.
    onMutation();
    setFlags.set(1);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public OrderSectionTitleModelBuilder picto(ImageSvg picto) {
    // No flag is set and null is accepted, which keeps the picto optional for addTo.
    onMutation();
    this.picto_ImageSvg = picto;
    return this;
  }

  @Override
  public OrderSectionTitleModel id(CharSequence charSequence) {
    super.id(charSequence);
    return this;
  }

  @Override
  public String toString() {
    // Shows both property fields, then EpoxyModel's own text.
    return "OrderSectionTitleModel_{"
        + "picto_ImageSvg=" + picto_ImageSvg
        + ", title_StringAttributeData=" + title_StringAttributeData
        + "}"
        + super.toString();
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OrderSectionTitleModel)) {
      return false;
    }
    // Ids and other base state are compared first, then the picto and the title.
    if (!super.equals(o)) {
      return false;
    }
    OrderSectionTitleModel that = (OrderSectionTitleModel) o;
    if (picto_ImageSvg != null ? !picto_ImageSvg.equals(that.picto_ImageSvg) : that.picto_ImageSvg != null) {
      return false;
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four slots that always hash as 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // The picto and then the title are folded in after the fixed zero slots; a null picto adds 0.
    result = 31 * result + (picto_ImageSvg != null ? picto_ImageSvg.hashCode() : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public void handlePostBind(OrderSectionTitleView object, int position) {
    // Fails with this message and the position if the model changed while bind was running.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eh, OrderSectionTitleView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      OrderSectionTitleView view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, OrderSectionTitleView view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public View buildView(ViewGroup parent) {
    // The width matches the parent and the height wraps the content, so the heading spans the
    // whole row.
    OrderSectionTitleView v = new OrderSectionTitleView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }
}
