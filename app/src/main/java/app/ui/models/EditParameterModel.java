/*
 * Describes one full-width editable parameter row for an Epoxy controller, with its
 * EditParameterView built in code. The setters record a hint, optional input text and a change
 * callback. addTo registers the model and then insists that the hint was set. On a rebind, the
 * two-argument bind compares against the previous model and pushes only the attributes that
 * differ, falling back to a full bind for any other model type. equals and hashCode decide whether
 * Epoxy treats a rebuilt model as changed, and unbind detaches the callback and releases the input
 * field.
 */
package app.ui.models;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.BitSet;
import java.util.Objects;

import app.Extensions;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Epoxy model for an editable parameter field built in code. Only the hint is required; input
 * text, edit mode and the change callback are optional.
 */
public class EditParameterModel
        extends EpoxyModel<EditParameterView>
        implements GeneratedModel<EditParameterView>, EpoxyModelMarkerThree {

    /**
     * Only bit 1 (hint) is set or checked. The inputText setter sets no flag, so addTo never
     * demands it.
     */
    public final BitSet attributeFlags = new BitSet(4);
    /**
     * No setter for editMode appears in this model, so it stays 0 unless the field is written
     * directly. It is compared and hashed as a plain int.
     */
    public int editMode = 0;
    /**
     * Holds a string resource id set through hint(int), and is resolved to text with the view's
     * context only at bind time.
     */
    public StringAttributeData hint = new StringAttributeData();
    /**
     * Starts from a null default, so an unset input text reaches the view as an empty string
     * through nonNullText.
     */
    public StringAttributeData inputText = new StringAttributeData(null);
    /**
     * Passed to the view as given; equals and hashCode only note whether it is null.
     */
    public Function1<? super String, Unit> onChange = null;


    /**
     * Partial rebind that pushes only the attributes that differ from previousModel. For example,
     * if only editMode went from 0 to 1, setEditMode is the only setter called, and the text
     * already in the field is left untouched.
     */
    @Override
    public void bind(EditParameterView object, EpoxyModel previousModel) {

        // A previous model of any other type, or null, gets the full bind because there is nothing
        // to compare against.
        if (!(previousModel instanceof EditParameterModel)) {
            bind(object);
            return;
        }

        EditParameterModel that = (EditParameterModel) previousModel;
        super.bind(object);
        if (hint != null ? !hint.equals(that.hint) : that.hint != null) {
            object.setHint(hint.toString(object.getContext()));
        }
        if (editMode != that.editMode) {
            object.setEditMode(editMode);
        }
        if (inputText != null ? !inputText.equals(that.inputText) : that.inputText != null) {
            object.setInputText(nonNullText(inputText.toString(object.getContext())));
        }
        // Here the callback is compared by reference, so a new lambda is pushed to the view even
        // when equals finds the two models equal.
        if (onChange != that.onChange) {
            object.setOnChange(onChange);
        }
    }


    /**
     * Builds the view without any layout resource, filling the parent's width and wrapping its
     * height.
     */
    @Override
    public View buildView(ViewGroup parent) {
        EditParameterView v = new EditParameterView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * This is the required setter, and bit 1 records for addTo that a hint was given. onMutation
     * runs first so the base class can refuse changes once the model has been added.
     */
    public EpoxyModelMarkerThree hint(@StringRes int hint) {
        onMutation();
        attributeFlags.set(1);
        this.hint.setValue(hint, null);
        return this;
    }

    /**
     * Sets the same id as id(Number...) but returns the marker type, so calls can be chained on
     * it.
     */
    @NonNull
    public EpoxyModelMarkerThree idNumbers(@NonNull Number[] ids) {
        super.id(ids);
        return this;
    }

    /**
     * Writes the attribute's fields directly instead of calling setValue. It accepts null and sets
     * no required flag.
     */
    public EpoxyModelMarkerThree inputText(@Nullable CharSequence inputText) {
        onMutation();
        this.inputText.setValue(inputText);
        return this;
    }

    /**
     * Throws if the model's state changed while the view was being bound.
     */
    @Override
    public void handlePostBind(final EditParameterView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final EditParameterView object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public EpoxyModel<EditParameterView> hide() {
        super.hide();
        return this;
    }

    @Override
    public EpoxyModel<EditParameterView> id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Always throws, because the view comes from buildView and a layout resource has no use here.
     */
    @Override
    public EpoxyModel<EditParameterView> layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, EditParameterView object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EditParameterView object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Restores every attribute to its starting value and clears the flags, so hint must be set
     * again before the next addTo.
     */
    @Override
    public EpoxyModel<EditParameterView> reset() {
        attributeFlags.clear();
        editMode = 0;
        hint = new StringAttributeData();
        inputText = new StringAttributeData(null);
        onChange = null;
        super.reset();
        return this;
    }

    @Override
    public EpoxyModel<EditParameterView> show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyModel<EditParameterView> spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Detaches the callback first, so edits in a recycled field no longer reach this model's
     * callback. The input field is then handed to Extensions.releaseInput.
     */
    @Override
    public void unbind(EditParameterView object) {
        super.unbind(object);
        object.setOnChange(null);
        Extensions.releaseInput(object.inputField);
    }

    @Override
    public EpoxyModel<EditParameterView> id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EpoxyModel<EditParameterView> show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EpoxyModel<EditParameterView> id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EpoxyModel<EditParameterView> id(CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public EpoxyModel<EditParameterView> id(CharSequence key, CharSequence... secondaryKeys) {
        super.id(key, secondaryKeys);
        return this;
    }

    @Override
    public EpoxyModel<EditParameterView> id(Number...ids) {
        super.id(ids);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The hint check runs after super.addTo, so a missing hint throws after the add call has
        // been made.
        addWithDebugValidation(controller);
        if (!attributeFlags.get(1)) {
            throw new IllegalStateException("A value is required for setHint");
        }
    }

    /**
     * Full bind, used for a first bind or when the previous model differs in type. Every attribute
     * is pushed whether or not it was set.
     */
    @Override
    public void bind(EditParameterView object) {
        super.bind(object);
        object.setHint(hint.toString(object.getContext()));
        object.setEditMode(editMode);
        object.setInputText(nonNullText(inputText.toString(object.getContext())));
        object.setOnChange(onChange);
    }

    /**
     * Turns a null text into an empty string, so setInputText is never given null.
     */
    private static CharSequence nonNullText(@Nullable CharSequence text) {
        return text != null ? text : "";
    }

    /**
     * onChange counts only by whether it is null, matching the 1-or-0 term in hashCode. Two models
     * that differ only in which callback they hold are therefore equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EditParameterModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        EditParameterModel that = (EditParameterModel) o;
        Objects.requireNonNull(that);
        if (editMode != that.editMode) {
            return false;
        }
        if (hint != null ? !hint.equals(that.hint) : that.hint != null) {
            return false;
        }
        if (inputText != null ? !inputText.equals(that.inputText) : that.inputText != null) {
            return false;
        }
        if ((onChange == null) != (that.onChange == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Zero terms hold slots for attributes that are not hashed. Each one still multiplies the
        // running value by 31.
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        // editMode is added unscaled. For example, a running value of 1 and editMode 2 give 33
        // before the hint term.
        result = 31 * result + editMode;
        result = 31 * result + (hint != null ? hint.hashCode() : 0);
        result = 31 * result + (inputText != null ? inputText.hashCode() : 0);
        result = 31 * result + (onChange != null ? 1 : 0);
        return result;
    }

    /**
     * Takes every span, for example 2 of 2 in a two-column grid, so the field always fills its
     * row.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    /**
     * onChange is not printed; only editMode, hint and inputText appear before the base class
     * text.
     */
    @Override
    public String toString() {
        return "EditParameterModel_{" +
                "editMode_Int=" + editMode +
                ", hint_StringAttributeData=" + hint +
                ", inputText_StringAttributeData=" + inputText +
                "}" + super.toString();
    }

}
