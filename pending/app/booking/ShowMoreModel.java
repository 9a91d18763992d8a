package app.booking;

import android.view.View;
import android.view.ViewGroup;

import java.util.BitSet;

/**
 * Model for a ShowMoreView built in code. Text must be set before the model is added, while the
 * click listener is optional.
 */
public class ShowMoreModel
        extends i.b.b.v<ShowMoreView>
        implements i.b.b.a0<ShowMoreView>, ShowMoreModelBuilder {
    /**
     * Bit 0 records that text was assigned, and addTo throws while it is clear. Only bit 0 is set
     * in this class.
     */
    public final BitSet assignedFlags = new BitSet(2);
    public i.b.b.r0 text = new i.b.b.r0();
    public View.OnClickListener clickListener = null;

    // region generated

    @Override
    public i.b.b.v<ShowMoreView> id_3(Number... ids) {
        super.id_3(ids);
        return this;
    }

    @Override
    public i.b.b.v<ShowMoreView> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public i.b.b.v<ShowMoreView> id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public i.b.b.v<ShowMoreView> id_2(CharSequence key) {
        super.id_2(key);
        return this;
    }

    @Override
    public i.b.b.v<ShowMoreView> id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public i.b.b.v<ShowMoreView> id(CharSequence key1,
            CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public i.b.b.v<ShowMoreView> show() {
        super.show();
        return this;
    }

    @Override
    public i.b.b.v<ShowMoreView> show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public i.b.b.v<ShowMoreView> hide() {
        super.hide();
        return this;
    }

    @Override
    public i.b.b.v<ShowMoreView> spanSizeOverride(i.b.b.v.c spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public i.b.b.v<ShowMoreView> layout(int layoutRes) {
        // Layout resources cannot be used because buildView creates the view directly.
        throw new UnsupportedOperationException(
                "Layout resources are unsupported with programmatic views.");
    }

    public ShowMoreModelBuilder idText(CharSequence text) {
        super.id_2(text);
        return this;
    }

    public ShowMoreModelBuilder setTextRes(int textRes) {
        // onMutation runs before any field changes, so changes made after the model is added are
        // caught.
        onMutation();
        assignedFlags.set(0);
        text.b(textRes, null);
        return this;
    }

    @Override
    public void addTo(i.b.b.q controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // The check runs after adding, so a model without text fails at add time rather than at
        // bind.
        if (!assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for setText");
        }
    }

    @Override
    public void unbind(ShowMoreView object) {
        super.unbind(object);
        // Clears the listener so a recycled view does not keep this model's listener.
        object.setClickListener(null);
    }

    @Override
    public void bind(final ShowMoreView object) {
        super.bind(object);
        object.setClickListener(clickListener);
        object.setText(text.d(object.getContext()));
    }

    @Override
    public void bind(final ShowMoreView object, i.b.b.v<?> previousModel) {
        // A previous model of another type gives no baseline to compare against, so every field is
        // bound.
        if (!(previousModel instanceof ShowMoreModel)) { // Model's default bind
            super.bind(object);
            object.setClickListener(clickListener);
            object.setText(text.d(object.getContext()));
            return;
        }

        ShowMoreModel that = (ShowMoreModel) previousModel;
        super.bind(object);

        // Listener presence, not identity, decides rebinding. equals and hashCode follow the same
        // rule.
        if ((clickListener == null) != (that.clickListener == null)) {
            object.setClickListener(clickListener);
        }
        if (text != null ? !text.equals(that.text) : that.text != null) {
            object.setText(text.d(object.getContext()));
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
        // Always spans the full row, whatever the grid's span count.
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
        // The listener counts only as present or absent, so models equal under equals also hash
        // equal.
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public void handlePreBind(
            final i.b.b.z controllerState, final ShowMoreView object, int position) {
        // Fails if the model's state changed after it was added but before this bind.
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
    public i.b.b.v<ShowMoreView> reset() {
        // Clears the assigned flags and resets text, so setText is required again before the next
        // add.
        text = i.c.a.a.a.m(assignedFlags);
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
        // Full parent width and content height, since no layout resource supplies these params.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }
    // endregion
}
