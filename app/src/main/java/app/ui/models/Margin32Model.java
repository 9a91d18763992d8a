/*
 * An Epoxy model for a Margin32View that carries no data of its own. It creates the view in code
 * with wrap-content size and binds nothing beyond Epoxy's base state. The chaining methods forward
 * to EpoxyModel and return this, and the pre- and post-bind hooks reject changes made after the
 * model was added. With no attributes, equality and hashing depend only on the EpoxyModel base, so
 * two instances with the same id compare equal.
 */
package app.ui.models;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class Margin32Model extends EpoxyModel<Margin32View> implements GeneratedModel<Margin32View>, ModelIdSetter {
    @Override()
    public int getViewType() {
        return 0;
    }

    @Override()
    public void bind(Margin32View object) {
        super.bind(object);
    }

    public View buildView(ViewGroup parent) {
        // The size is fixed here, not taken from a layout resource, and both dimensions wrap their
        // content.
        Margin32View v = new Margin32View(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override()
    public void handlePostBind(Margin32View object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override()
    public void handlePreBind(EpoxyViewHolder holder, Margin32View object, int position) {
        // Throws if the model's hash has changed since addTo, meaning some base state such as the
        // id was altered after the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public EpoxyModel<Margin32View> hide() {
        super.hide();
        return this;
    }

    public EpoxyModel<Margin32View> id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Layout resources cannot apply to a view built in code, so this always throws.
     */
    public EpoxyModel<Margin32View> layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Margin32View view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    public void onVisibilityStateChanged(int visibilityState, Margin32View view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * Only the base state is cleared, since this model has no fields of its own.
     */
    public EpoxyModel<Margin32View> reset() {
        super.reset();
        return this;
    }

    public EpoxyModel<Margin32View> show() {
        super.show();
        return this;
    }

    public EpoxyModel<Margin32View> show(boolean show) {
        super.show(show);
        return this;
    }

    public EpoxyModel<Margin32View> spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override()
    public void unbind(Margin32View object) {
        super.unbind(object);
    }

    @Override()
    public void bind(Margin32View object, EpoxyModel previousModel) {
        // Both branches run only the base bind, because there are no attributes to compare with
        // the previous model.
        if ((previousModel instanceof Margin32Model)) {
            Margin32Model that = (Margin32Model) previousModel;
            super.bind(object);
        } else {
            super.bind(object);
        }
    }

    public EpoxyModel<Margin32View> id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    /**
     * This overload returns Margin32Model rather than EpoxyModel, so callers keep the concrete
     * type while chaining.
     */
    @Override()
    public Margin32Model id(CharSequence id) {
        super.id(id);
        return this;
    }

    public EpoxyModel<Margin32View> id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public EpoxyModel<Margin32View> id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public EpoxyModel<Margin32View> id(Number... other) {
        super.id(other);
        return this;
    }

    /**
     * No fields are required, so addTo only registers the model and its debug validation, with no
     * extra check.
     */
    @Override()
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override()
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Margin32Model)) return false;
        if (!super.equals(o)) return false;
        Margin32Model that = (Margin32Model) o;
        // Equality rests entirely on the EpoxyModel base comparison, such as the id.
        return true;
    }

    @Override()
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override()
    public int hashCode() {
        int result = super.hashCode();
        // The zero terms only multiply the base hash by 31; with no attributes, the result depends
        // solely on super.hashCode().
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        return result;
    }

    @Override()
    public String toString() {
        return "Margin32Model_{}"
                + super.toString()
                ;
    }
}
