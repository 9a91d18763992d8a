/*
 * Epoxy model for one expense row, holding an avatar, a title, a subtitle, a price text and a
 * price color, and building its ExpenseItemView in code rather than from a layout. Each setter
 * calls onMutation, stores its value and returns this as the builder type so calls can be chained.
 * The three text setters also mark a bit that addTo checks, so a model without a title, subtitle
 * and right side text is rejected when added. bind copies every value onto the view, while the
 * two-argument bind touches only values that differ from the previous model. equals and hashCode
 * cover the same five attributes, and reset restores the defaults.
 */
package app.expenses.models;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import androidx.core.content.ContextCompat;

import java.util.BitSet;

@SuppressWarnings("unchecked")
public class ExpenseViewItemModel extends EpoxyModel<ExpenseItemView> implements GeneratedModel<ExpenseItemView>, ExpenseItemModelBuilder {
  /**
   * Bits 2, 3 and 4 record that title, subtitle and right side text were given; the setters set
   * them, reset clears them and addTo reads them, and bits 0 and 1 are not touched in this class.
   */
  public final BitSet requiredFields = new BitSet(5);

  /**
   * Color resource id, not a color value; bind resolves it through ContextCompat.getColor with the
   * view's Context, and it is 0 until rightSideTextColor is called and again after reset.
   */
  public int rightSideTextColor_Int = 0;

  /**
   * Handed to setAvatar exactly as stored, null included.
   */
  public String avatar_String = null;

  /**
   * Each text holder keeps the CharSequence given to its setter, and bind turns it into text using
   * the view's Context.
   */
  public StringAttributeData title_StringAttributeData = new StringAttributeData();

  public StringAttributeData subtitle_StringAttributeData = new StringAttributeData();

  public StringAttributeData rightSideText_StringAttributeData = new StringAttributeData();

  /**
   * Adds this model to the controller; title, subtitle and right side text must have been set.
   */
  @Override
  public void addTo(EpoxyController controller) {
    // The required field checks below run only after both of these calls.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!requiredFields.get(2)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!requiredFields.get(3)) {
      throw new IllegalStateException("A value is required for setSubtitle");
    }
    if (!requiredFields.get(4)) {
      throw new IllegalStateException("A value is required for rightSideText");
    }
  }

  @Override
  public int getDefaultLayout() {
    // The view comes from buildView, so this model has no layout resource to report.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the whole span count makes the row fill a full line in a grid, for example 2 of 2
    // spans.
    return totalSpanCount;
  }

  @Override
  public View buildView(ViewGroup parent) {
    ExpenseItemView view = new ExpenseItemView(parent.getContext());
    // The row takes the parent's full width and only the height its content needs.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final ExpenseItemView v,
      final int position) {
    // Checks the model against its state at the time it was added, and the message names a change
    // made between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ExpenseItemView view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * This and each of the other id overloads delegate to EpoxyModel and return this so calls can be
   * chained.
   */
  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Same as id(CharSequence), but typed as the builder interface for chaining.
   */
  public ExpenseItemModelBuilder withId(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EpoxyModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * ColorRes
   */
  public ExpenseItemModelBuilder rightSideTextColor(int rightSideTextColor) {
    // onMutation runs before the field changes so EpoxyModel can notice edits to a model.
    onMutation();
    this.rightSideTextColor_Int = rightSideTextColor;
    return this;
  }

  public ExpenseItemModelBuilder avatar(String avatar) {
    onMutation();
    this.avatar_String = avatar;
    return this;
  }

  public ExpenseItemModelBuilder title(CharSequence title) {
    onMutation();
    requiredFields.set(2);
    // A null title is rejected with an exception, so setValue only ever receives non-null text.
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  public ExpenseItemModelBuilder subtitle(CharSequence subtitle) {
    onMutation();
    requiredFields.set(3);
    if (subtitle == null) {
      throw new IllegalArgumentException("subtitle cannot be null");
    }
    this.subtitle_StringAttributeData.setValue(subtitle);
    return this;
  }

  public ExpenseItemModelBuilder rightSideText(CharSequence rightSideText) {
    onMutation();
    requiredFields.set(4);
    if (rightSideText == null) {
      throw new IllegalArgumentException("rightSideText cannot be null");
    }
    this.rightSideText_StringAttributeData.setValue(rightSideText);
    return this;
  }

  @Override
  public EpoxyModel layout(int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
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
  public EpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public EpoxyModel reset() {
    // With every bit cleared, addTo fails again until title, subtitle and right side text are set
    // anew.
    requiredFields.clear();
    this.rightSideTextColor_Int = 0;
    this.avatar_String = null;
    this.title_StringAttributeData = new StringAttributeData();
    this.subtitle_StringAttributeData = new StringAttributeData();
    this.rightSideText_StringAttributeData = new StringAttributeData();
    // The base model is reset last, after this model's own fields.
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ExpenseItemView view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ExpenseItemView view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void bind(ExpenseItemView view) {
    super.bind(view);
    // Full bind: every attribute is applied regardless of what the view showed before.
    view.setAvatar(avatar_String);
    int rightSideTextColor_Int = this.rightSideTextColor_Int;
    // The stored resource id is turned into a color value before it reaches the price view.
    view.priceView.setTextColor(ContextCompat.getColor(view.getContext(), rightSideTextColor_Int));
    view.setTitle(title_StringAttributeData.toString(view.getContext()));
    view.setSubtitle(subtitle_StringAttributeData.toString(view.getContext()));
    CharSequence price = rightSideText_StringAttributeData.toString(view.getContext());
    // A null price throws here before it reaches the price view.
    Intrinsics.checkNotNullParameter(price, "price");
    view.priceView.setText(price);
  }

  @Override
  public void bind(final ExpenseItemView view, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so every attribute is
    // bound.
    if (!(previousModel instanceof ExpenseViewItemModel)) {
      bind(view);
      return;
    }
    ExpenseViewItemModel that = (ExpenseViewItemModel) previousModel;
    super.bind(view);
    // Null-safe comparison: when both avatars are null, setAvatar is skipped; when only one is
    // null or they differ, setAvatar gets the new value.
    if ((avatar_String != null ? !avatar_String.equals(that.avatar_String) : that.avatar_String != null)) {
      view.setAvatar(avatar_String);
    }
    int rightSideTextColor_Int = this.rightSideTextColor_Int;
    // Example: if the previous id and the new id are both the same resource, the text color is
    // left as it is.
    if (rightSideTextColor_Int != that.rightSideTextColor_Int) {
      view.priceView.setTextColor(ContextCompat.getColor(view.getContext(), rightSideTextColor_Int));
    }
    // The text holders are compared with equals, so only texts that changed are resolved and set
    // again.
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      view.setTitle(title_StringAttributeData.toString(view.getContext()));
    }
    if ((subtitle_StringAttributeData != null ? !subtitle_StringAttributeData.equals(that.subtitle_StringAttributeData) : that.subtitle_StringAttributeData != null)) {
      view.setSubtitle(subtitle_StringAttributeData.toString(view.getContext()));
    }
    if ((rightSideText_StringAttributeData != null ? !rightSideText_StringAttributeData.equals(that.rightSideText_StringAttributeData) : that.rightSideText_StringAttributeData != null)) {
      CharSequence price = rightSideText_StringAttributeData.toString(view.getContext());
      Intrinsics.checkNotNullParameter(price, "price");
      view.priceView.setText(price);
    }
  }

  @Override
  public void unbind(ExpenseItemView view) {
    super.unbind(view);
  }

  @Override
  public boolean equals(Object o) {
    // The same instance is equal, and another class never is; after that the base model must
    // match, then each attribute is compared in the order hashCode folds them.
    if (this == o) {
      return true;
    }
    if (!(o instanceof ExpenseViewItemModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ExpenseViewItemModel that = (ExpenseViewItemModel) o;
    if (rightSideTextColor_Int != that.rightSideTextColor_Int) {
      return false;
    }
    if ((avatar_String != null ? !avatar_String.equals(that.avatar_String) : that.avatar_String != null)) {
      return false;
    }
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      return false;
    }
    if ((subtitle_StringAttributeData != null ? !subtitle_StringAttributeData.equals(that.subtitle_StringAttributeData) : that.subtitle_StringAttributeData != null)) {
      return false;
    }
    if ((rightSideText_StringAttributeData != null ? !rightSideText_StringAttributeData.equals(that.rightSideText_StringAttributeData) : that.rightSideText_StringAttributeData != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the base hash and folds in each attribute as 31 times the running value plus the
    // attribute's hash, so a running 1 with a color id of 5 gives 36; null attributes add 0.
    int result = super.hashCode();
    // four fixed slots that always add 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + rightSideTextColor_Int;
    result = 31 * result + (avatar_String != null ? avatar_String.hashCode() : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (subtitle_StringAttributeData != null ? subtitle_StringAttributeData.hashCode() : 0);
    result = 31 * result + (rightSideText_StringAttributeData != null ? rightSideText_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("ExpenseViewItemModel_{");
    builder.append("rightSideTextColor_Int=");
    builder.append(rightSideTextColor_Int);
    builder.append(", ");
    builder.append("avatar_String=");
    builder.append(avatar_String);
    builder.append(", ");
    builder.append("title_StringAttributeData=");
    builder.append(title_StringAttributeData);
    builder.append(", ");
    builder.append("subtitle_StringAttributeData=");
    builder.append(subtitle_StringAttributeData);
    builder.append(", ");
    builder.append("rightSideText_StringAttributeData=");
    builder.append(rightSideText_StringAttributeData);
    builder.append("}");
    // The base model's own text is appended after the closing brace.
    builder.append(super.toString());
    return builder.toString();
  }
}
