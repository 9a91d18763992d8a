/*
 * Epoxy model for a full-width StartAlignedButtonRowView carrying an enabled flag, a title string
 * resource and a click listener. title(int) and clickListener(...) call onMutation and return the
 * builder for chaining. Only title(int) sets a bit, and addTo throws without it. bind pushes all
 * three values, or, when given a previous model of the same class, only those that changed. The
 * listener is compared only by whether it is null, both when diffing and in equals and hashCode.
 * unbind clears the listener so that a recycled view does not keep the old one.
 */
package app.ui.models;

import android.view.View;
import android.view.ViewGroup;

import java.util.BitSet;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

public class ButtonStartAlignedRowModel extends EpoxyModel<StartAlignedButtonRowView> implements GeneratedModel<StartAlignedButtonRowView>, ButtonStartAlignedRowModelBuilder {
    /**
     * Bit 1 is set by title(int) and checked in addTo. No shown setter touches the other bits.
     */
    public final BitSet assignedFlags = new BitSet(3);
    /**
     * Defaults to an enabled button, and reset restores true.
     */
    public boolean buttonEnabled = true;
    public StringAttributeData title = new StringAttributeData();
    /**
     * Optional, null until clickListener(...) is called. Its identity never affects equality, only
     * whether it is null.
     */
    public View.OnClickListener clickListener = null;

    @Override
    public View buildView(ViewGroup parent) {
        StartAlignedButtonRowView startAlignedButtonRowView = new StartAlignedButtonRowView(parent.getContext());
        // Width matches the parent and height wraps content, so the row spans the list while the
        // view handles the start alignment.
        startAlignedButtonRowView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return startAlignedButtonRowView;
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, StartAlignedButtonRowView dataBindingHolder, int position) {
        // Fails when the model was mutated after addTo, since the recorded state no longer
        // matches.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(StartAlignedButtonRowView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int getSpanSize(int spanCount, int position, int totalSpanCount) {
        // Passes the incoming span count straight back, so the row fills every span it is offered.
        return spanCount;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Building fails with IllegalStateException if no title resource was supplied.
        if (!assignedFlags.get(1)) throw new IllegalStateException("A value is required for setTitle");
    }

    @Override
    public void bind(StartAlignedButtonRowView object) {
        super.bind(object);
        // A full bind pushes all three values, so a view previously bound to another model type
        // ends up fully overwritten.
        object.setButtonEnabled(buttonEnabled);
        object.setClickListener(clickListener);
        object.setTitle(title.toString(object.getContext()));
    }

    @Override
    public void bind(StartAlignedButtonRowView object, EpoxyModel previousModel) {
        // No same-class previous model exists to compare against, so every value is pushed.
        if (!(previousModel instanceof ButtonStartAlignedRowModel)) {
            bind(object);
            return;
        }

        ButtonStartAlignedRowModel that = (ButtonStartAlignedRowModel) previousModel;
        super.bind(object);
        // Only changed values reach the view. For example, if the previous model had the button
        // disabled and this one has it enabled, setButtonEnabled(true) runs and nothing else
        // changes.
        if (buttonEnabled != that.buttonEnabled) {
            object.setButtonEnabled(buttonEnabled);
        }
        // Compares null-ness only. Replacing one non-null listener with a different non-null
        // listener does not call setClickListener, so the view keeps the earlier listener.
        if ((clickListener == null) != (that.clickListener == null)) {
            object.setClickListener(clickListener);
        }
        // The title string is re-resolved against the view's Context only when the
        // StringAttributeData differs.
        if ((title != null ? !title.equals(that.title) : that.title != null)) {
            object.setTitle(title.toString(object.getContext()));
        }
    }

    @Override
    public void unbind(StartAlignedButtonRowView object) {
        super.unbind(object);
        // Drops the listener reference so that a recycled view cannot call back into a model that
        // is no longer shown.
        object.setClickListener(null);
    }

    @Override
    public EpoxyModel<StartAlignedButtonRowView> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel<StartAlignedButtonRowView> id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EpoxyModel<StartAlignedButtonRowView> id(@org.jetbrains.annotations.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EpoxyModel<StartAlignedButtonRowView> id(@org.jetbrains.annotations.Nullable CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public EpoxyModel<StartAlignedButtonRowView> id(@org.jetbrains.annotations.Nullable CharSequence key1, @org.jetbrains.annotations.Nullable CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public ButtonStartAlignedRowModel id(@org.jetbrains.annotations.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public EpoxyModel<StartAlignedButtonRowView> layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public EpoxyModel<StartAlignedButtonRowView> show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyModel<StartAlignedButtonRowView> show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EpoxyModel<StartAlignedButtonRowView> hide() {
        super.hide();
        return this;
    }

    @Override
    public EpoxyModel<StartAlignedButtonRowView> spanSizeOverride(@org.jetbrains.annotations.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public EpoxyModel<StartAlignedButtonRowView> reset() {
        assignedFlags.clear();
        // Restores every attribute default before the base reset, leaving the title unset so addTo
        // fails until title(int) is called again.
        buttonEnabled = true;
        title = new StringAttributeData();
        clickListener = null;
        super.reset();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, StartAlignedButtonRowView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, StartAlignedButtonRowView view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    public ButtonStartAlignedRowModelBuilder clickListener(View.OnClickListener clickListener) {
        onMutation();
        // Setting the listener marks no flag, so a row without a listener is still valid.
        this.clickListener = clickListener;
        return this;
    }

    public ButtonStartAlignedRowModelBuilder title(int resId) {
        onMutation();
        assignedFlags.set(1);
        // Stores only the resource id with no format arguments. The text is looked up when the row
        // is bound.
        title.setValue(resId, null);
        return this;
    }

    @Override
    public String toString() {
        return "ButtonStartAlignedRowModel_{"
                + "buttonEnabled_" + "Boolean" + "=" + buttonEnabled
                + ", title_" + "StringAttributeData" + "=" + title
                + ", clickListener_" + "OnClickListener" + "=" + clickListener
                + "}"
                + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ButtonStartAlignedRowModel)) return false;
        if (!super.equals(o)) return false;

        ButtonStartAlignedRowModel that = (ButtonStartAlignedRowModel) o;

        if (buttonEnabled != that.buttonEnabled) { return false; }
        if ((title != null ? !title.equals(that.title) : that.title != null)) { return false; }
        // Two models that differ only in which non-null listener they hold compare equal, so
        // diffing treats them as unchanged.
        if ((clickListener == null) != (that.clickListener == null)) { return false; }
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
        result = 31 * result + (buttonEnabled ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        // The listener contributes 1 or 0 rather than its own hash, matching the null-ness test in
        // equals.
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }
}
