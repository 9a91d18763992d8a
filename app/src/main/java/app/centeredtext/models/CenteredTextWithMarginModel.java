/*
 * Describes one full-width row for an Epoxy controller: a CenteredTextWithMarginView built in code
 * and filled with a title string resource, a text size and an optional click listener. Builder
 * calls record values after Epoxy's onMutation check, and addTo then insists that a title was
 * given. bind copies every value to the view, while bind against a previous model of this class
 * pushes only the values that differ from it. equals and hashCode cover the same three values;
 * Epoxy uses them for diffing and to detect a model changed after it was added.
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
import com.elvavio.normerex.ui.story.facepic.CenteredTextWithMarginModelBuilder;

import java.util.BitSet;

public class CenteredTextWithMarginModel extends EpoxyModel implements GeneratedModel, CenteredTextWithMarginModelBuilder {

    /**
     * Bit 1 is set by title and read by addTo; reset clears every bit.
     */
    public final BitSet assignedAttributes = new BitSet(3);
    /**
     * Stays 0.0F unless textSize is called, and that default is still pushed to the view in bind.
     */
    public float textSize = 0.0F;
    /**
     * Never null in this class: created here and again by reset, so bind can call toString on it
     * directly.
     */
    public StringAttributeData title = new StringAttributeData();
    public View.OnClickListener clickListener = null;

    @Override
    public void bind(Object object, EpoxyModel previouslyBoundModel) {
        // Throws ClassCastException for any view not made by buildView.
        CenteredTextWithMarginView view = (CenteredTextWithMarginView) object;
        // A previous model of another class gives no baseline for the view's state, so every value
        // is set again through the full bind.
        if (!(previouslyBoundModel instanceof CenteredTextWithMarginModel)) {
            bind(view);
        } else {
            CenteredTextWithMarginModel that = (CenteredTextWithMarginModel) previouslyBoundModel;
            super.bind(view);
            // Click listeners are only compared by whether they are set
            if ((clickListener == null) != (that.clickListener == null)) {
                view.setClickListener(clickListener);
            }
            // StringAttributeData equality decides; the string is resolved against the view's
            // Context only when it differs.
            if (title != null ? !title.equals(that.title) : that.title != null) {
                view.setTitle(title.toString(view.getContext()));
            }
            // Float.compare tells 0.0F from -0.0F, the same test equals uses; e.g. previous 14.0F
            // and current 14.0F skips the call.
            if (Float.compare(that.textSize, textSize) != 0) {
                view.setTextSize(textSize);
            }
        }
    }

    @Override
    public View buildView(ViewGroup parent) {
        FrameLayout view = new CenteredTextWithMarginView(parent.getContext());
        // Width fills the parent and height wraps the text.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Alias of id(CharSequence) that returns the builder interface so calls keep chaining.
     */
    public CenteredTextWithMarginModelBuilder withId(CharSequence key) {
        super.id(key);
        return this;
    }

    public CenteredTextWithMarginModelBuilder title(int stringRes) {
        // The mutation check runs before any field changes, so a rejected call leaves the model as
        // it was.
        onMutation();
        assignedAttributes.set(1);
        // Stores the resource id with no format arguments; the text is resolved later, in bind,
        // through title.toString(context).
        title.setValue(stringRes, null);
        return this;
    }

    @Override
    public void handlePostBind(Object object, int position) {
        // Epoxy compares the current hashCode with the one recorded when the model was added, so
        // changing a hashed field during bind trips this.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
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
        // The view always comes from buildView, so a layout resource has no use for this model.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, Object object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth,
                (CenteredTextWithMarginView) object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Object object) {
        super.onVisibilityStateChanged(visibilityState, (CenteredTextWithMarginView) object);
    }

    @Override
    public EpoxyModel reset() {
        // Restores constructor defaults so a reused instance does not carry the old title bit past
        // addTo's check.
        assignedAttributes.clear();
        textSize = 0.0F;
        title = new StringAttributeData();
        clickListener = null;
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
        CenteredTextWithMarginView view = (CenteredTextWithMarginView) object;
        super.unbind(view);
        // Dropping the listener keeps a recycled view from firing this row's callback while it
        // shows another row.
        view.setClickListener(null);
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
        // The title check runs only after the model has already been handed to the controller.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedAttributes.get(1)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
    }

    @Override
    public void bind(Object object) {
        bind((CenteredTextWithMarginView) object);
    }

    public void bind(CenteredTextWithMarginView view) {
        super.bind(view);
        view.setClickListener(clickListener);
        view.setTitle(title.toString(view.getContext()));
        view.setTextSize(textSize);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CenteredTextWithMarginModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CenteredTextWithMarginModel that = (CenteredTextWithMarginModel) o;
        if (Float.compare(that.textSize, textSize) != 0) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        // Listeners count only by whether one is set, so two rows that differ only in listener
        // instance compare equal.
        return (clickListener == null) == (that.clickListener == null);
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always spans the whole row; in a 3-span grid this returns 3.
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
        // The constant terms add nothing; only textSize varies this part, and both 0.0F and -0.0F
        // add 0 instead of their bit patterns, while 16.0F adds Float.floatToIntBits(16.0F).
        result = (((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31
                + (textSize != 0.0F ? Float.floatToIntBits(textSize) : 0)) * 31;
        // A set listener adds 1 and an unset one 0, matching equals.
        return (result + (title != null ? title.hashCode() : 0)) * 31 + (clickListener != null ? 1 : 0);
    }

    @Override
    public String toString() {
        return "CenteredTextWithMarginModel_{textSize_Float=" + textSize
                + ", title_StringAttributeData=" + title + ", clickListener_OnClickListener=" + clickListener
                + "}" + super.toString();
    }

    /**
     * Alias of withId.
     */
    public CenteredTextWithMarginModelBuilder idText(CharSequence key) {
        return withId(key);
    }

    public CenteredTextWithMarginModelBuilder setTitleRes(int stringRes) {
        return title(stringRes);
    }

    public CenteredTextWithMarginModelBuilder textSize(float textSize) {
        // textSize sets no attribute bit, so it stays optional for addTo.
        onMutation();
        this.textSize = textSize;
        return this;
    }

    public CenteredTextWithMarginModelBuilder clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }
}
