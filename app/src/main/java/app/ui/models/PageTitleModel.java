/*
 * Describes a title-only list row for an Epoxy controller. withTitle stores a string resource,
 * addTo registers the model and rejects it if no title was given, and the bind methods set the
 * resolved text on a PageTitleView built in code. Rebinding from an earlier PageTitleModel sets
 * the text only when the title data differs. Beyond base-class state, equals and hashCode depend
 * on the title alone, which lets handlePreBind and handlePostBind notice a title changed after
 * adding.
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

public class PageTitleModel
    extends EpoxyModel<PageTitleView>
    implements GeneratedModel<PageTitleView>, FlexboxGridModelMarker {
  /**
   * Bit 0 records that withTitle ran; addTo requires it and reset clears it.
   */
  public final BitSet titleSetBits = new BitSet(1);

  public StringAttributeData title = new StringAttributeData();

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PageTitleView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public FlexboxGridModelMarker withId(@NonNull CharSequence id) {
    super.id(id);
    return this;
  }

  public FlexboxGridModelMarker withTitle(@StringRes final int stringRes) {
    // onMutation runs before the change so an already-added model can be flagged; the null cast
    // selects the overload with no format arguments.
    onMutation();
    this.titleSetBits.set(0);
    this.title.setValue(stringRes, (Object[]) null);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // A model given only withId fails here with IllegalStateException.
    if (!titleSetBits.get(0)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public View buildView(final ViewGroup parent) {
    final PageTitleView pageTitle = new PageTitleView(parent.getContext());
    pageTitle.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return pageTitle;
  }

  @Override
  public void bind(final PageTitleView pageTitle, EpoxyModel previousModel) {
    // A view last bound to another model type gets the base bind plus the title, the same work as
    // bind(PageTitleView).
    if (!(previousModel instanceof PageTitleModel)) {
      super.bind(pageTitle);
      pageTitle.setTitle(title.toString(pageTitle.getContext()));
      return;
    }
    PageTitleModel that = (PageTitleModel) previousModel;
    super.bind(pageTitle);
    // Example: two models with the same resource id leave the view's text untouched; a different
    // resource makes it resolve and set the new string.
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      pageTitle.setTitle(title.toString(pageTitle.getContext()));
    }
  }

  @Override
  public void handlePostBind(final PageTitleView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(PageTitleView pageTitle) {
    // Nothing more to release, since this model sets no listener on the view.
    super.unbind(pageTitle);
  }

  @Override
  public void bind(final PageTitleView pageTitle) {
    super.bind(pageTitle);
    pageTitle.setTitle(title.toString(pageTitle.getContext()));
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) { return true; }
    if (!(o instanceof PageTitleModel)) { return false; }
    if (!super.equals(o)) { return false; }
    PageTitleModel that = (PageTitleModel) o;
    // The title is the only field compared beyond the base class, matching what the diffing bind
    // checks.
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
    // The four zero steps scale the base hash by 31^4 = 923521 before the title's hash is added,
    // so only base state and title change the result.
    _result = 31 * _result + (title != null ? title.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "PageTitleModel_{"
        + "title_StringAttributeData=" + title
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes the full count, for example 3 of 3 spans.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public EpoxyModel<PageTitleView> layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EpoxyModel<PageTitleView> show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyModel<PageTitleView> show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyModel<PageTitleView> hide() {
    super.hide();
    return this;
  }

  @Override
  public EpoxyModel<PageTitleView> reset() {
    // Clears the required bit and replaces the title data, so a reused model needs withTitle again
    // before addTo.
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
  public EpoxyModel<PageTitleView> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel<PageTitleView> id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyModel<PageTitleView> id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyModel<PageTitleView> id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EpoxyModel<PageTitleView> id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EpoxyModel<PageTitleView> id(@Nullable Number... _ids) {
    super.id(_ids);
    return this;
  }

  @Override
  public EpoxyModel<PageTitleView> spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState, final PageTitleView object) {
    // Only forwards to the base class; the row adds no visibility handling.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth, final int visibleHeight, final int visibleWidth, final PageTitleView object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }
}
