/*
 * Describes one full-width ShowMoreView row for an Epoxy list. Callers set a text resource and an
 * optional click listener through the chained setters, the controller adds the model, and bind or
 * unbind copy those values onto the view. The required text is tracked in assignedFlags, so addTo
 * rejects a model without it. equals and hashCode feed the controller's diffing, and the
 * two-argument bind uses the previous model to update only what changed. The view is built in code
 * by buildView, so both layout-resource paths throw.
 */
package app.booking;

import android.view.View;
import android.view.ViewGroup;

import java.util.BitSet;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

public class ShowMoreModel
        extends EpoxyModel<ShowMoreView>
        implements GeneratedModel<ShowMoreView>, ShowMoreModelBuilder {
    /**
     * Bit 0 records that a text value was assigned: addTo checks it and reset clears it. Bit 1 is
     * neither read nor written here.
     */
    public final BitSet assignedFlags = new BitSet(2);
    /**
     * Holds the text as resource data, which is turned into a string against the view's context
     * only at bind time.
     */
    public StringAttributeData text = new StringAttributeData();
    /**
     * Null by default. unbind always sets the view's listener back to null, so a recycled view
     * keeps no earlier handler.
     */
    public View.OnClickListener clickListener = null;

    // region generated

    @Override
    public EpoxyModel<ShowMoreView> id(Number... ids) {
        // Each id overload forwards to the base class and returns this, so calls can be chained.
        super.id(ids);
        return this;
    }

    @Override
    public EpoxyModel<ShowMoreView> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel<ShowMoreView> id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EpoxyModel<ShowMoreView> id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EpoxyModel<ShowMoreView> id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public EpoxyModel<ShowMoreView> id(CharSequence key1,
            CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public EpoxyModel<ShowMoreView> show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyModel<ShowMoreView> show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EpoxyModel<ShowMoreView> hide() {
        super.hide();
        return this;
    }

    @Override
    public EpoxyModel<ShowMoreView> spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public EpoxyModel<ShowMoreView> layout(int layoutRes) {
        // Views always come from buildView, so a layout resource id is never accepted.
        throw new UnsupportedOperationException(
                "Layout resources are unsupported with programmatic views.");
    }

    public ShowMoreModelBuilder idText(CharSequence text) {
        // Uses the given text as the model id. This is separate from the displayed text, which
        // only setTextRes assigns.
        super.id(text);
        return this;
    }

    public ShowMoreModelBuilder setTextRes(int textRes) {
        // onMutation runs before the change so the base class can catch edits made after the model
        // was added. The null passed to setValue means the resource has no format arguments.
        onMutation();
        assignedFlags.set(0);
        text.setValue(textRes, null);
        return this;
    }

    public ShowMoreModelBuilder textRes(int textRes) {
        return setTextRes(textRes);
    }

    public ShowMoreModelBuilder clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The model is registered first and the flag is checked afterwards, so a model without
        // text throws IllegalStateException after it has already been added.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for setText");
        }
    }

    @Override
    public void unbind(ShowMoreView object) {
        super.unbind(object);
        object.setClickListener(null);
    }

    @Override
    public void bind(final ShowMoreView object) {
        super.bind(object);
        object.setClickListener(clickListener);
        object.setText(text.toString(object.getContext()));
    }

    @Override
    public void bind(final ShowMoreView object, EpoxyModel<?> previousModel) {
        // With no earlier ShowMoreModel to compare against, this falls back to the same full bind
        // as the one-argument version.
        if (!(previousModel instanceof ShowMoreModel)) { // Model's default bind
            super.bind(object);
            object.setClickListener(clickListener);
            object.setText(text.toString(object.getContext()));
            return;
        }

        ShowMoreModel that = (ShowMoreModel) previousModel;
        super.bind(object);

        // Listeners are compared only by whether they are null, as in equals. Replacing one
        // non-null listener with another therefore does not call setClickListener here.
        if ((clickListener == null) != (that.clickListener == null)) {
            object.setClickListener(clickListener);
        }
        // Text is rebound only when the data differs, for example when the resource id changes
        // from one string to another.
        if (text != null ? !text.equals(that.text) : that.text != null) {
            object.setText(text.toString(object.getContext()));
        }
    }

    @Override
    public void onVisibilityStateChanged(
            int visibilityState, final ShowMoreView object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(
            float percentVisibleHeight,
            float percentVisibleWidth,
            int visibleHeight,
            int visibleWidth,
            final ShowMoreView object) {
        super.onVisibilityChanged(
                percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full span count makes the row fill a whole line in a grid, for example all
        // 3 spans of a 3-column layout.
        return totalSpanCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowMoreModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // Equal models share the base fields and the text, and either both have a listener or both
        // lack one. The listener instances themselves are not compared.
        ShowMoreModel that = (ShowMoreModel) o;
        if (text != null ? !text.equals(that.text) : that.text != null) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        // Only listener presence is hashed, as 1 or 0, which keeps hashCode consistent with
        // equals.
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public void handlePreBind(
            final EpoxyViewHolder controllerState, final ShowMoreView object, int position) {
        // Throws if the model's state changed between addTo and binding, and reports the adapter
        // position.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being"
                        + " bound.",
                position);
    }

    @Override
    public void handlePostBind(final ShowMoreView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.",
                position);
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException(
                "Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public EpoxyModel<ShowMoreView> reset() {
        // Clears the required-text flag and all values before the base reset, so a reused model
        // needs setTextRes again before addTo.
        assignedFlags.clear();
        text = new StringAttributeData();
        clickListener = null;
        super.reset();
        return this;
    }

    @Override
    public String toString() {
        return "ShowMoreModel_{"
                + "text_StringAttributeData=" + text
                + ", clickListener_OnClickListener=" + clickListener
                + "}"
                + super.toString();
    }

    @Override
    public View buildView(ViewGroup parent) {
        ShowMoreView view = new ShowMoreView(parent.getContext());
        // Width matches the parent and height wraps the content. MarginLayoutParams lets the
        // parent apply margins.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }
    // endregion
}
