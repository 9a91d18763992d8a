/*
 * Epoxy model for a full-width OutlinedButtonView row built in code. It holds an enabled flag, a
 * title given as a string resource and a click listener. A title must be set before addTo, which
 * otherwise throws; the enabled flag defaults to true and the listener to null. Binding pushes all
 * three into the view and resolves the title against the view's context; a diff bind against a
 * previous model of this class pushes only what changed. unbind clears the listener from the view,
 * and reset returns every field to its default.
 */
package app.ui.models;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

public class ButtonRowGreyBorderWhiteBackgroundModel_ extends EpoxyModel<OutlinedButtonView> implements GeneratedModel<OutlinedButtonView>, ButtonRowGreyBorderWhiteBackgroundModelBuilder {
    /**
     * Three bits are allocated, but only bit 1, the title bit, is set (by title) and checked (by
     * addTo). reset clears all of them.
     */
    public final BitSet assignedAttributes_model = new BitSet(3);

    /**
     * Enabled by default; reset sets it back to true.
     */
    public boolean buttonEnabled_boolean = true;
    /**
     * Holds the title as resource data and turns it into text only at bind time, using the bound
     * view's context.
     */
    public StringAttributeData title_stringAttributeData = new StringAttributeData();
    /**
     * equals, hashCode and the diff bind compare only whether a listener is set, never which one.
     */
    public View.OnClickListener clickListener_onClickListener = null;


    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);

        // Calling title sets bit 1. Without it the model fails here, after it has already been
        // added to the controller.
        if (!assignedAttributes_model.get(1)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
    }

    @Override
    public EpoxyModel<OutlinedButtonView> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel<OutlinedButtonView> id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EpoxyModel<OutlinedButtonView> id(CharSequence key) {
        super.id(key);
        return this;
    }

    // Same as id(CharSequence), typed as the builder.
    public ButtonRowGreyBorderWhiteBackgroundModelBuilder withId(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EpoxyModel<OutlinedButtonView> id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public EpoxyModel<OutlinedButtonView> id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public EpoxyModel<OutlinedButtonView> id(Number... _keys) {
        super.id(_keys);
        return this;
    }

    @Override
    public EpoxyModel<OutlinedButtonView> layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public ButtonRowGreyBorderWhiteBackgroundModelBuilder title(int titleRes) {
        onMutation();
        assignedAttributes_model.set(1);
        // Stores the resource id with no format arguments. The text is looked up in bind, not
        // here.
        this.title_stringAttributeData.setValue(titleRes, (Object[])null);
        return this;
    }

    @Override
    public EpoxyModel<OutlinedButtonView> spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public EpoxyModel<OutlinedButtonView> show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyModel<OutlinedButtonView> show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EpoxyModel<OutlinedButtonView> hide() {
        super.hide();
        return this;
    }

    @Override
    public void bind(OutlinedButtonView object) {
        super.bind(object);
        object.setButtonEnabled(buttonEnabled_boolean);
        object.setClickListener(clickListener_onClickListener);
        // The title text is resolved through the view's context, so it follows that context's
        // resources.
        object.setTitle(title_stringAttributeData.toString(object.getContext()));
    }

    /**
     * Diff bind. A null previous model or one of another class gets a full bind; otherwise each of
     * the three attributes is pushed only when it differs from the previous model's value.
     */
    @Override
    public void bind(OutlinedButtonView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof ButtonRowGreyBorderWhiteBackgroundModel_)) {
            bind(object);
            return;
        }

        ButtonRowGreyBorderWhiteBackgroundModel_ that = (ButtonRowGreyBorderWhiteBackgroundModel_) previousModel;
        super.bind(object);
        if (buttonEnabled_boolean != that.buttonEnabled_boolean) {
            object.setButtonEnabled(buttonEnabled_boolean);
        }
        // Listeners are compared by presence alone. Going from null to non-null, or back, triggers
        // setClickListener, while two non-null listeners count as the same.
        if ((clickListener_onClickListener == null) != (that.clickListener_onClickListener == null)) {
            object.setClickListener(clickListener_onClickListener);
        }
        // StringAttributeData equality decides whether the title is set again; for example, the
        // same resource id on both sides skips setTitle.
        if (title_stringAttributeData != null ? !title_stringAttributeData.equals(that.title_stringAttributeData) : that.title_stringAttributeData != null) {
            object.setTitle(title_stringAttributeData.toString(object.getContext()));
        }
    }

    @Override
    public void unbind(OutlinedButtonView object) {
        super.unbind(object);
        // Drops the listener when the view is unbound, so the recycled view no longer holds this
        // model's listener.
        object.setClickListener(null);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public View buildView(ViewGroup parent) {
        // Fills the parent's width and wraps its own height.
        OutlinedButtonView v = new OutlinedButtonView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    @SuppressWarnings({"unchecked", "unused"})
    public void handlePreBind(EpoxyViewHolder holder, OutlinedButtonView object, int position) {
        // Throws if the state recorded in addTo has changed before binding, for example if title
        // was called after adding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    @SuppressWarnings({"unchecked", "unused"})
    public void handlePostBind(OutlinedButtonView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    @SuppressWarnings({"unchecked", "unused"})
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, OutlinedButtonView view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    @SuppressWarnings({"unchecked", "unused"})
    public void onVisibilityStateChanged(int visibilityState, OutlinedButtonView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public String toString() {
        return "ButtonRowGreyBorderWhiteBackgroundModel_{"
            + "buttonEnabled_Boolean=" + buttonEnabled_boolean
            + ", title_StringAttributeData=" + title_stringAttributeData
            + ", clickListener_OnClickListener=" + clickListener_onClickListener
            + "}"
            + super.toString();
    }

    /**
     * Compares the flag, the title data and only the presence of a listener, matching hashCode;
     * models that differ only in which listener they hold are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ButtonRowGreyBorderWhiteBackgroundModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        ButtonRowGreyBorderWhiteBackgroundModel_ that = (ButtonRowGreyBorderWhiteBackgroundModel_) o;

        if (buttonEnabled_boolean != that.buttonEnabled_boolean) {
            return false;
        }
        if (title_stringAttributeData != null ? !title_stringAttributeData.equals(that.title_stringAttributeData) : that.title_stringAttributeData != null) {
            return false;
        }
        if ((clickListener_onClickListener == null) != (that.clickListener_onClickListener == null)) {
            return false;
        }
        return true;
    }

    /**
     * After the four zero slots it adds 1 or 0 for enabled, then the title data's hash, then 1 or
     * 0 for a set or missing listener. Each step multiplies by 31 first, in wrapping int
     * arithmetic.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four slots that are always zero
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (buttonEnabled_boolean ? 1 : 0);
        result = 31 * result + (title_stringAttributeData != null ? title_stringAttributeData.hashCode() : 0);
        result = 31 * result + ((clickListener_onClickListener == null) ? 0 : 1);
        return result;
    }

    /**
     * Returns each field to its declared default, using a fresh StringAttributeData rather than
     * clearing the old one, then runs the base reset.
     */
    @Override
    public EpoxyModel<OutlinedButtonView> reset() {
        assignedAttributes_model.clear();
        buttonEnabled_boolean = true;
        title_stringAttributeData = new StringAttributeData();
        clickListener_onClickListener = null;
        super.reset();
        return this;
    }
}
