/*
 * Describes one full-width Epoxy row built in code as a DetailsRowView. It carries required text
 * from a string resource, an arrow direction flag and an optional click listener. Setters call
 * onMutation, and setting the text marks a bit that addTo checks. bind diffs against a previous
 * model of the same type and updates only changed attributes; unbind passes null as the listener.
 * The listener counts in equals, hashCode and the diffing bind only by whether it is null.
 */
package app.centeredtext.models;

import android.view.View;
import android.view.ViewGroup;

import com.elvavio.normerex.ui.story.facepic.ViewDetailsRowModelBuilder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

public class ViewDetailsRowModel extends EpoxyModel<DetailsRowView> implements GeneratedModel<DetailsRowView>, ViewDetailsRowModelBuilder {
    /**
     * Null unless clickListener is called; equals and hashCode look only at whether it is null,
     * not at which listener it is.
     */
    public android.view.View.OnClickListener clickListener;
    /**
     * Only bit 1 is set, marking that the text was given; addTo requires it.
     */
    public final BitSet assignedAttributes_ViewDetailsRowModel = new BitSet(3);
    /**
     * Starts false; arrowDirectionUp changes it and reset restores false.
     */
    public boolean arrowDirectionUp_Boolean = false;
    public StringAttributeData text_StringAttributeData = new StringAttributeData();

    public ViewDetailsRowModel() {
        this.clickListener = null;
    }

    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Text is the only required attribute; the arrow flag and listener have defaults.
        if (!this.assignedAttributes_ViewDetailsRowModel.get(1)) {
            throw new IllegalStateException("A value is required for setText");
        }
    }

    public ViewDetailsRowModel id(long id) {
        super.id(id);
        return this;
    }

    public ViewDetailsRowModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    public ViewDetailsRowModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    public ViewDetailsRowModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public ViewDetailsRowModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public ViewDetailsRowModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Stores a resource id with no format arguments; the string is looked up at bind time with the
     * view's context.
     */
    public ViewDetailsRowModel text(int textRes) {
        onMutation();
        assignedAttributes_ViewDetailsRowModel.set(1);
        text_StringAttributeData.setValue(textRes, (Object[]) null);
        return this;
    }

    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    public ViewDetailsRowModel layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public void onVisibilityStateChanged(int visibilityState, DetailsRowView object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DetailsRowView object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public void handlePreBind(EpoxyViewHolder holder, DetailsRowView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public void handlePostBind(DetailsRowView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public ViewDetailsRowModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public int getViewType() {
        return 0;
    }

    public View buildView(ViewGroup parent) {
        DetailsRowView view = new DetailsRowView(parent.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and content height.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    public void bind(DetailsRowView view, EpoxyModel previousModel) {
        if (previousModel instanceof ViewDetailsRowModel) {
            ViewDetailsRowModel that = (ViewDetailsRowModel) previousModel;
            super.bind(view);
            // Listeners are compared by presence, as in equals: only a switch between null and
            // non-null calls setClickListener.
            if ((this.clickListener == null) != (that.clickListener == null)) {
                view.setClickListener(this.clickListener);
            }
            // Example: the previous model had the flag false and this one true, so
            // setArrowDirectionUp(true) runs; equal flags skip the call.
            if (this.arrowDirectionUp_Boolean != that.arrowDirectionUp_Boolean) {
                view.setArrowDirectionUp(this.arrowDirectionUp_Boolean);
            }
            if (this.text_StringAttributeData != null) {
                if (!this.text_StringAttributeData.equals(that.text_StringAttributeData)) {
                    view.setText(text_StringAttributeData.toString(view.getContext()));
                }
            } else if (that.text_StringAttributeData != null) {
                view.setText(text_StringAttributeData.toString(view.getContext()));
            }
            // Returning here keeps the diffed path from falling through to a full bind.
            return;
        }
        bind(view);
    }

    public void bind(DetailsRowView object) {
        super.bind(object);
        // A full bind pushes all three values, including a null listener.
        object.setClickListener(this.clickListener);
        object.setArrowDirectionUp(this.arrowDirectionUp_Boolean);
        object.setText(text_StringAttributeData.toString(object.getContext()));
    }

    public void unbind(DetailsRowView object) {
        super.unbind(object);
        // Passes null so the recycled view does not keep this row's listener.
        object.setClickListener(null);
    }

    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    public ViewDetailsRowModel reset() {
        this.assignedAttributes_ViewDetailsRowModel.clear();
        this.arrowDirectionUp_Boolean = false;
        this.text_StringAttributeData = new StringAttributeData();
        // Restores every default and clears the text bit, so the text must be set again before
        // addTo.
        this.clickListener = null;
        super.reset();
        return this;
    }

    public ViewDetailsRowModel show() {
        super.show();
        return this;
    }

    public ViewDetailsRowModel show(boolean show) {
        super.show(show);
        return this;
    }

    public ViewDetailsRowModel hide() {
        super.hide();
        return this;
    }

    public String toString() {
        return "ViewDetailsRowModel_{arrowDirectionUp_Boolean=" + this.arrowDirectionUp_Boolean + ", text_StringAttributeData=" + this.text_StringAttributeData + ", clickListener_OnClickListener=" + this.clickListener + "}" + super.toString();
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ViewDetailsRowModel) {
            if (!super.equals(o)) {
                return false;
            }
            ViewDetailsRowModel that = (ViewDetailsRowModel) o;
            if (this.arrowDirectionUp_Boolean != that.arrowDirectionUp_Boolean) {
                return false;
            }
            if (this.text_StringAttributeData == null ? that.text_StringAttributeData != null : !this.text_StringAttributeData.equals(that.text_StringAttributeData)) {
                return false;
            }
            // Two models with different non-null listeners still compare equal here.
            if ((this.clickListener == null) == (that.clickListener == null)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // The flag adds 1 or 0, and the listener adds 1 only when present, mirroring equals.
        result = 31 * result + (this.arrowDirectionUp_Boolean ? 1 : 0);
        result = 31 * result + (this.text_StringAttributeData != null ? this.text_StringAttributeData.hashCode() : 0);
        result = 31 * result + (this.clickListener != null ? 1 : 0);
        return result;
    }

    /**
     * Forwards to id(CharSequence) and returns this model for chaining.
     */
    public ViewDetailsRowModel setIdText(CharSequence key) {
        return id(key);
    }

    /**
     * Forwards to text(int), so it also marks the text bit.
     */
    public ViewDetailsRowModel setTextRes(int textRes) {
        return text(textRes);
    }

    public ViewDetailsRowModel arrowDirectionUp(boolean arrowDirectionUp) {
        onMutation();
        this.arrowDirectionUp_Boolean = arrowDirectionUp;
        return this;
    }

    /**
     * No bit is set for the listener, so it stays optional for addTo.
     */
    public ViewDetailsRowModel clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }
}
