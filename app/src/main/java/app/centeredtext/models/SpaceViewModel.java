/*
 * Epoxy model for a SpacerView built in code, carrying a single float size. No attribute is
 * required, so addTo only runs the parent and debug validation, and a model with no size set binds
 * 0f. Rebinding compares the size with Float.compare and pushes it only when it differs, the same
 * rule equals and hashCode follow. The bind hooks check that size was not changed after the model
 * was added.
 */
package app.centeredtext.models;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.elvavio.normerex.ui.story.facepic.SpaceModelBuilder;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class SpaceViewModel extends EpoxyModel<SpacerView> implements GeneratedModel<SpacerView>, SpaceModelBuilder {
    // Defaults to 0f and is passed to the view unchanged on bind.
    public float size_Float = 0f;

    public SpaceViewModel() {
        super();
    }

    @Override
    public SpaceViewModel id(CharSequence p0) {
        super.id(p0);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Unlike the other models here there is no required-attribute check, because no BitSet is
        // kept.
        addWithDebugValidation(controller);
    }

    /**
     * @param size The size of this space
     */
    @Override
    public SpaceModelBuilder size(float size) {
        // onMutation lets Epoxy flag a size change made after the model was added to a controller.
        onMutation();
        this.size_Float = size;
        return this;
    }

    @Override
    public void bind(SpacerView object) {
        super.bind(object);
        object.setSize(size_Float);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bind(SpacerView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof SpaceViewModel)) {
            bind(object);
            return;
        }
        SpaceViewModel that = (SpaceViewModel) previousModel;
        super.bind(object);
        // Float.compare treats 0.0f and -0.0f as different and NaN as equal to NaN, so the spacer
        // is resized only on a real change by those rules.
        if (Float.compare(that.size_Float, size_Float) != 0) {
            object.setSize(size_Float);
        }
    }

    public void handlePostBind(SpacerView object, int position) {
        // Throws with the position if size was changed during the bind call.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void handlePreBind(EpoxyViewHolder epoxyController, SpacerView object, int position) {
        // Throws if size was changed between addTo and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public EpoxyModel<SpacerView> hide() {
        super.hide();
        return this;
    }

    @Override
    public EpoxyModel<SpacerView> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel<SpacerView> layout(int layoutRes) {
        // Views come from buildView, so this always throws.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, SpacerView object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SpacerView object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public EpoxyModel<SpacerView> reset() {
        // Returns the size to its 0f default before the parent reset.
        size_Float = 0f;
        super.reset();
        return this;
    }

    @Override
    public EpoxyModel<SpacerView> show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyModel<SpacerView> spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(SpacerView object) {
        super.unbind(object);
    }

    @Override
    public View buildView(ViewGroup parent) {
        // The spacer fills the parent's width and wraps its height.
        SpacerView view = new SpacerView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException(
                "Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Full-row span in a grid layout.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public EpoxyModel<SpacerView> id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EpoxyModel<SpacerView> show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EpoxyModel<SpacerView> id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public EpoxyModel<SpacerView> id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public EpoxyModel<SpacerView> id(Number... keys) {
        super.id(keys);
        return this;
    }

    @Override
    public String toString() {
        return "SpaceModel_{" + "size_Float=" + size_Float
                + "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SpaceViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SpaceViewModel that = (SpaceViewModel) o;
        // Same Float.compare rule as the rebind path, so equal models never trigger a resize.
        if (Float.compare(that.size_Float, size_Float) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four constant zero slots
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // 0.0f contributes 0 and every other value, including -0.0f, contributes its raw int bits,
        // consistent with equals.
        result = 31 * result + (size_Float != +0.0f ? Float.floatToIntBits(size_Float) : 0);
        return result;
    }
}
