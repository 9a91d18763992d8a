/*
 * Describes a full-width Epoxy row showing a CenteredTitleView, built in code, with a title string
 * resource and a text size. Builder methods store the values after Epoxy's onMutation check, and
 * addTo refuses a model whose title was never set. A full bind writes both values to the view; a
 * bind against a previous model of this class writes only those that differ. equals and hashCode
 * cover exactly the title and the text size, which Epoxy uses for diffing and to detect a model
 * changed after it was added.
 */
package app.centeredtext.models;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import com.elvavio.normerex.ui.story.facepic.CenteredTitleModelBuilder;

import java.util.BitSet;

public class CenteredTitleModel extends EpoxyModel implements GeneratedModel, CenteredTitleModelBuilder {

    /**
     * Bit 1 marks that title was called; addTo requires it and reset clears it.
     */
    public final BitSet assignedAttributes = new BitSet(2);
    public float textSize = 0.0F;
    /**
     * Replaced rather than emptied by reset, and a title must be set again before addTo.
     */
    public StringAttributeData title = new StringAttributeData();

    @Override
    public void bind(Object object) {
        // The cast fails for any view not made by buildView.
        CenteredTitleView view = (CenteredTitleView) object;
        super.bind(view);
        view.setTitle(title.toString(view.getContext()));
        view.setTextSize(textSize);
    }

    @Override
    public View buildView(ViewGroup parent) {
        // Width matches the parent and height wraps the title.
        FrameLayout view = new CenteredTitleView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    public CenteredTitleModelBuilder withId(CharSequence key) {
        super.id(key);
        return this;
    }

    public CenteredTitleModelBuilder title(int stringRes) {
        onMutation();
        // addTo reads only this bit, not the stored resource id.
        assignedAttributes.set(1);
        // No format arguments; the text is resolved on each bind against the view's Context.
        title.setValue(stringRes, null);
        return this;
    }

    @Override
    public void handlePostBind(Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        // Fails when a field that feeds hashCode changed between addTo and this bind.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);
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
        // The view is always created in buildView, so a layout resource cannot apply.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, Object object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth,
                (CenteredTitleView) object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Object object) {
        super.onVisibilityStateChanged(visibilityState, (CenteredTitleView) object);
    }

    @Override
    public EpoxyModel reset() {
        // Restores the field defaults before the base reset runs.
        assignedAttributes.clear();
        textSize = 0.0F;
        title = new StringAttributeData();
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
    public void unbind(Object object) {
        // With no listener to drop, unbind only casts and defers to the base class.
        super.unbind((CenteredTitleView) object);
    }

    @Override
    public void bind(Object object, EpoxyModel previouslyBoundModel) {
        CenteredTitleView view = (CenteredTitleView) object;
        // A previous model of another class, or none, gives no baseline, so both values are
        // written as in bind(Object).
        if (!(previouslyBoundModel instanceof CenteredTitleModel)) {
            super.bind(view);
            view.setTitle(title.toString(view.getContext()));
            view.setTextSize(textSize);
        } else {
            CenteredTitleModel that = (CenteredTitleModel) previouslyBoundModel;
            super.bind(view);
            // Only a changed title is resolved and set; an equal one leaves the view's text
            // untouched.
            if (title != null ? !title.equals(that.title) : that.title != null) {
                view.setTitle(title.toString(view.getContext()));
            }
            // Example: previous 0.0F and current -0.0F give a non-zero Float.compare, so the size
            // is set again.
            if (Float.compare(that.textSize, textSize) != 0) {
                view.setTextSize(textSize);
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
        // The check runs after the model has already been passed to the controller.
        if (!assignedAttributes.get(1)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CenteredTitleModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CenteredTitleModel that = (CenteredTitleModel) o;
        if (Float.compare(that.textSize, textSize) != 0) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        // With no listener in this model, title and text size are the whole comparison.
        return true;
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always the full row width; a 2-span grid gets 2.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        // 0 gives no layout-based view type; Epoxy then derives one from the model class.
        return 0;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() * 31;
        // Only textSize and title vary the hash; 0.0F and -0.0F both add 0 for the size term.
        result = (((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31
                + (textSize != 0.0F ? Float.floatToIntBits(textSize) : 0)) * 31;
        return result + (title != null ? title.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CenteredTitleModel_{textSize_Float=" + textSize + ", title_StringAttributeData=" + title
                + "}" + super.toString();
    }

    public CenteredTitleModelBuilder idText(CharSequence key) {
        return withId(key);
    }

    public CenteredTitleModelBuilder setTitleRes(int stringRes) {
        return title(stringRes);
    }

    public CenteredTitleModelBuilder textSize(float textSize) {
        // Sets no attribute bit, so the 0.0F default reaches the view when this is never called.
        onMutation();
        this.textSize = textSize;
        return this;
    }
}
