/*
 * Epoxy model for one full-width filter row whose view, a SkiTrackFilterView, is built in code
 * rather than inflated from a layout. Setters record a required filter text and an optional click
 * listener, calling onMutation first and returning the model for chaining; addTo then refuses a
 * model whose text was never set. Binding pushes both values to the view, or, given a previous
 * model of the same class, only those that differ, and unbind clears the listener. equals and
 * hashCode cover the text and only whether a listener is present, and Epoxy compares the hash
 * recorded at addTo with the hash at bind time.
 */
package app.ski.tracks.ui;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

/**
 * A subclass of EpoxyModel that uses programmatic views. The view for this model
 * does not have access to a layout, and so must build the view manually.
 */
public class SkiTrackFilterRowModel extends EpoxyModel implements GeneratedModel, SkiTrackFilterRowBuilder {

    /**
     * Bit 0 is set by filterText and is the only bit addTo reads.
     */
    public final BitSet requiredFields = new BitSet(2);

    public SkiTrackFilterRowModel() {
    }

    /**
     * Holds the text as StringAttributeData, which is turned into a string with the view's context
     * during bind.
     */
    public StringAttributeData filterText_StringAttributeData = new StringAttributeData();
    /**
     * Only whether this is null counts in equals, hashCode and the diffing bind.
     */
    public View.OnClickListener clickListener_OnClickListener = null;

    @Override
    public View buildView(ViewGroup parent) {
        ViewGroup res = new SkiTrackFilterView(parent.getContext());
        // The row fills the parent's width and wraps its content's height.
        res.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return res;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final Object viewToBind, final int position) {
        SkiTrackFilterView view = (SkiTrackFilterView) viewToBind;
        // Epoxy's validation fails here if hashCode differs from the value recorded at addTo, so
        // every bound field must feed hashCode.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final Object object, int position) {
        SkiTrackFilterView view = (SkiTrackFilterView) object;
        // The same check runs after binding, catching a change made during bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void addTo(EpoxyController eac) {
        super.addTo(eac);
        // Records the current hash that the pre- and post-bind checks compare against.
        addWithDebugValidation(eac);
        // A model built without calling filterText throws IllegalStateException here.
        if (!requiredFields.get(0)) {
            throw new IllegalStateException("A value is required for setFilterText");
        }
    }

    @Override
    public void bind(Object view) {
        super.bind(view);
        SkiTrackFilterView castedView = (SkiTrackFilterView) view;
        // The listener is set first, then the text, resolved against the view's context.
        castedView.setClickListener(clickListener_OnClickListener);
        castedView.setFilterText(filterText_StringAttributeData.toString(castedView.getContext()));
    }

    /**
     * Binds the view, only updating what differs from the previously bound model.
     */
    @Override
    public void bind(Object view, EpoxyModel previousModel) {
        // A previous model of another class has no comparable fields, so the full bind runs
        // instead.
        if (!(previousModel instanceof SkiTrackFilterRowModel)) {
            bind(view);
            return;
        }
        SkiTrackFilterRowModel that = (SkiTrackFilterRowModel) previousModel;
        super.bind(view);
        SkiTrackFilterView castedView = (SkiTrackFilterView) view;
        // Only a switch between null and non-null reaches the view; one non-null listener
        // replacing another leaves the view's listener as it was.
        if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
            castedView.setClickListener(clickListener_OnClickListener);
        }
        // Text is compared as StringAttributeData, so equal data skips setFilterText and the
        // string conversion.
        if (filterText_StringAttributeData != null ? !filterText_StringAttributeData.equals(that.filterText_StringAttributeData) : that.filterText_StringAttributeData != null) {
            castedView.setFilterText(filterText_StringAttributeData.toString(castedView.getContext()));
        }
    }

    /**
     * Unbind current view.
     * @param view The currently bound view.
     */
    public void unbind(Object view) {
        super.unbind(view);
        SkiTrackFilterView castedView = (SkiTrackFilterView) view;
        // Dropping the listener keeps a recycled view from firing this row's click handler.
        castedView.setClickListener(null);
    }

    @Override
    public int getDefaultLayout() {
        // No layout resource exists for this row; buildView supplies the view.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Taking every span makes the row full width: in a 3-span grid it takes all 3.
        return totalSpanCount;
    }

    public SkiTrackFilterRowBuilder setId(CharSequence id) {
        super.id(id);
        return this;
    }

    public SkiTrackFilterRowModel clickListener(View.OnClickListener clickListener) {
        // onMutation runs before the field changes so Epoxy can reject edits to a model that was
        // already added.
        onMutation();
        this.clickListener_OnClickListener = clickListener;
        return this;
    }

    public SkiTrackFilterRowModel filterText(CharSequence filterText) {
        onMutation();
        requiredFields.set(0);
        if (filterText == null) {
            throw new IllegalArgumentException("filterText cannot be null");
        }
        StringAttributeData data = this.filterText_StringAttributeData;
        // setValue replaces the value inside the existing holder; only reset swaps in a new
        // holder.
        data.setValue(filterText);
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
    public EpoxyModel hide() {
        super.hide();
        return this;
    }

    /**
     * Reset all of the fields in this model.
     */
    @Override
    public EpoxyModel reset() {
        // Clearing the bits makes filterText required again before the next addTo.
        requiredFields.clear();
        filterText_StringAttributeData = new StringAttributeData();
        clickListener_OnClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SkiTrackFilterRowModel)) return false;
        if (!super.equals(o)) return false;
        SkiTrackFilterRowModel that = (SkiTrackFilterRowModel) o;
        if (filterText_StringAttributeData != null ? !filterText_StringAttributeData.equals(that.filterText_StringAttributeData) : that.filterText_StringAttributeData != null) {
            return false;
        }
        // Two models with equal text and either both or neither listener are equal, whatever
        // listener objects they hold.
        if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Four constant terms that always add 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (filterText_StringAttributeData != null ? filterText_StringAttributeData.hashCode() : 0);
        // A listener adds 1 and no listener adds 0, so with equal text two different listeners
        // give the same hash and pass the bind-time check.
        result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SkiTrackFilterRowModel_{" + "filterText_StringAttributeData=" + filterText_StringAttributeData + ", clickListener_OnClickListener=" + clickListener_OnClickListener + "}" + super.toString();
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Object view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel id(long id, long idHash2) {
        super.id(id, idHash2);
        return this;
    }

    @Override
    public SkiTrackFilterRowModel id(CharSequence key) {
        // Returns the concrete model type so the model's own setters can be chained after it.
        super.id(key);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence key, CharSequence[] otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public EpoxyModel id(Number[] ids) {
        super.id(ids);
        return this;
    }

    @Override
    public EpoxyModel layout(int layoutRes) {
        // Any layout id is refused because the view is built in code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }
}
