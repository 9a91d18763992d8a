/*
 * Epoxy model for a Margin8View that is built in code and has no bindable attributes of its own.
 * buildView creates the view, and the bind, unbind and visibility hooks pass it to EpoxyModel
 * unchanged. addTo adds the model to a controller and then runs Epoxy's debug checks. No layout
 * resource backs the view, so layout() and getDefaultLayout() both throw. Equality and the hash
 * come only from the superclass, so two instances with the same id compare equal.
 */
package app.ui.models;

import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Every overridden hook only casts the view and delegates to EpoxyModel, and the chainable ones
 * return this.
 */
public class Margin8Model extends EpoxyModel implements GeneratedModel {
    @Override
    public void bind(Object obj) {
        super.bind((Margin8View) obj);
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        Margin8View margin8View = new Margin8View(viewGroup.getContext());
        // Both -2 values are ViewGroup.LayoutParams.WRAP_CONTENT, so the view sizes to its own
        // content in width and height.
        margin8View.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return margin8View;
    }

    @Override
    public void handlePostBind(Object obj, int i) {
        Margin8View margin8View = (Margin8View) obj;
        // Epoxy throws if the model's state changed while the view was being bound.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object obj, int i) {
        Margin8View margin8View = (Margin8View) obj;
        // The same check runs before binding and catches changes made after addTo registered the
        // model.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public EpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public EpoxyModel layout(int i) {
        // A programmatic view has no layout id, so setting one is refused rather than ignored.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, Object obj) {
        super.onVisibilityChanged(f, f2, i, i2, (Margin8View) obj);
    }

    @Override
    public void onVisibilityStateChanged(int i, Object obj) {
        super.onVisibilityStateChanged(i, (Margin8View) obj);
    }

    @Override
    public EpoxyModel reset() {
        super.reset();
        return this;
    }

    @Override
    public EpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(Object obj) {
        super.unbind((Margin8View) obj);
    }

    @Override
    public void bind(Object obj, EpoxyModel epoxyModel) {
        Margin8View margin8View = (Margin8View) obj;
        // There are no attributes to diff, so both branches end in the same plain super.bind,
        // whatever the previous model was.
        if (!(epoxyModel instanceof Margin8Model)) {
            super.bind(margin8View);
            return;
        }
        super.bind(margin8View);
    }

    @Override
    public EpoxyModel id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public EpoxyModel show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence charSequence, CharSequence[] charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public EpoxyModel id(Number[] numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // addWithDebugValidation runs Epoxy's debug checks for this controller after super.addTo
        // has added the model.
        addWithDebugValidation(epoxyController);
    }

    /**
     * This id setter is typed to Margin8Model, so callers can keep chaining on the concrete class.
     */
    public Margin8Model withId(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // With no fields here, any two Margin8Model objects that pass super.equals are equal.
        if (!(obj instanceof Margin8Model) || !super.equals(obj)) {
            return false;
        }
        Objects.requireNonNull((Margin8Model) obj);
        return true;
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getViewType() {
        // Returns 0 rather than a layout id, in line with layout() and getDefaultLayout() refusing
        // resources.
        return 0;
    }

    @Override
    public int hashCode() {
        // Each added term is 0, so the result is super.hashCode() times 31^4 (923521) with int
        // overflow. For example, a superclass hash of 1 gives 923521.
        return (((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Margin8Model_{}");
        builder.append(super.toString());
        return builder.toString();
    }
}
