/*
 * Describes one full-width filter row for an Epoxy list. It builds an ActivitiesFilterViewImpl in
 * code, holds the day label, two visibility flags and six menu or click callbacks, and pushes them
 * onto the view when bound. A controller sets the fields and then calls addTo, which registers the
 * model and insists the day text was given. Epoxy then calls handlePreBind, one of the bind
 * overloads and handlePostBind, and calls unbind when the view is recycled. equals and hashCode
 * decide both whether Epoxy sees a change and whether the post-add validation trips, so they have
 * to track every field that bind reads.
 */
package app.activities;

import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.BitSet;
import java.util.Objects;

public class FilterRowModel extends EpoxyModel<ActivitiesFilterViewImpl> implements
    GeneratedModel<ActivitiesFilterViewImpl>,
    ActivityDisplayable {

  /**
   * Sized for nine attributes, but only bit 2, the day filter text, is written and checked in this
   * class; reset clears every bit.
   */
  public final BitSet assignedFields = new BitSet(9);

  public boolean showDayFilterArrow = false;

  public boolean showScheduleFilterMenu = false;

  /**
   * Starts as an empty StringAttributeData that the dayFilterText setter fills in place; reset
   * swaps in a new instance rather than clearing this one.
   */
  public StringAttributeData dayFilterText = new StringAttributeData();

  /**
   * The callbacks below are handed straight to the view, but equality looks only at whether each
   * one is null, so replacing one non-null callback with another is not seen as a change.
   */
  public Function1<? super androidx.appcompat.widget.PopupMenu, Unit> dayClickListener = null;

  public Function1<? super androidx.appcompat.widget.PopupMenu, Unit> scheduleTypeClickListener = null;

  public Function1<? super Menu, Unit> popupMenu = null;

  public Function1<? super Menu, Unit> scheduleTypeFilterPopupMenu = null;

  public androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener menuClickListener = null;

  public androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener scheduleTypeFilterMenuClickListener = null;

  public FilterRowModel() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo runs first so the model is registered before addWithDebugValidation records its
    // hash for the later bind-time checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The required-text check runs after registration, so a controller that never called
    // dayFilterText fails here during its build rather than later at bind time.
    if (!assignedFields.get(2)) {
      throw new IllegalStateException("A value is required for setDayFilterText");
    }
  }

  @Override
  public View buildView(ViewGroup parent) {
    // Built in code from the parent's context; the row fills the list's width, wraps its height,
    // and takes margin layout params so margins can apply.
    ActivitiesFilterViewImpl view = new ActivitiesFilterViewImpl(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ActivitiesFilterViewImpl view,
      int position) {
    // Compares the current hash with the one recorded in addTo, so any setter called after adding
    // makes this throw; for example, flipping showDayFilterArrow changes the hash because that
    // flag feeds hashCode.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ActivitiesFilterViewImpl view, EpoxyModel<?> previousModel) {
    // A previous model of another type leaves nothing to diff against, so the one-argument bind
    // sets up the whole view.
    if (!(previousModel instanceof FilterRowModel)) {
      bind(view);
      return;
    }
    FilterRowModel that = (FilterRowModel) previousModel;
    // From here on, only values that differ from the previous model reach the view; everything
    // else is left as the view already shows it.
    super.bind(view);
    // The text is resolved to a string with the view's context and set only when its value differs
    // from the previous model's.
    if (dayFilterText != null ? !dayFilterText.equals(that.dayFilterText) : that.dayFilterText != null) {
      view.setDayFilterText(dayFilterText.toString(view.getContext()));
    }
    // Listeners are compared by nullness only, so when one non-null listener replaces another
    // nothing is set here and the view keeps the callback it already has.
    if ((scheduleTypeClickListener == null) != (that.scheduleTypeClickListener == null)) {
      view.setScheduleTypeClickListener(scheduleTypeClickListener);
    }
    if ((scheduleTypeFilterPopupMenu == null) != (that.scheduleTypeFilterPopupMenu == null)) {
      view.setScheduleTypeFilterPopupMenu(scheduleTypeFilterPopupMenu);
    }
    // For example, if the previous row hid the arrow and this one shows it, with all else equal,
    // the only call made is arrowImage set to VISIBLE.
    if (showDayFilterArrow != that.showDayFilterArrow) {
      view.arrowImage.setVisibility(showDayFilterArrow ? View.VISIBLE : View.GONE);
    }
    if (showScheduleFilterMenu != that.showScheduleFilterMenu) {
      // GONE rather than invisible, so the category group takes no space when the schedule menu is
      // off.
      view.categoryFilterGroup.setVisibility(showScheduleFilterMenu ? View.VISIBLE : View.GONE);
    }
    if ((scheduleTypeFilterMenuClickListener == null) != (that.scheduleTypeFilterMenuClickListener == null)) {
      view.setScheduleTypeFilterMenuClickListener(scheduleTypeFilterMenuClickListener);
    }
    if ((popupMenu == null) != (that.popupMenu == null)) {
      view.setPopupMenu(popupMenu);
    }
    if ((menuClickListener == null) != (that.menuClickListener == null)) {
      view.setMenuClickListener(menuClickListener);
    }
    if ((dayClickListener == null) != (that.dayClickListener == null)) {
      view.setDayClickListener(dayClickListener);
    }
  }

  @Override
  public void bind(ActivitiesFilterViewImpl view) {
    // Full bind, used on first display or after a model of another type; every attribute is
    // written regardless of what the view currently shows.
    super.bind(view);
    view.setDayFilterText(dayFilterText.toString(view.getContext()));
    view.setScheduleTypeClickListener(scheduleTypeClickListener);
    view.setScheduleTypeFilterPopupMenu(scheduleTypeFilterPopupMenu);
    boolean previousShowDayFilterArrow = this.showDayFilterArrow;
    view.arrowImage.setVisibility(previousShowDayFilterArrow ? View.VISIBLE : View.GONE);
    boolean previousShowScheduleFilterMenu = this.showScheduleFilterMenu;
    view.categoryFilterGroup.setVisibility(previousShowScheduleFilterMenu ? View.VISIBLE : View.GONE);
    view.setScheduleTypeFilterMenuClickListener(scheduleTypeFilterMenuClickListener);
    view.setPopupMenu(popupMenu);
    view.setMenuClickListener(menuClickListener);
    view.setDayClickListener(dayClickListener);
  }

  @Override
  public void handlePostBind(final ActivitiesFilterViewImpl view, int position) {
    // Runs after bind and catches changes made to the model from inside a bind call.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ActivitiesFilterViewImpl view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ActivitiesFilterViewImpl view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void unbind(ActivitiesFilterViewImpl view) {
    super.unbind(view);
    // Clearing every callback keeps a recycled view from holding or calling this model's
    // listeners; the text and visibility stay as they are until the next bind overwrites them.
    view.setDayClickListener(null);
    view.setScheduleTypeClickListener(null);
    view.setPopupMenu(null);
    view.setScheduleTypeFilterPopupMenu(null);
    view.setMenuClickListener(null);
    view.setScheduleTypeFilterMenuClickListener(null);
  }

  @Override
  public int getViewType() {
    return 0;
  }

  /**
   * Setter for the required day label. onMutation lets Epoxy's validation reject changes to a
   * model that is already added, and the bit is set before the null check, so a null argument is
   * marked assigned and still throws.
   */
  public ActivityDisplayable dayFilterText(CharSequence dayFilterText) {
    onMutation();
    assignedFields.set(2);
    if (dayFilterText == null) {
      throw new IllegalArgumentException("dayFilterText cannot be null");
    }
    // store the text itself and clear any string or plural resource
    StringAttributeData data = this.dayFilterText;
    data.setValue(dayFilterText);
    return this;
  }

  /**
   * Sets the id from a char sequence but returns the ActivityDisplayable type, so chaining can
   * continue through that interface.
   */
  public ActivityDisplayable idString(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FilterRowModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FilterRowModel that = (FilterRowModel) o;
    Objects.requireNonNull(that);
    // After super.equals, comparison goes flag by flag, the text by value, and callbacks by
    // nullness. For example, two rows with the same text and flags, each with a different non-null
    // dayClickListener, are equal.
    if (this.showDayFilterArrow != that.showDayFilterArrow) {
      return false;
    }
    if (this.showScheduleFilterMenu != that.showScheduleFilterMenu) {
      return false;
    }
    if (dayFilterText != null ? !dayFilterText.equals(that.dayFilterText) : that.dayFilterText != null) {
      return false;
    }
    if ((dayClickListener == null) != (that.dayClickListener == null)) {
      return false;
    }
    if ((scheduleTypeClickListener == null) != (that.scheduleTypeClickListener == null)) {
      return false;
    }
    if ((popupMenu == null) != (that.popupMenu == null)) {
      return false;
    }
    if ((scheduleTypeFilterPopupMenu == null) != (that.scheduleTypeFilterPopupMenu == null)) {
      return false;
    }
    if ((menuClickListener == null) != (that.menuClickListener == null)) {
      return false;
    }
    if ((scheduleTypeFilterMenuClickListener == null) != (that.scheduleTypeFilterMenuClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models hash alike: the booleans add 1 or 0, the text adds its
    // own hash, and each callback adds 1 when set and 0 when null.
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (showDayFilterArrow ? 1 : 0);
    result = 31 * result + (showScheduleFilterMenu ? 1 : 0);
    result = 31 * result + (dayFilterText != null ? dayFilterText.hashCode() : 0);
    result = 31 * result + (dayClickListener != null ? 1 : 0);
    result = 31 * result + (scheduleTypeClickListener != null ? 1 : 0);
    result = 31 * result + (popupMenu != null ? 1 : 0);
    result = 31 * result + (scheduleTypeFilterPopupMenu != null ? 1 : 0);
    result = 31 * result + (menuClickListener != null ? 1 : 0);
    result = 31 * result + (scheduleTypeFilterMenuClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FilterRowModel_{"
        + "showDayFilterArrow_Boolean=" + showDayFilterArrow
        + ", showScheduleFilterMenu_Boolean=" + showScheduleFilterMenu
        + ", dayFilterText_StringAttributeData=" + dayFilterText
        + ", menuClickListener_OnMenuItemClickListener=" + menuClickListener
        + ", scheduleTypeFilterMenuClickListener_OnMenuItemClickListener=" + scheduleTypeFilterMenuClickListener
        + "}"
        + super.toString();
  }

  @Override
  public EpoxyModel<ActivitiesFilterViewImpl> spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // buildView creates the view in code, so there is no layout resource to return or to accept.
    throw new UnsupportedOperationException(
        "Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EpoxyModel<ActivitiesFilterViewImpl> layout(int layoutRes) {
    throw new UnsupportedOperationException(
        "Layout resources are unsupported with programmatic views.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always returns the full span count, so in a grid the row takes the whole width; for example,
    // with 3 spans it returns 3 at any position.
    return totalSpanCount;
  }

  @Override
  public EpoxyModel<ActivitiesFilterViewImpl> reset() {
    // Restores every attribute to its declared default and gives dayFilterText a fresh instance
    // instead of reusing the old one, then lets super reset its own state.
    assignedFields.clear();
    showDayFilterArrow = false;
    showScheduleFilterMenu = false;
    dayFilterText = new StringAttributeData();
    dayClickListener = null;
    scheduleTypeClickListener = null;
    popupMenu = null;
    scheduleTypeFilterPopupMenu = null;
    menuClickListener = null;
    scheduleTypeFilterMenuClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public EpoxyModel<ActivitiesFilterViewImpl> hide() {
    super.hide();
    return this;
  }

  @Override
  public EpoxyModel<ActivitiesFilterViewImpl> show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyModel<ActivitiesFilterViewImpl> show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The id overloads delegate to super and only narrow the return type for chaining; the id set
   * here feeds super's equals and hashCode.
   */
  @Override
  public EpoxyModel<ActivitiesFilterViewImpl> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel<ActivitiesFilterViewImpl> id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyModel<ActivitiesFilterViewImpl> id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel<ActivitiesFilterViewImpl> id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EpoxyModel<ActivitiesFilterViewImpl> id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EpoxyModel<ActivitiesFilterViewImpl> id(Number... ids) {
    super.id(ids);
    return this;
  }
}
