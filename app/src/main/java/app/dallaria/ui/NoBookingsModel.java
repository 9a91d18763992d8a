/*
 * Describes one empty-state row for an Epoxy list: buildView creates a DallaRiaNoBookingView in
 * code, and bind passes the stored discover click listener to it. The setter calls onMutation
 * before changing state, so the pre- and post-bind checks can catch a model changed after it was
 * added to a controller. Beyond the base model's fields, equality and hashing look only at whether
 * the listener is null. The two-argument bind uses the same test to decide whether to touch the
 * view, so replacing one non-null listener with another is not treated as a change. unbind clears
 * the view's listener before the view is recycled.
 */
package app.dallaria.ui;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

/**
 * Epoxy model for DallaRiaNoBookingView with no required attributes, so addTo never throws for a
 * missing value.
 */
public class NoBookingsModel extends EpoxyModel implements GeneratedModel, NoBookingsModelBuilder {
    /**
     * The only attribute. Null is allowed, and reset returns it to null.
     */
    public View.OnClickListener discoverClickListener = null;

    public void bind(Object object) {
        DallaRiaNoBookingView dallaRiaNoBookingView = (DallaRiaNoBookingView) object;
        super.bind(dallaRiaNoBookingView);
        dallaRiaNoBookingView.setDiscoverClickListener(this.discoverClickListener);
    }

    public View buildView(ViewGroup viewGroup) {
        View dallaRiaNoBookingView = new DallaRiaNoBookingView(viewGroup.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row takes the parent's full width
        // and its height comes from its content.
        dallaRiaNoBookingView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return dallaRiaNoBookingView;
    }

    /**
     * Marks the model as mutated before storing the listener. A null argument clears the listener.
     */
    public NoBookingsModelBuilder setDiscoverClickListener(View.OnClickListener onClickListener) {
        onMutation();
        this.discoverClickListener = onClickListener;
        return this;
    }

    public NoBookingsModelBuilder setId(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public void handlePostBind(Object object, int i) {
        DallaRiaNoBookingView dallaRiaNoBookingView = (DallaRiaNoBookingView) object;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * Throws if the model was changed between being added to a controller and this bind.
     * handlePostBind runs the same check once bind has finished.
     */
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object object, int i) {
        DallaRiaNoBookingView dallaRiaNoBookingView = (DallaRiaNoBookingView) object;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    public EpoxyModel hide() {
        super.hide();
        return this;
    }

    public EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    /**
     * No layout resource backs this model because the view comes from buildView, so setting one
     * always throws.
     */
    public EpoxyModel layout(int i) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public void onVisibilityChanged(float f, float f2, int i, int i2, Object object) {
        super.onVisibilityChanged(f, f2, i, i2, (DallaRiaNoBookingView) object);
    }

    public void onVisibilityStateChanged(int i, Object object) {
        super.onVisibilityStateChanged(i, (DallaRiaNoBookingView) object);
    }

    public EpoxyModel reset() {
        this.discoverClickListener = null;
        super.reset();
        return this;
    }

    public EpoxyModel show() {
        super.show();
        return this;
    }

    public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    /**
     * Clears the listener so a recycled view does not keep the click handler of the row it last
     * showed.
     */
    public void unbind(Object object) {
        DallaRiaNoBookingView dallaRiaNoBookingView = (DallaRiaNoBookingView) object;
        super.unbind(dallaRiaNoBookingView);
        dallaRiaNoBookingView.setDiscoverClickListener(null);
    }

    /**
     * Diff bind: with a previous model of another type it binds fully. With a NoBookingsModel it
     * sets the listener only when exactly one of the two listeners is null, for example null
     * before and non-null now.
     */
    public void bind(Object object, EpoxyModel epoxyModel) {
        DallaRiaNoBookingView dallaRiaNoBookingView = (DallaRiaNoBookingView) object;
        if (!(epoxyModel instanceof NoBookingsModel)) {
            super.bind(dallaRiaNoBookingView);
            dallaRiaNoBookingView.setDiscoverClickListener(this.discoverClickListener);
            return;
        }
        NoBookingsModel noBookingsModel = (NoBookingsModel) epoxyModel;
        super.bind(dallaRiaNoBookingView);
        View.OnClickListener onClickListener = this.discoverClickListener;
        if ((onClickListener == null) != (noBookingsModel.discoverClickListener == null)) {
            dallaRiaNoBookingView.setDiscoverClickListener(onClickListener);
        }
    }

    public EpoxyModel id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    public EpoxyModel show(boolean z) {
        super.show(z);
        return this;
    }

    public EpoxyModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public EpoxyModel id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    public EpoxyModel id(CharSequence charSequence, CharSequence[] charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    public EpoxyModel id(Number[] numberArr) {
        super.id(numberArr);
        return this;
    }

    /**
     * No attribute is required, so after adding, the only extra step is the debug validation.
     */
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NoBookingsModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        NoBookingsModel noBookingsModel = (NoBookingsModel) obj;
        Objects.requireNonNull(noBookingsModel);
        // Listeners are compared by nullness only, which matches hashCode and the diff bind.
        if ((this.discoverClickListener == null) != (noBookingsModel.discoverClickListener == null)) {
            return false;
        }
        return true;
    }

    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Returns the total span count passed in, so the row fills the full width of a grid.
     */
    public int getSpanSize(int i, int i2, int i3) {
        return i;
    }

    public int getViewType() {
        return 0;
    }

    /**
     * The result is super.hashCode() * 31^5, plus 1 when a listener is set. The zero terms only
     * add factors of 31. With super.hashCode() = 1 this gives 28629151, or 28629152 with a
     * listener; int overflow wraps silently.
     */
    public int hashCode() {
        int hashCode = (super.hashCode() * 31) + 0;
        int i = 0;
        int i2 = ((((((hashCode * 31) + 0) * 31) + 0) * 31) + 0) * 31;
        if (this.discoverClickListener != null) {
            i = 1;
        }
        return i2 + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NoBookingsModel_{");
        sb.append("discoverClickListener_OnClickListener=");
        sb.append(this.discoverClickListener);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }
}
