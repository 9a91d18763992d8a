/*
 * Describes one ski lift row for an Epoxy list. Chained setters record each value and mark
 * required bits, addTo checks that type text, text and status color were set, and bind pushes the
 * stored values into a SkiLiftView that is built in code. When Epoxy rebinds with the previous
 * model, only the attributes that differ are pushed again. equals and hashCode cover the same
 * attributes, so Epoxy's diffing can tell which rows changed.
 */
package app.ski.livewebcam.lifts;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

/**
 * Epoxy model that binds the lift status, texts and click listener to a {@link SkiLiftView}.
 */
public class SkiLiftViewItemModel
    extends EpoxyModel
    implements GeneratedModel,  SkiLiftModelBuilder {
  /** Bits of the required attributes that have been set. */
  public final BitSet requiredFields = new BitSet(5);
  /**
   * This defaults to 0 and has no required bit, so a row without liftOpenStatus binds status 0.
   */
  public int liftOpenStatus_Int = 0;
  /**
   * Each StringAttributeData holds either a char sequence or a string resource id (see
   * typeTextRes), and is turned into text with the view's context only at bind time.
   */
  public StringAttributeData text_StringAttributeData = new StringAttributeData();
  public StringAttributeData statusColor_StringAttributeData = new StringAttributeData();
  public StringAttributeData typeText_StringAttributeData = new StringAttributeData();
  /**
   * Only whether this is null takes part in equals, hashCode and partial rebinding, so a new
   * non-null listener on its own does not count as a change.
   */
  public View.OnClickListener clickListener_OnClickListener = null;

  /**
   * Bits 3, 1 and 2 (type text, text, status color) must be set or this throws. For example, a
   * model given only text and typeTextRes fails with the setStatusColor message. The listener's
   * bit 4 and the lift status are optional.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!requiredFields.get(3)) {
      throw new IllegalStateException("A value is required for setTypeText");
    }
    if (!requiredFields.get(1)) {
      throw new IllegalStateException("A value is required for setText");
    }
    if (!requiredFields.get(2)) {
      throw new IllegalStateException("A value is required for setStatusColor");
    }
  }

  @Override
  public void bind(Object object) {
    bind((SkiLiftView) object);
  }

  /**
   * This is the full bind. It sets the listener even when it is null, then type text, status, text
   * and color, turning each StringAttributeData into text with the view's context.
   */
  public void bind(SkiLiftView object) {
    super.bind(object);
    object.setClickListener(clickListener_OnClickListener);
    object.setTypeText(typeText_StringAttributeData.toString(object.getContext()));
    object.setLiftOpenStatus(liftOpenStatus_Int);
    object.setText(text_StringAttributeData.toString(object.getContext()));
    object.setStatusColor(statusColor_StringAttributeData.toString(object.getContext()));
  }

  /**
   * If the previous model is not a SkiLiftViewItemModel, this falls back to a full bind. Otherwise
   * each attribute is compared with the old model's, and only the ones that differ are pushed to
   * the view.
   */
  @Override
  public void bind(Object object, EpoxyModel previousModel) {
    if (!(previousModel instanceof SkiLiftViewItemModel)) {
      bind((SkiLiftView) object);
      return;
    }
    SkiLiftViewItemModel that = (SkiLiftViewItemModel) previousModel;
    super.bind((SkiLiftView) object);

    SkiLiftView view = (SkiLiftView) object;
    // The listener is reset only when it switches between null and non-null. Swapping one non-null
    // listener for another leaves the earlier one on the view.
    if ((this.clickListener_OnClickListener == null)
        != (that.clickListener_OnClickListener == null)) {
      view.setClickListener(clickListener_OnClickListener);
    }
    if (typeText_StringAttributeData != null
        ? !typeText_StringAttributeData.equals(that.typeText_StringAttributeData)
        : that.typeText_StringAttributeData != null) {
      view.setTypeText(typeText_StringAttributeData.toString(view.getContext()));
    }
    if (liftOpenStatus_Int != that.liftOpenStatus_Int) {
      view.setLiftOpenStatus(liftOpenStatus_Int);
    }
    if (text_StringAttributeData != null
        ? !text_StringAttributeData.equals(that.text_StringAttributeData)
        : that.text_StringAttributeData != null) {
      view.setText(text_StringAttributeData.toString(view.getContext()));
    }
    if (statusColor_StringAttributeData != null
        ? !statusColor_StringAttributeData.equals(that.statusColor_StringAttributeData)
        : that.statusColor_StringAttributeData != null) {
      view.setStatusColor(statusColor_StringAttributeData.toString(view.getContext()));
    }
  }

  @Override
  public View buildView(ViewGroup parent) {
    // The view is created in code, with its width matching the parent and its height wrapping its
    // content. No layout resource is involved, which is why layout() and getDefaultLayout() throw.
    SkiLiftView v = new SkiLiftView(parent.getContext());
    v.setLayoutParams(
            new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * This gives the row an Epoxy id from a char sequence key, which diffing uses to match rows
   * between builds.
   */
  public SkiLiftViewItemModel idString(CharSequence key) {
    super.id(key);
    return this;
  }


  /**
   * This marks bit 2 and makes no null check, unlike text.
   */
  public SkiLiftViewItemModel statusColor(CharSequence value) {
    // onMutation is called before every change so Epoxy can detect edits made after the model was
    // added.
    onMutation();

    requiredFields.set(2);
    statusColor_StringAttributeData.setValue(value);

    return this;
  }


  public SkiLiftViewItemModel text(CharSequence value) {
    onMutation();

    requiredFields.set(1);
    if (value == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    text_StringAttributeData.setValue(value);

    return this;
  }


  public SkiLiftViewItemModel liftOpenStatus(int liftOpenStatus) {
    onMutation();
    this.liftOpenStatus_Int = liftOpenStatus;
    return this;
  }

  public SkiLiftViewItemModel clickListener(View.OnClickListener clickListener) {
    onMutation();
    requiredFields.set(4);
    this.clickListener_OnClickListener = clickListener;
    return this;
  }

  /**
   * The pre-bind and post-bind hooks let Epoxy check that the model's state was not changed after
   * it was added or during bind. The position is passed along for the report.
   */
  @Override
  public void handlePostBind(final Object object, int position) {
    this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Object object, int position) {
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }


  /**
   * This stores a string resource id with no format arguments. The id is resolved into text only
   * at bind time, using the view's context.
   */
  public SkiLiftViewItemModel typeTextRes(final int stringRes) {
    this.onMutation();
    this.requiredFields.set(3);
    this.typeText_StringAttributeData.setValue(stringRes,(Object[])null);
    return this;
  }


  @Override
  public EpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object object) {
    super.onVisibilityChanged(percentVisibleHeight,percentVisibleWidth,visibleHeight,visibleWidth,(SkiLiftView)object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Object object) {
    super.onVisibilityStateChanged(visibilityState,(SkiLiftView)object);
  }

  /**
   * This puts every attribute back to its initial value and clears all required bits, so the model
   * must be filled again before addTo passes. New StringAttributeData objects replace the old ones
   * rather than clearing them.
   */
  @Override
  public EpoxyModel reset() {
    this.requiredFields.clear();
    this.liftOpenStatus_Int = 0;
    this.text_StringAttributeData = new StringAttributeData();
    this.statusColor_StringAttributeData = new StringAttributeData();
    this.typeText_StringAttributeData = new StringAttributeData();
    this.clickListener_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public EpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  /**
   * This passes null as the view's click listener when Epoxy unbinds the row.
   */
  @Override
  public void unbind(Object object) {
    SkiLiftView view = (SkiLiftView)object;
    super.unbind(view);
    view.setClickListener(null);
  }

  @Override
  public EpoxyModel id(long id1, long id2) {
    super.id(id1,id2);
    return this;
  }

  @Override
  public EpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyModel id(CharSequence key, long id2) {
    super.id(key,id2);
    return this;
  }

  @Override
  public EpoxyModel id(CharSequence key, CharSequence[] otherKeys) {
    super.id(key,otherKeys);
    return this;
  }

  @Override
  public EpoxyModel id(Number[] ids) {
    super.id(ids);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }


  /**
   * This returns the whole span count, so in a grid each lift takes a full row; with 3 spans it
   * returns 3.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * This compares the same attributes that the partial bind checks, plus Epoxy's base fields
   * through super.equals. The click listener counts only by whether it is null.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SkiLiftViewItemModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SkiLiftViewItemModel that = (SkiLiftViewItemModel) o;
    if (liftOpenStatus_Int != that.liftOpenStatus_Int) {
      return false;
    }
    if (text_StringAttributeData != null
        ? !text_StringAttributeData.equals(that.text_StringAttributeData)
        : that.text_StringAttributeData != null) {
      return false;
    }
    if (statusColor_StringAttributeData != null
        ? !statusColor_StringAttributeData.equals(that.statusColor_StringAttributeData)
        : that.statusColor_StringAttributeData != null) {
      return false;
    }
    if (typeText_StringAttributeData != null
        ? !typeText_StringAttributeData.equals(that.typeText_StringAttributeData)
        : that.typeText_StringAttributeData != null) {
      return false;
    }
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The four constant zero terms still multiply the running result by 31 each time, so they
    // shift the value but add no data. The listener contributes 1 when present and 0 when absent.
    int _result = super.hashCode();
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + liftOpenStatus_Int;
    _result = 31 * _result + (text_StringAttributeData != null ? text_StringAttributeData.hashCode() : 0);
    _result = 31 * _result + (statusColor_StringAttributeData != null ? statusColor_StringAttributeData.hashCode() : 0);
    _result = 31 * _result + (typeText_StringAttributeData != null ? typeText_StringAttributeData.hashCode() : 0);
    _result = 31 * _result + (clickListener_OnClickListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "SkiLiftViewItemModel_{"
            + "liftOpenStatus_Int="
            + liftOpenStatus_Int
            + ", text_StringAttributeData="
            + text_StringAttributeData
            + ", statusColor_StringAttributeData="
            + statusColor_StringAttributeData
            + ", typeText_StringAttributeData="
            + typeText_StringAttributeData
            + ", clickListener_OnClickListener="
            + clickListener_OnClickListener
            + "}"
            + super.toString();
  }

  @Override
  public int getViewType() {
    return 0;
  }
}
