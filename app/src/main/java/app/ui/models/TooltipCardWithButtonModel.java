/*
 * Describes a full-width tooltip card with a button for an Epoxy list. Two string resources give
 * the card text and the button title, and an optional click listener handles presses. Setters
 * change these values after onMutation. The controller builds a TooltipCardButtonView in code and
 * binds the values to it, writing only changed values when a previous model of this type is given.
 * No value is required, so addTo runs no assignment check, and equals and hashCode compare both
 * texts, whether a listener is present and the base model fields.
 */
package app.ui.models;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

public class TooltipCardWithButtonModel
        extends EpoxyModel<TooltipCardButtonView> implements GeneratedModel<TooltipCardButtonView>, TooltipCardWithButtonModelBuilder {
    /**
     * Card text as a string resource, constructed with a null default; setTextContentRes fills it
     * in place.
     */
    public StringAttributeData textContent = new StringAttributeData(null);
    /**
     * Button label, held the same way as textContent and set by setButtonTitleRes.
     */
    public StringAttributeData buttonTitle = new StringAttributeData(null);
    /**
     * Optional click handler; null means the view gets no listener.
     */
    public View.OnClickListener clickListener = null;

    @Override
    public void bind(TooltipCardButtonView object, EpoxyModel<?> previousModel) {
        // With no previous model of this type there is nothing to compare, so the full bind writes
        // all three values.
        if (!(previousModel instanceof TooltipCardWithButtonModel)) {
            bind(object);
        } else {
            TooltipCardWithButtonModel that = (TooltipCardWithButtonModel) previousModel;
            super.bind(object);
            // Listeners are only compared by presence, other values by equality
            if ((clickListener == null) != (that.clickListener == null)) {
                object.setClickListener(clickListener);
            }
            if (textContent != null ? !textContent.equals(that.textContent) : that.textContent != null) {
                // The resource is resolved with the view's Context only when the text differs from
                // the previous model.
                object.setTextContent(this.textContent.toString(object.getContext()));
            }
            if (buttonTitle != null ? !buttonTitle.equals(that.buttonTitle) : that.buttonTitle != null) {
                object.setButtonTitle(this.buttonTitle.toString(object.getContext()));
            }
        }
    }

    @Override
    public View buildView(ViewGroup parent) {
        TooltipCardButtonView view = new TooltipCardButtonView(parent.getContext());

        // Matches the parent's width and wraps its height, consistent with the full span from
        // getSpanSize.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Stores the resource id with no format arguments and sets no flag, because the title is
     * optional.
     */
    public TooltipCardWithButtonModelBuilder setButtonTitleRes(int stringRes) {
        onMutation();
        buttonTitle.setValue(stringRes, (Object[]) null);
        return this;
    }

    /**
     * Accepts null, which removes the handler.
     */
    public TooltipCardWithButtonModelBuilder setClickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Sets a CharSequence id and returns the builder type for chaining.
     */
    public TooltipCardWithButtonModelBuilder idText(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public void handlePostBind(TooltipCardButtonView object, int position) {
        // Throws with this message if the model changed during bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, TooltipCardButtonView object, int position) {
        // Throws if the model changed after being added and before it was bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public EpoxyModel<TooltipCardButtonView> hide() {
        super.hide();
        return this;
    }

    /**
     * Follows the same pattern as setButtonTitleRes, for the card text.
     */
    public TooltipCardWithButtonModelBuilder setTextContentRes(int stringRes) {
        onMutation();
        textContent.setValue(stringRes, (Object[]) null);
        return this;
    }

    @Override
    public EpoxyModel<TooltipCardButtonView> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel<TooltipCardButtonView> layout(int layoutRes) {
        // Always throws, because buildView creates the view in code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, TooltipCardButtonView view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TooltipCardButtonView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public EpoxyModel<TooltipCardButtonView> reset() {
        // Replaces both texts with new objects because the setters change them in place, and
        // returns the listener to null.
        textContent = new StringAttributeData(null);
        buttonTitle = new StringAttributeData(null);
        clickListener = null;

        super.reset();
        return this;
    }

    @Override
    public EpoxyModel<TooltipCardButtonView> show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyModel<TooltipCardButtonView> spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(TooltipCardButtonView object) {
        super.unbind(object);
        // Removes the handler so a recycled view no longer calls this model's listener.
        object.setClickListener(null);
    }

    @Override
    public EpoxyModel<TooltipCardButtonView> id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EpoxyModel<TooltipCardButtonView> show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EpoxyModel<TooltipCardButtonView> id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EpoxyModel<TooltipCardButtonView> id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public EpoxyModel<TooltipCardButtonView> id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public EpoxyModel<TooltipCardButtonView> id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Only the base checks run, since no attribute is required.
        addWithDebugValidation(controller);
    }

    @Override
    public void bind(TooltipCardButtonView object) {
        super.bind(object);
        // Writes all three values unconditionally, with the listener attached before the texts.
        object.setClickListener(clickListener);
        object.setTextContent(textContent.toString(object.getContext()));
        object.setButtonTitle(buttonTitle.toString(object.getContext()));
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof TooltipCardWithButtonModel)) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        TooltipCardWithButtonModel that = (TooltipCardWithButtonModel) other;
        if (textContent != null ? !textContent.equals(that.textContent) : that.textContent != null) {
            return false;
        }
        if (buttonTitle != null ? !buttonTitle.equals(that.buttonTitle) : that.buttonTitle != null) {
            return false;
        }
        // Only presence is compared, so swapping one listener for another makes the models neither
        // unequal nor due for a rebind.
        if ((clickListener == null) != (that.clickListener == null)) {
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
        // Takes the whole row; with 3 spans the result is 3.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public int hashCode() {
        // Four zero terms scale the super hash by 31 each, and the texts then add their hashes.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (textContent != null ? textContent.hashCode() : 0);
        result = 31 * result + (buttonTitle != null ? buttonTitle.hashCode() : 0);
        // The listener adds 1 or 0, consistent with equals comparing only its presence.
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TooltipCardWithButtonModel_{" +
                "textContent_StringAttributeData=" + textContent +
                ", buttonTitle_StringAttributeData=" + buttonTitle +
                ", clickListener_OnClickListener=" + clickListener +
                "}" + super.toString();
    }
}
