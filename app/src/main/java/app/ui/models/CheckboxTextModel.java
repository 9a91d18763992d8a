/*
 * Describes one full-width row with a checkbox and a title for an Epoxy list. Chaining setters
 * record the checked state, a title string resource and a change listener, each calling onMutation
 * first. The controller then adds the model, builds a CheckboxTextView in code and binds it.
 * Binding writes all three values to the view; when a previous CheckboxTextModel is given, it
 * writes only the values that differ. equals and hashCode cover the same three values plus the
 * base model fields, and addTo throws unless a title was set.
 */
package app.ui.models;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

public class CheckboxTextModel
        extends EpoxyModel<CheckboxTextView> implements GeneratedModel<CheckboxTextView>, CheckboxTextModelBuilder {
    /**
     * Tracks which required attributes were assigned: setTitleRes sets bit 1, addTo checks it and
     * reset clears it.
     */
    public final BitSet assignedFlags = new BitSet(3);
    public boolean checkboxChecked = false;

    /**
     * Holds the title as a string resource id, which is resolved against the view's Context at
     * bind time. setTitleRes changes this object in place, so reset swaps in a new one rather than
     * editing the shared instance.
     */
    public StringAttributeData title = new StringAttributeData();
    public CompoundButton.OnCheckedChangeListener checkedChangeListener = null;

    @Override
    public void bind(CheckboxTextView view, EpoxyModel<?> previousModel) {
        // A null or different-type previous model gives nothing to compare against, so the full
        // bind writes every attribute.
        if (!(previousModel instanceof CheckboxTextModel)) {
            bind(view);
        } else {
            CheckboxTextModel that = (CheckboxTextModel) previousModel;
            super.bind(view);
            if (this.checkboxChecked != that.checkboxChecked) {
                view.setCheckboxChecked(this.checkboxChecked);
            }
            if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
                // The resource is looked up with the view's own Context only when the title
                // differs from the previous model.
                view.setTitle(this.title.toString(view.getContext()));
            }
            // Listeners are only compared by presence
            if ((checkedChangeListener == null) != (that.checkedChangeListener == null)) {
                view.setCheckedChangeListener(this.checkedChangeListener);
            }
        }
    }

    @Override
    public View buildView(ViewGroup parent) {
        CheckboxTextView textView = new CheckboxTextView(parent.getContext());

        // Width matches the parent and height wraps the content, in line with getSpanSize, which
        // gives the row the whole span.
        textView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return textView;
    }

    /**
     * Sets a CharSequence id and returns the builder type so calls can keep chaining.
     */
    public CheckboxTextModelBuilder idText(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public CheckboxTextModelBuilder setTitleRes(int stringRes) {
        // onMutation runs before the change so Epoxy can reject edits to a model that was already
        // added to a controller.
        onMutation();
        // Marks the title as assigned, which is the condition addTo checks.
        assignedFlags.set(1);
        // Stores the resource id with no format arguments; the text is only looked up when bound.
        title.setValue(stringRes, (Object[]) null);
        return this;
    }

    public CheckboxTextModelBuilder textRes(int stringRes) {
        // Delegates to setTitleRes, so it also marks the title as assigned.
        return setTitleRes(stringRes);
    }

    /**
     * Sets no flag, so a model that never calls this binds as unchecked.
     */
    public CheckboxTextModelBuilder checked(boolean checked) {
        onMutation();
        this.checkboxChecked = checked;
        return this;
    }

    /** The listener is told of a change, not of the new value. */
    public CheckboxTextModelBuilder checkedChangeListener(final kotlin.jvm.functions.Function0<kotlin.Unit> listener) {
        // Wraps the lambda in a new OnCheckedChangeListener that ignores both arguments, then
        // stores it through the other overload, so onMutation runs there once.
        return checkedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                listener.invoke();
            }
        });
    }

    /**
     * Null is accepted and means no listener; bind then passes null to the view.
     */
    public CheckboxTextModelBuilder checkedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        onMutation();
        this.checkedChangeListener = listener;
        return this;
    }

    @Override
    public void handlePostBind(CheckboxTextView object, int position) {
        // Throws with this message if the model's state differs from its state when it was added,
        // which catches edits made inside bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, CheckboxTextView object, int position) {
        // Same check, run before binding, for edits made between addTo and the bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public EpoxyModel<CheckboxTextView> hide() {
        super.hide();
        return this;
    }

    @Override
    public EpoxyModel<CheckboxTextView> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel<CheckboxTextView> layout(int layoutRes) {
        // Always throws, because buildView constructs the view in code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, CheckboxTextView view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CheckboxTextView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public EpoxyModel<CheckboxTextView> reset() {
        // Returns every attribute to its starting value and clears the flags, so a reused model
        // must get a title again before addTo.
        assignedFlags.clear();
        checkboxChecked = false;

        title = new StringAttributeData();

        checkedChangeListener = null;

        super.reset();
        return this;
    }

    @Override
    public EpoxyModel<CheckboxTextView> show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyModel<CheckboxTextView> spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(CheckboxTextView object) {
        super.unbind(object);
        // Detaches the listener so a recycled view does not report changes to this model's
        // listener.
        object.setCheckedChangeListener(null);
    }

    @Override
    public EpoxyModel<CheckboxTextView> id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EpoxyModel<CheckboxTextView> show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EpoxyModel<CheckboxTextView> id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EpoxyModel<CheckboxTextView> id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public EpoxyModel<CheckboxTextView> id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public EpoxyModel<CheckboxTextView> id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);

        // Throws when neither setTitleRes nor textRes was called since the model was created or
        // last reset.
        if (!assignedFlags.get(1)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
    }

    @Override
    public void bind(CheckboxTextView object) {
        super.bind(object);
        // Writes all three values unconditionally, with the listener attached last.
        object.setCheckboxChecked(this.checkboxChecked);
        object.setTitle(this.title.toString(object.getContext()));
        object.setCheckedChangeListener(this.checkedChangeListener);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CheckboxTextModel)) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        CheckboxTextModel that = (CheckboxTextModel) other;
        if (checkboxChecked != that.checkboxChecked) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        // Equality follows bind's diff, so two models that differ only in which listener they hold
        // compare equal.
        if ((checkedChangeListener == null) != (that.checkedChangeListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes the whole row of a grid; with totalSpanCount 3 the span is 3.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31, so the four zero terms only scale the
        // super hash by 31^4, in int arithmetic that may wrap.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (checkboxChecked ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        // The listener adds 1 or 0, which agrees with equals looking only at whether a listener is
        // present.
        result = 31 * result + (checkedChangeListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the three fields, then appends the base model's own string.
        return "CheckboxTextModel_{" +
                "checkboxChecked_Boolean=" + checkboxChecked +
                ", title_StringAttributeData=" + title +
                ", checkedChangeListener_OnCheckedChangeListener=" + checkedChangeListener +
                "}" + super.toString();
    }
}
