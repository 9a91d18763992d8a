/*
 * Epoxy model for a SpaceView that is built in code at full parent width and has no bindable
 * attributes. Every lifecycle hook casts the object to SpaceView and defers to EpoxyModel. The id,
 * show, hide and reset overloads return this for chaining. addTo adds the model to a controller
 * and then runs Epoxy's debug checks. Layout resources are refused, a grid row gives it every
 * span, and equality and hashing depend only on the superclass.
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
 * SpaceModelBuilder2 declares nothing, so withId is the only setter typed to it.
 */
public class SpaceModel extends EpoxyModel implements GeneratedModel, SpaceModelBuilder2 {
    @Override
    public void bind(Object obj) {
        super.bind((SpaceView) obj);
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        SpaceView spaceView = new SpaceView(viewGroup.getContext());
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the view stretches across the parent and
        // is only as tall as its content.
        spaceView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return spaceView;
    }

    /**
     * Returns the builder type, so a caller holding a SpaceModelBuilder2 can set the id inline.
     */
    public SpaceModelBuilder2 withId(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public void handlePostBind(Object obj, int i) {
        SpaceView spaceView = (SpaceView) obj;
        // Epoxy throws if this model's state changed while the view was being bound.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object obj, int i) {
        SpaceView spaceView = (SpaceView) obj;
        // The same check runs before binding and covers changes made between addTo and this bind.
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
        // No layout id backs the view, so any attempt to set one throws.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, Object obj) {
        super.onVisibilityChanged(f, f2, i, i2, (SpaceView) obj);
    }

    @Override
    public void onVisibilityStateChanged(int i, Object obj) {
        super.onVisibilityStateChanged(i, (SpaceView) obj);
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
        super.unbind((SpaceView) obj);
    }

    @Override
    public void bind(Object obj, EpoxyModel epoxyModel) {
        SpaceView spaceView = (SpaceView) obj;
        // There is nothing to diff, so a matching and a non-matching previous model get the same
        // plain bind.
        if (!(epoxyModel instanceof SpaceModel)) {
            super.bind(spaceView);
            return;
        }
        super.bind(spaceView);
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
        addWithDebugValidation(epoxyController);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // There are no fields here, so passing super.equals is enough for two SpaceModel objects
        // to be equal.
        if (!(obj instanceof SpaceModel) || !super.equals(obj)) {
            return false;
        }
        Objects.requireNonNull((SpaceModel) obj);
        return true;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int i, int i2, int i3) {
        // Returning the total span count i makes the view fill a whole grid row.
        return i;
    }

    @Override
    public int getViewType() {
        // Returns 0 rather than a layout id, which matches the refusal of layout resources.
        return 0;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int hashCode() {
        // All added terms are 0, so the hash is super.hashCode() times 923521 (31^4), wrapping on
        // int overflow.
        return (((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SpaceModel_{}");
        builder.append(super.toString());
        return builder.toString();
    }
}
