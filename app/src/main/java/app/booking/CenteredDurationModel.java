/*
 * Epoxy model that creates a CenteredDurationView programmatically and feeds it a single,
 * mandatory text attribute. Callers chain text(...) and withId, then call addTo, which rejects the
 * model with IllegalStateException if text(...) was skipped. At bind time the stored text is
 * resolved with the view's Context and set on the view. textSetFlags tracks whether the attribute
 * was set, and reset clears it along with the text. equals and hashCode cover the text so that
 * Epoxy's diffing and its checks for changes after adding see every text change.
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

public class CenteredDurationModel extends EpoxyModel implements GeneratedModel, CenteredDurationModelBuilder {
    /**
     * Only bit 0 is used, and it is set by text(...), read by addTo and cleared by reset.
     */
    public final BitSet textSetFlags = new BitSet(1);
    /**
     * Unresolved text that is converted to a String against a Context only when a view is bound.
     */
    public StringAttributeData text = new StringAttributeData();

    @Override
    public void bind(Object o) {
        // Used when Epoxy has no earlier model for this view, so the text is set every time.
        CenteredDurationView view = (CenteredDurationView) o;
        super.bind(view);
        view.setText(text.toString(view.getContext()));
    }

    @Override
    public View buildView(ViewGroup group) {
        // The view fills the parent's width (-1, MATCH_PARENT) and wraps its content in height
        // (-2, WRAP_CONTENT).
        FrameLayout layout = new CenteredDurationView(group.getContext());
        layout.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return layout;
    }

    public CenteredDurationModelBuilder withId(CharSequence id) {
        super.id(id);
        return this;
    }

    public CenteredDurationModelBuilder text(CharSequence text) {
        // Reporting the mutation first lets Epoxy flag a change made to a model that was already
        // added to a controller.
        onMutation();
        textSetFlags.set(0);
        if (text == null) {
            throw new IllegalArgumentException("text cannot be null");
        }
        StringAttributeData data = this.text;
        data.setValue(text);
        return this;
    }

    @Override
    public void handlePostBind(Object o, int position) {
        // Throws if binding itself changed the model compared with the state captured when it was
        // added.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object o, int position) {
        // Throws if the model changed after addTo but before this bind began.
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
                (CenteredDurationView) o);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Object o) {
        super.onVisibilityStateChanged(visibilityState, (CenteredDurationView) o);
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
        super.unbind((CenteredDurationView) o);
    }

    @Override
    public void bind(Object o, EpoxyModel previouslyBoundModel) {
        CenteredDurationView view = (CenteredDurationView) o;
        if (!(previouslyBoundModel instanceof CenteredDurationModel)) {
            super.bind(view);
            view.setText(this.text.toString(view.getContext()));
        } else {
            CenteredDurationModel previous = (CenteredDurationModel) previouslyBoundModel;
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
        if (!(o instanceof CenteredDurationModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CenteredDurationModel other = (CenteredDurationModel) o;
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
        return new StringBuilder("CenteredDurationModel_{text_StringAttributeData=").append(text).append("}")
                .append(super.toString()).toString();
    }
}
