/*
 * Epoxy model for a separator row that has no attributes of its own. It builds a full-width
 * SeparatorNoMarginView in code and binds nothing beyond what EpoxyModel does. Identity comes only
 * from the id set through the id overloads and from base-class state, so two instances with the
 * same id and base state are equal. addTo captures that state, and handlePreBind and
 * handlePostBind check that it has not changed since.
 */
package app.ui.models;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class SeparatorWithoutMarginsModel_ extends EpoxyModel<SeparatorNoMarginView> implements GeneratedModel<SeparatorNoMarginView>, SeparatorWithoutMarginsModelBuilder {

    @Override
    public void addTo(EpoxyController controller) {
        // Adds the model to the controller first, then records the state that the bind-time checks
        // compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public EpoxyModel<SeparatorNoMarginView> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel<SeparatorNoMarginView> id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EpoxyModel<SeparatorNoMarginView> id(CharSequence key) {
        super.id(key);
        return this;
    }

    // Same as id(CharSequence), typed as the builder.
    public SeparatorWithoutMarginsModelBuilder withId(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EpoxyModel<SeparatorNoMarginView> id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public EpoxyModel<SeparatorNoMarginView> id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public EpoxyModel<SeparatorNoMarginView> id(Number... _keys) {
        super.id(_keys);
        return this;
    }

    /**
     * Throws on any call, because the view comes only from buildView.
     */
    @Override
    public EpoxyModel<SeparatorNoMarginView> layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public EpoxyModel<SeparatorNoMarginView> spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public EpoxyModel<SeparatorNoMarginView> show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyModel<SeparatorNoMarginView> show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EpoxyModel<SeparatorNoMarginView> hide() {
        super.hide();
        return this;
    }

    @Override
    public void bind(SeparatorNoMarginView object) {
        super.bind(object);
    }

    /**
     * With no attributes to diff, both branches end in the base bind. The type check only chooses
     * between bind(object) and calling super.bind directly.
     */
    @Override
    public void bind(SeparatorNoMarginView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof SeparatorWithoutMarginsModel_)) {
            bind(object);
            return;
        }

        SeparatorWithoutMarginsModel_ that = (SeparatorWithoutMarginsModel_) previousModel;
        super.bind(object);
    }

    @Override
    public void unbind(SeparatorNoMarginView object) {
        super.unbind(object);
    }

    /**
     * Spans every column, for example 4 in a 4-span grid, so the separator never shares a row.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public View buildView(ViewGroup parent) {
        // The width matches the parent and the height wraps the view's own measured size.
        SeparatorNoMarginView v = new SeparatorNoMarginView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    @SuppressWarnings({"unchecked", "unused"})
    public void handlePreBind(EpoxyViewHolder holder, SeparatorNoMarginView object, int position) {
        // Throws if the state recorded in addTo has changed before binding, for example if the id
        // was set again after adding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    @SuppressWarnings({"unchecked", "unused"})
    public void handlePostBind(SeparatorNoMarginView object, int position) {
        // The same check after binding, which catches changes made while bind ran.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    @SuppressWarnings({"unchecked", "unused"})
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SeparatorNoMarginView view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    @SuppressWarnings({"unchecked", "unused"})
    public void onVisibilityStateChanged(int visibilityState, SeparatorNoMarginView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public int getViewType() {
        return 0;
    }

    /**
     * There are no fields of its own, so the text is empty braces followed by the base
     * description.
     */
    @Override
    public String toString() {
        return "SeparatorWithoutMarginsModel_{"
            + "}" + super.toString();
    }

    /**
     * Two instances are equal when both are this class and the base equals holds; there are no
     * fields to compare after the cast.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SeparatorWithoutMarginsModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        SeparatorWithoutMarginsModel_ that = (SeparatorWithoutMarginsModel_) o;

        return true;
    }

    /**
     * The result is super.hashCode() times 923521 (31 to the fourth), in wrapping int arithmetic.
     * For example, a base hash of 1 gives 923521.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four slots that are always zero
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        return result;
    }

    /**
     * There is nothing of its own to restore, so reset only delegates and returns this for
     * chaining.
     */
    @Override
    public EpoxyModel<SeparatorNoMarginView> reset() {
        super.reset();
        return this;
    }
}
