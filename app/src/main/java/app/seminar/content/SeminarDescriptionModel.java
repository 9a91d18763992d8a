/*
 * An Epoxy model that builds a SeminarDescriptionView in code, full width and wrap-content high,
 * and feeds it markdown text held in a StringAttributeData. Text enters through
 * setDescriptionMarkdown or descriptionMarkdown, which writes into the shared holder and marks bit
 * 0 of setFields. addTo throws if that bit is unset. At bind time, the holder is turned into text
 * with the view's own context. The two-argument bind skips the view update when the holder equals
 * that of the previously bound model, and equals and hashCode use the holder so diffing notices
 * changed text.
 */
package app.seminar.content;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import java.util.BitSet;

public class SeminarDescriptionModel
        extends EpoxyModel
        implements GeneratedModel, SeminarDescriptionModelBuilder {
    /**
     * Bit 0 records that setDescriptionMarkdown has been called; addTo requires it, and reset
     * clears it.
     */
    public final BitSet setFields = new BitSet(1);
    /**
     * Construction and reset both give a new StringAttributeData, so the field stays non-null unless it is assigned
     * from outside.
     */
    public StringAttributeData descriptionMarkdown = new StringAttributeData();

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public View buildView(ViewGroup parent) {
        SeminarDescriptionView buildView = new SeminarDescriptionView(parent.getContext());
        buildView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return buildView;
    }

    @Override
    public void bind(Object o) {
        SeminarDescriptionView sdv = (SeminarDescriptionView) o;
        super.bind(sdv);
        // The stored value is resolved to a CharSequence with the view's context on every full
        // bind, so the view always receives plain text rather than the holder.
        sdv.setDescriptionMarkdown(descriptionMarkdown.toString(sdv.getContext()));
    }

    @Override
    public void bind(Object o, EpoxyModel epoxyModel) {
        SeminarDescriptionView sdv = (SeminarDescriptionView) o;
        // With no previous model of this class to compare, the text is always pushed, as in a full
        // bind.
        if (!(epoxyModel instanceof SeminarDescriptionModel)) {
            super.bind(sdv);
            sdv.setDescriptionMarkdown(descriptionMarkdown.toString(sdv.getContext()));
            return;
        }
        SeminarDescriptionModel that = (SeminarDescriptionModel) epoxyModel;
        super.bind(sdv);
        if (this.descriptionMarkdown != null) {
            // Holders are compared with StringAttributeData.equals, so unchanged text on rebind
            // leaves the view as it is.
            if (!this.descriptionMarkdown.equals(that.descriptionMarkdown)) {
                sdv.setDescriptionMarkdown(descriptionMarkdown.toString(sdv.getContext()));
            }
            return;
        }
        if (that.descriptionMarkdown != null) {
            sdv.setDescriptionMarkdown(descriptionMarkdown.toString(sdv.getContext()));
        }
    }

    @Override
    public void unbind(Object o) {
        super.unbind((SeminarDescriptionView) o);
    }


    /**
     * Sets the descriptionMarkdown attribute
     */
    public SeminarDescriptionModelBuilder setDescriptionMarkdown(CharSequence descriptionMarkdown) {
        // onMutation and bit 0 both come before the null check, so a null argument throws after
        // bit 0 is already recorded.
        onMutation();
        this.setFields.set(0);
        if (descriptionMarkdown == null) {
            throw new IllegalArgumentException("descriptionMarkdown cannot be null");
        }
        // The same StringAttributeData instance is overwritten in place, with d and e reset to 0 each time the text
        // changes.
        this.descriptionMarkdown.setValue(descriptionMarkdown);
        return this;
    }

    public SeminarDescriptionModelBuilder descriptionMarkdown(CharSequence descriptionMarkdown) {
        return setDescriptionMarkdown(descriptionMarkdown);
    }

    /**
     * Sets the Epoxy id from a CharSequence key, which is how this model tells instances apart
     * when diffing.
     */
    public SeminarDescriptionModelBuilder withIdText(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        // The required-text check runs after the model has been added to the controller, so a
        // missing description throws only once registration has happened.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        if (!this.setFields.get(0)) {
            throw new IllegalStateException("A value is required for setDescriptionMarkdown");
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controllerState, Object o, int p2) {
        // Throws with this message if the model's state differs from what it was when addTo ran.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", p2);
    }

    @Override
    public void handlePostBind(Object o, int p2) {
        // Same check as before binding, to catch a change made while bind itself ran.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", p2);
    }

    @Override
    public EpoxyModel reset() {
        // Bit 0 must be cleared with the holder, or a reused model would pass addTo without new
        // text.
        this.setFields.clear();
        // The holder is replaced rather than cleared, so the old StringAttributeData is no longer shared with this
        // model.
        this.descriptionMarkdown = new StringAttributeData();
        super.reset();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Object o) {
        super.onVisibilityStateChanged(visibilityState, (SeminarDescriptionView) o);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object o) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (SeminarDescriptionView) o);
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always spans every column of a grid, so the description takes the full row.
        return totalSpanCount;
    }

    @Override
    public EpoxyModel layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public EpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyModel show(boolean isShow) {
        super.show(isShow);
        return this;
    }

    @Override
    public EpoxyModel hide() {
        super.hide();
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
    public EpoxyModel id(CharSequence key, CharSequence[] others) {
        super.id(key, others);
        return this;
    }

    @Override
    public EpoxyModel id(java.lang.Number[] ids) {
        super.id(ids);
        return this;
    }

    @Override
    public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride1) {
        super.spanSizeOverride(spanSizeOverride1);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SeminarDescriptionModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SeminarDescriptionModel that = (SeminarDescriptionModel) o;
        // The holder is compared by StringAttributeData.equals, so two models match when their
        // stored text data matches, before any context is applied.
        if ((this.descriptionMarkdown != null ? !this.descriptionMarkdown.equals(that.descriptionMarkdown) : that.descriptionMarkdown != null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each zero term multiplies the result by 31. For example, a super hash of 2 and a holder
        // hash of 5 gives 2·31⁵ + 5 = 57258307; larger values wrap around in int arithmetic.
        int _result = super.hashCode();
        _result = (_result * (31)) + (0);
        _result = (_result * (31)) + (0);
        _result = (_result * (31)) + (0);
        _result = (_result * (31)) + (0);
        _result = (_result * (31)) + (this.descriptionMarkdown != null ? this.descriptionMarkdown.hashCode() : 0);
        return _result;
    }

    @Override
    public String toString() {
        return "SeminarContentViewDescriptionModel_{" +
                "descriptionMarkdown_StringAttributeData=" + descriptionMarkdown +
                "}" +
                super.toString();
    }
}
