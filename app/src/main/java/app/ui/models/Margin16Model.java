/*
 * Epoxy model for a Margin16View that carries no attributes of its own. It builds the view in
 * code, binds nothing beyond what the base class does, and its equality and hash depend only on
 * EpoxyModel state such as the id. It implements StringIdBuilder through id(CharSequence), which
 * returns Margin16Model so calls chain. There is no required-attribute check, so addTo only adds
 * the model and performs the base validation.
 */
package app.ui.models;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class Margin16Model extends EpoxyModel<Margin16View> implements GeneratedModel<Margin16View>, StringIdBuilder {
    @Override
    public View buildView(ViewGroup parent) {
        Margin16View margin16View = new Margin16View(parent.getContext());
        // Sized wrap-content on both axes, with no layout resource, so layout-based setters and
        // getDefaultLayout throw instead.
        margin16View.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return margin16View;
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getViewType() {
        // A view type of 0 lets Epoxy derive the type from this model class.
        return 0;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Margin16View dataBindingHolder, int position) {
        // Catches mutation after addTo. With no attributes, only base-class state such as the id
        // can trip it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(Margin16View object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Unlike the models that have required attributes, nothing beyond the base validation is
        // checked before the model is accepted.
        addWithDebugValidation(controller);
    }

    @Override
    public void bind(Margin16View object) {
        super.bind(object);
    }

    @Override
    public void bind(Margin16View object, EpoxyModel previousModel) {
        if (!(previousModel instanceof Margin16Model)) {
            // A different previous model class falls back to the full bind, which here only runs
            // the base bind.
            bind(object);
            return;
        }

        Margin16Model that = (Margin16Model) previousModel;
        // With no attributes, a same-class previous model has nothing to compare, so only the base
        // bind runs.
        super.bind(object);
    }

    @Override
    public void unbind(Margin16View object) {
        super.unbind(object);
    }

    @Override
    public EpoxyModel<Margin16View> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel<Margin16View> id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    /**
     * Returning Margin16Model rather than EpoxyModel keeps the chained type, and this override
     * also satisfies StringIdBuilder.
     */
    @Override
    public Margin16Model id(@org.jetbrains.annotations.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EpoxyModel<Margin16View> id(@org.jetbrains.annotations.Nullable CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public EpoxyModel<Margin16View> id(@org.jetbrains.annotations.Nullable CharSequence key1, @org.jetbrains.annotations.Nullable CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public EpoxyModel<Margin16View> id(@org.jetbrains.annotations.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public EpoxyModel<Margin16View> layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public EpoxyModel<Margin16View> show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyModel<Margin16View> show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EpoxyModel<Margin16View> hide() {
        super.hide();
        return this;
    }

    @Override
    public EpoxyModel<Margin16View> spanSizeOverride(@org.jetbrains.annotations.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public EpoxyModel<Margin16View> reset() {
        // Only base state is cleared, since this model declares no fields.
        super.reset();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Margin16View view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Margin16View view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public String toString() {
        return "Margin16Model_{"
                + "}"
                + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Margin16Model)) return false;
        if (!super.equals(o)) return false;

        Margin16Model that = (Margin16Model) o;

        // Any two instances whose base state matches are equal, so the diff never rebinds one
        // Margin16Model for another with the same id.
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four slots that always hash to 0
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        // Worked example: with a base hash of 2, the result is 2 * 31^4 = 1847042. Larger base
        // hashes wrap around in int arithmetic.
        return result;
    }
}
