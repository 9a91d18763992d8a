/*
 * Epoxy model that places a CenteredTitleView in a list and feeds it one title string. Either
 * title overload stores the title in a StringAttributeData and marks titleSet, and addTo rejects
 * the model if no title was set. Epoxy builds the view in code through buildView, and bind
 * resolves the title against the view's Context and passes it to the view. The title feeds equals
 * and hashCode, so the diff-based bind and the pre- and post-bind state checks all react to a
 * title change.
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

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings({"unchecked", "rawtypes", "MagicNumber"})
public class CenteredTitleModel extends EpoxyModel<CenteredTitleView> 
    implements GeneratedModel<CenteredTitleView>, CenteredTitleModelBuilder2 {

  // Bit 0 is set by either title setter and cleared by reset; addTo reads it to require a title.
  public final BitSet titleSet = new BitSet(1);
  // Holds either a string resource id or literal text; the text is resolved only when bind
  // supplies a Context.
  public StringAttributeData title = new StringAttributeData();

  @Override
  public View buildView(ViewGroup parent) {
    CenteredTitleView view = new CenteredTitleView(parent.getContext());
    // The view fills the parent's width and takes its height from its content; no layout resource
    // is involved, which is why getDefaultLayout and layout throw.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(@NotNull CenteredTitleView view) {
    super.bind(view);
    view.setTitle(title.toString(view.getContext()));
  }

  @SuppressWarnings({ "unchecked", "CheckResult" })
  @Override
  public void bind(@NotNull CenteredTitleView view, @NotNull EpoxyModel<?> previousModel) {
    // A previous model of another class cannot be diffed, so the view gets a full bind with the
    // title.
    if (!(previousModel instanceof CenteredTitleModel)) {
      super.bind(view);
      view.setTitle(title.toString(view.getContext()));
      return;
    }
    CenteredTitleModel that = (CenteredTitleModel) previousModel;
    super.bind(view);
    // Only a changed title reaches the view; an equal StringAttributeData leaves the view's text
    // as it was.
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      view.setTitle(title.toString(view.getContext()));
    }
  }

  @Override
  public void addTo(@NotNull EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!titleSet.get(0)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public void handlePreBind(@NotNull EpoxyViewHolder holder, @NotNull CenteredTitleView view, int position) {
    // Epoxy compares the model's current state, including the hashCode below, with what it
    // recorded at addTo, so a setter called after adding is reported here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(@NotNull CenteredTitleView view) {
    super.unbind(view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, @NotNull CenteredTitleView view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, @NotNull CenteredTitleView view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public int getViewType() {
    // Zero is returned instead of the default, which would go through getDefaultLayout and throw
    // for this code-built view.
    return 0;
  }

  @Override
  public void handlePostBind(@NotNull CenteredTitleView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @NotNull
  @Override
  public EpoxyModel<CenteredTitleView> spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @NotNull
  public CenteredTitleModelBuilder2 withId(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @NotNull
  @Override
  public EpoxyModel<CenteredTitleView> id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @NotNull
  @Override
  public EpoxyModel<CenteredTitleView> id(@Nullable Number... keys) {
    super.id(keys);
    return this;
  }

  @NotNull
  @Override
  public EpoxyModel<CenteredTitleView> id(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @NotNull
  public CenteredTitleModelBuilder2 title(@StringRes int titleRes) {
    // onMutation runs before any field changes so the base class can reject edits to a model
    // already added to a controller.
    onMutation();
    titleSet.set(0);
    // Only the resource id is stored; bind looks it up with the view's Context, so the shown text
    // follows the current resources.
    title.setValue(titleRes, null);
    return this;
  }

  @NotNull
  public CenteredTitleModelBuilder2 title(@NotNull CharSequence title) {
    onMutation();
    titleSet.set(0);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title.setValue(title);
    return this;
  }

  @NotNull
  @Override
  public EpoxyModel<CenteredTitleView> layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @NotNull
  @Override
  public EpoxyModel<CenteredTitleView> show() {
    super.show();
    return this;
  }

  @NotNull
  @Override
  public EpoxyModel<CenteredTitleView> show(boolean show) {
    super.show(show);
    return this;
  }

  @NotNull
  @Override
  public EpoxyModel<CenteredTitleView> hide() {
    super.hide();
    return this;
  }

  @NotNull
  @Override
  public EpoxyModel<CenteredTitleView> reset() {
    // The flag and the title holder are both replaced, so a reset model must have its title set
    // again before addTo accepts it.
    titleSet.clear();
    title = new StringAttributeData();
    super.reset();
    return this;
  }

  @NotNull
  @Override
  public EpoxyModel<CenteredTitleView> id(@Nullable CharSequence p0, long p1) {
    super.id(p0, p1);
    return this;
  }

  @NotNull
  @Override
  public EpoxyModel<CenteredTitleView> id(long p0, long p1) {
    super.id(p0, p1);
    return this;
  }

  @NotNull
  @Override
  public EpoxyModel<CenteredTitleView> id(long p0) {
    super.id(p0);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CenteredTitleModel)) return false;
    if (!super.equals(o)) return false;
    CenteredTitleModel that = (CenteredTitleModel) o;
    if ((title != null ? !title.equals(that.title) : that.title != null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four slots that always hash to 0
    result = 31 * result + 0;
    // Each zero slot still multiplies by 31, so a base hash h becomes h times 923521 (31 to the
    // fourth, wrapping on int overflow) before the title hash is added.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CenteredTitleModel_{"
        + "title_StringAttributeData=" + title
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    // Returning the grid's span count makes the title take a whole row; with spanCount 3 it covers
    // all 3 columns.
    return spanCount;
  }
}
