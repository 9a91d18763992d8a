/*
 * Epoxy model that shows a list of child Epoxy models inside a full-width FlexboxGrid built in
 * code. The caller must pass the list through models before addTo, which otherwise throws; the
 * BitSet records whether models was called. Binding hands the list to the grid. When the view's
 * previous model is also this class, the list is passed again only if it differs by List.equals.
 * The list takes part in equals and hashCode, which the add-time snapshot and the pre-bind and
 * post-bind checks rely on.
 */
package app.ui.models;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.elvavio.normerex.ui.common.views.FlexboxGrid;

import java.util.BitSet;
import java.util.List;

public class FlexboxGridModel_ extends EpoxyModel<FlexboxGrid> implements GeneratedModel<FlexboxGrid>, FlexboxGridModelBuilder {
    /**
     * Bit 0 records that models was called, even if it was called with null. addTo requires the
     * bit and reset clears it.
     */
    public final BitSet assignedAttributes_model = new BitSet(1);

    /**
     * Assigned by reference in models and null until then. Comparisons use List.equals, so the
     * child models' own equals decides whether the grid is rebound.
     */
    public List<? extends EpoxyModel<?>> models_List = null;


    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);

        // This check runs after the model has been added to the controller. A call to models with
        // null still passes it.
        if (!assignedAttributes_model.get(0)) {
            throw new IllegalStateException("A value is required for setModels");
        }
    }

    @Override
    public EpoxyModel<FlexboxGrid> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel<FlexboxGrid> id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EpoxyModel<FlexboxGrid> id(CharSequence key) {
        super.id(key);
        return this;
    }

    // Same as id(CharSequence), typed as the builder.
    public FlexboxGridModelBuilder withId(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EpoxyModel<FlexboxGrid> id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public EpoxyModel<FlexboxGrid> id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public EpoxyModel<FlexboxGrid> id(Number... _keys) {
        super.id(_keys);
        return this;
    }

    @Override
    public EpoxyModel<FlexboxGrid> layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public FlexboxGridModelBuilder models(List<? extends EpoxyModel<?>> models) {
        // Marks the required attribute as provided. onMutation lets Epoxy reject the change if the
        // model was already added.
        assignedAttributes_model.set(0);
        onMutation();
        this.models_List = models;
        return this;
    }

    @Override
    public EpoxyModel<FlexboxGrid> spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public EpoxyModel<FlexboxGrid> show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyModel<FlexboxGrid> show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EpoxyModel<FlexboxGrid> hide() {
        super.hide();
        return this;
    }

    @Override
    public void bind(FlexboxGrid object) {
        super.bind(object);
        object.setModels(models_List);
    }

    /**
     * Diff bind. A null previous model or one of another class gets a full bind; otherwise
     * setModels runs only when the lists differ. For example, an old null list and a new empty
     * list count as a change.
     */
    @Override
    public void bind(FlexboxGrid object, EpoxyModel previousModel) {
        if (!(previousModel instanceof FlexboxGridModel_)) {
            bind(object);
            return;
        }

        FlexboxGridModel_ that = (FlexboxGridModel_) previousModel;
        super.bind(object);
        if (models_List != null ? !models_List.equals(that.models_List) : that.models_List != null) {
            object.setModels(models_List);
        }
    }

    @Override
    public void unbind(FlexboxGrid object) {
        super.unbind(object);
    }

    /**
     * Always spans the full row, for example 2 in a 2-span grid.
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
        // The width matches the parent and the height wraps the grid's content.
        FlexboxGrid v = new FlexboxGrid(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    @SuppressWarnings({"unchecked", "unused"})
    public void handlePreBind(EpoxyViewHolder holder, FlexboxGrid object, int position) {
        // Throws if the state recorded in addTo has changed before binding, for example if models
        // was called again after adding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    @SuppressWarnings({"unchecked", "unused"})
    public void handlePostBind(FlexboxGrid object, int position) {
        // The same check after binding, which catches changes made while bind ran.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    @SuppressWarnings({"unchecked", "unused"})
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, FlexboxGrid view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    @SuppressWarnings({"unchecked", "unused"})
    public void onVisibilityStateChanged(int visibilityState, FlexboxGrid view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public String toString() {
        return "FlexboxGridModel_{" +
            "models_List=" + models_List +
            "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FlexboxGridModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        FlexboxGridModel_ that = (FlexboxGridModel_) o;

        if (models_List != null ? !models_List.equals(that.models_List) : that.models_List != null) {
            return false;
        }
        return true;
    }

    /**
     * Equals super.hashCode() times 31 to the fifth, plus the list's hash (0 for null), in
     * wrapping int arithmetic. List.hashCode folds in every child's hash, so changing any child
     * changes the result.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four slots that are always zero
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (models_List != null ? models_List.hashCode() : 0);
        return result;
    }

    /**
     * Clears the required flag and the list, so a reused model needs models again before addTo.
     */
    @Override
    public EpoxyModel<FlexboxGrid> reset() {
        assignedAttributes_model.clear();
        models_List = null;
        super.reset();
        return this;
    }
}
