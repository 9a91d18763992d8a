/*
 * An Epoxy model that builds a SeminarDateView in code, full width and wrap-content high, and
 * pushes one required SeminarDatePeriod into it. The date must be given through setDate or date
 * before addTo, which throws if it is missing. setDate records that in setFields and calls
 * onMutation so Epoxy can notice changes made after the model was added. The two-argument bind
 * compares against the previously bound model and touches the view only when the date differs.
 * equals and hashCode include the date, so diffing treats a new date as a changed item.
 */
package app.seminar.content;

import android.view.View;
import android.view.ViewGroup;

import com.elvavio.normerex.domain.model.seminar.SeminarDatePeriod;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import java.util.BitSet;

public class SeminarDateModel
        extends EpoxyModel
        implements GeneratedModel, SeminarDateModelBuilder {
    /**
     * Bit 0 is set once setDate succeeds; addTo requires it, and reset clears it.
     */
    public final BitSet setFields = new BitSet(1);
    /**
     * Null before setDate and after reset; setDate refuses null, so between those points it is
     * always non-null.
     */
    public SeminarDatePeriod date;

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public View buildView(ViewGroup parent) {
        SeminarDateView buildView = new SeminarDateView(parent.getContext());
        buildView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return buildView;
    }

    @Override
    public void bind(Object o) {
        // A full bind always pushes the date to the view, even if it is the same one the view
        // already shows.
        SeminarDateView sdv = (SeminarDateView) o;
        super.bind(sdv);
        sdv.setDate(date);
    }

    @Override
    public void bind(Object o, EpoxyModel epoxyModel) {
        SeminarDateView sdv = (SeminarDateView) o;
        // A previous model of another class gives nothing to compare, so this falls back to the
        // same work as a full bind.
        if (!(epoxyModel instanceof SeminarDateModel)) {
            super.bind(sdv);
            sdv.setDate(this.date);
            return;
        }
        SeminarDateModel that = (SeminarDateModel) epoxyModel;
        super.bind(sdv);
        // Equal periods skip setDate, so rebinding the same date leaves the view untouched.
        if (this.date != null) {
            if (!this.date.equals(that.date)) {
                sdv.setDate(this.date);
            }
            return;
        }
        // Reached only when this date is null: the view is given null only if the previous model
        // had a date.
        if (that.date != null) {
            sdv.setDate(this.date);
        }
    }

    @Override
    public void unbind(Object o) {
        super.unbind((SeminarDateView) o);
    }


    /**
     * Sets the date attribute
     */
    public SeminarDateModelBuilder setDate(SeminarDatePeriod date) {
        // The null check comes before any state change, so a rejected call leaves setFields and
        // date as they were.
        if (date == null) {
            throw new IllegalArgumentException("date cannot be null");
        }
        this.setFields.set(0);
        // onMutation runs before the assignment, so if it throws, the old date stays in place even
        // though bit 0 is already set.
        onMutation();
        this.date = date;
        return this;
    }

    public SeminarDateModelBuilder date(SeminarDatePeriod date) {
        return setDate(date);
    }

    public SeminarDateModelBuilder withId(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        // The required-date check runs after the model has been added to the controller, so a
        // missing date throws only once registration has happened.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        if (!this.setFields.get(0)) {
            throw new IllegalStateException("A value is required for setDate");
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controllerState, Object o, int p2) {
        // Throws with this message if the model's state differs from what it was when addTo ran.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", p2);
    }

    @Override
    public void handlePostBind(Object o, int p2) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", p2);
    }

    @Override
    public EpoxyModel reset() {
        // After reset, the model needs setDate again before it can pass addTo.
        this.setFields.clear();
        this.date = null;
        super.reset();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Object o) {
        super.onVisibilityStateChanged(visibilityState, (SeminarDateView) o);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object o) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (SeminarDateView) o);
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always spans every column of a grid, so the date row takes the full width.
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
        if (o == this)
            return true;
        if (!(o instanceof SeminarDateModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SeminarDateModel that = (SeminarDateModel) o;
        // Compares dates null-safely: two models with null dates count as equal here if
        // super.equals agrees.
        if ((this.date != null ? !this.date.equals(that.date) : that.date != null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The four zero terms only scale the result. For example, a super hash of 1 and a date
        // hash of 0 gives 1·31⁵ = 28629151; larger values wrap around in int arithmetic.
        int _result = super.hashCode();
        _result = 31 * _result + 0;
        _result = 31 * _result + 0;
        _result = 31 * _result + 0;
        _result = 31 * _result + 0;
        _result = 31 * _result + (this.date != null ? this.date.hashCode() : 0);
        return _result;
    }

    @Override
    public String toString() {
        return "SeminarContentViewDateModel_{" +
                "date_SeminarDatePeriod=" + date +
                "}" +
                super.toString();
    }
}
