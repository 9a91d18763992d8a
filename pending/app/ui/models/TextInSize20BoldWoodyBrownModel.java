/*
 * Describes a single-title list row for an Epoxy controller, shown in a BoldTitleSize20View built
 * in code. withTitle records a string resource, addTo registers the model and refuses it when no
 * title was set, and the bind methods set the resolved text. When the view was last bound to a
 * model of this same class, the text is set again only if the title data differs. Beyond
 * base-class state, equals and hashCode cover the title, which is what handlePreBind and
 * handlePostBind use to catch a title changed after adding.
 */
package app.ui.models;

import android.view.View;
import android.view.ViewGroup;

import java.util.BitSet;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

public class TextInSize20BoldWoodyBrownModel
    extends EpoxyModel<BoldTitleSize20View>
    implements GeneratedModel<BoldTitleSize20View>, ButtonRowModelMarker {
  /**
   * Bit 0 marks that withTitle ran; addTo checks it and reset clears it.
   */
  public final BitSet titleSetBits = new BitSet(1);

  public StringAttributeData title = new StringAttributeData();

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BoldTitleSize20View object,
      final int position) {
    // Catches a withTitle call made between addTo and this bind by comparing with the hash
    // recorded at add time.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Sets a text id on the base model and returns this model typed as ButtonRowModelMarker.
   */
  public ButtonRowModelMarker withId(@NonNull CharSequence id) {
    super.id(id);
    return this;
  }

  public ButtonRowModelMarker withTitle(@StringRes final int stringRes) {
    // onMutation is called before any field changes so the base class can reject edits to an added
    // model.
    onMutation();
    this.titleSetBits.set(0);
    // The null cast selects the overload without format arguments; the text is resolved only when
    // the row is bound.
    this.title.setValue(stringRes, (Object[]) null);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // A chain of only withId reaches here with bit 0 clear and throws IllegalStateException.
    if (!titleSetBits.get(0)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public View buildView(final ViewGroup parent) {
    final BoldTitleSize20View boldTitle = new BoldTitleSize20View(parent.getContext());
    boldTitle.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return boldTitle;
  }

  @Override
  public void bind(final BoldTitleSize20View boldTitle, EpoxyModel previousModel) {
    // No earlier model of this class means nothing to diff, so the title is always set.
    if (!(previousModel instanceof TextInSize20BoldWoodyBrownModel)) {
      super.bind(boldTitle);
      boldTitle.setTitle(title.toString(boldTitle.getContext()));
      return;
    }
    TextInSize20BoldWoodyBrownModel that = (TextInSize20BoldWoodyBrownModel) previousModel;
    super.bind(boldTitle);
    // Example: if the previous model held the same string resource, the view keeps its text and
    // setTitle is skipped.
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      boldTitle.setTitle(title.toString(boldTitle.getContext()));
    }
  }

  @Override
  public void handlePostBind(final BoldTitleSize20View object, final int position) {
    // Catches changes made to the model while bind was running.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(BoldTitleSize20View boldTitle) {
    super.unbind(boldTitle);
  }

  @Override
  public void bind(final BoldTitleSize20View boldTitle) {
    super.bind(boldTitle);
    boldTitle.setTitle(title.toString(boldTitle.getContext()));
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) { return true; }
    if (!(o instanceof TextInSize20BoldWoodyBrownModel)) { return false; }
    if (!super.equals(o)) { return false; }
    TextInSize20BoldWoodyBrownModel that = (TextInSize20BoldWoodyBrownModel) o;
    // The title is compared by value, in step with the diffing bind.
    if ((title != null ? !title.equals(that.title) : that.title != null)) { return false; }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    // With base hash 1 the zero steps give 923521, and a title hash h then gives 923521 * 31 + h,
    // wrapping on int overflow.
    _result = 31 * _result + (title != null ? title.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "TextInSize20BoldWoodyBrownModel_{"
        + "title_StringAttributeData=" + title
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes every span of the row, for example 4 of 4.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public EpoxyModel<BoldTitleSize20View> layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EpoxyModel<BoldTitleSize20View> show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyModel<BoldTitleSize20View> show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyModel<BoldTitleSize20View> hide() {
    super.hide();
    return this;
  }

  @Override
  public EpoxyModel<BoldTitleSize20View> reset() {
    // Clears the required bit and gives fresh title data before the base reset, so withTitle is
    // needed again.
    titleSetBits.clear();
    title = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EpoxyModel<BoldTitleSize20View> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel<BoldTitleSize20View> id(long id1,
      long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyModel<BoldTitleSize20View> id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyModel<BoldTitleSize20View> id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EpoxyModel<BoldTitleSize20View> id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EpoxyModel<BoldTitleSize20View> id(@Nullable Number... _ids) {
    super.id(_ids);
    return this;
  }

  @Override
  public EpoxyModel<BoldTitleSize20View> spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState, final BoldTitleSize20View object) {
    // Only forwards to the base class.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth, final int visibleHeight, final int visibleWidth, final BoldTitleSize20View object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }
}
