/*
 * Epoxy model that builds a CenteredBookingDateView in code and binds one required text attribute
 * to it. A caller sets the text through text(...), then adds the model to an EpoxyController with
 * addTo, which throws if the text was never set. Epoxy later calls one of the bind methods to
 * resolve the text against the view's Context and pass it to the view. textSetFlags records
 * whether the required attribute was set. equals and hashCode include the text, so Epoxy can diff
 * models and detect changes made after the model was added. reset returns the instance to its
 * unset state for reuse.
 */
package app.booking;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

public class CenteredBookingDateModel extends EpoxyModel implements GeneratedModel, CenteredBookingDateModelBuilder {
    /**
     * Bit 0 means text(...) has been called; addTo checks it and reset clears it.
     */
    public final BitSet textSetFlags = new BitSet(1);
    /**
     * The text is kept unresolved and turned into a String only at bind time, using the view's
     * Context; reset swaps in a fresh instance rather than clearing this one.
     */
    public StringAttributeData text = new StringAttributeData();

    @Override
    public void bind(Object o) {
        CenteredBookingDateView view = (CenteredBookingDateView) o;
        super.bind(view);
        view.setText(text.toString(view.getContext()));
    }

    @Override
    public View buildView(ViewGroup group) {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each row fills the list width and is as
        // tall as its content.
        FrameLayout layout = new CenteredBookingDateView(group.getContext());
        layout.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return layout;
    }

    public CenteredBookingDateModelBuilder withId(CharSequence id) {
        super.id(id);
        return this;
    }

    /**
     * onMutation runs before anything changes, so Epoxy can report a change made to a model that
     * is already added.
     */
    public CenteredBookingDateModelBuilder text(CharSequence text) {
        onMutation();
        textSetFlags.set(0);
        if (text == null) {
            throw new IllegalArgumentException("text cannot be null");
        }
        this.text.setValue(text);
        return this;
    }

    @Override
    public void handlePostBind(Object o, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object o, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public EpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, Object o) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth,
                (CenteredBookingDateView) o);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Object o) {
        super.onVisibilityStateChanged(visibilityState, (CenteredBookingDateView) o);
    }

    @Override
    public EpoxyModel reset() {
        textSetFlags.clear();
        text = new StringAttributeData();
        super.reset();
        return this;
    }

    @Override
    public EpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(Object o) {
        super.unbind((CenteredBookingDateView) o);
    }

    @Override
    public void bind(Object o, EpoxyModel previouslyBoundModel) {
        CenteredBookingDateView view = (CenteredBookingDateView) o;
        if (!(previouslyBoundModel instanceof CenteredBookingDateModel)) {
            super.bind(view);
            view.setText(this.text.toString(view.getContext()));
        } else {
            CenteredBookingDateModel previous = (CenteredBookingDateModel) previouslyBoundModel;
            super.bind(view);
            StringAttributeData text = this.text;
            StringAttributeData previousText = previous.text;
            // Only rebind the text when it differs from the previously bound model
            if (text != null ? !text.equals(previousText) : previousText != null) {
                view.setText(this.text.toString(view.getContext()));
            }
        }
    }

    @Override
    public EpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence key, CharSequence[] otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public EpoxyModel id(Number[] ids) {
        super.id(ids);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!textSetFlags.get(0)) {
            throw new IllegalStateException("A value is required for setText");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CenteredBookingDateModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CenteredBookingDateModel other = (CenteredBookingDateModel) o;
        StringAttributeData text = this.text;
        StringAttributeData otherText = other.text;
        if (text != null ? !text.equals(otherText) : otherText != null) {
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
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public int hashCode() {
        int result = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        StringAttributeData text = this.text;
        return result + (text != null ? text.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("CenteredBookingDateModel_{text_StringAttributeData=").append(text).append("}")
                .append(super.toString()).toString();
    }
}
