/*
 * Describes one full-width row of a seminar detail list for Epoxy: callers set a date period, a
 * time period, a title and an optional click listener, add the model to an EpoxyController, and
 * Epoxy later builds a SeminarDetailActivityView and pushes the values into it. Each required
 * setter marks a bit in assignedFlags, and addTo rejects the model unless date, time and title
 * were all set. Setters call onMutation first so Epoxy can catch changes made after the add, and
 * the pre- and post-bind hooks compare the current hash with the one recorded at add time.
 */
package app.seminar.detail;

public class SeminarDetailViewActivityItemModel extends com.airbnb.epoxy.EpoxyModel<app.seminar.detail.SeminarDetailActivityView> implements com.airbnb.epoxy.GeneratedModel<app.seminar.detail.SeminarDetailActivityView>, app.seminar.detail.SeminarDetailViewActivityItemModelBuilder {

    @Override
    public com.airbnb.epoxy.EpoxyModel<app.seminar.detail.SeminarDetailActivityView> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel<app.seminar.detail.SeminarDetailActivityView> id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    /**
     * Unlike the other id overloads, this one returns the concrete model type, so a chain can go
     * on to setDate, setTime and the other setters without a cast.
     */
    public app.seminar.detail.SeminarDetailViewActivityItemModel id(java.lang.CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel<app.seminar.detail.SeminarDetailActivityView> id(java.lang.CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel<app.seminar.detail.SeminarDetailActivityView> id(java.lang.CharSequence key1, java.lang.CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel<app.seminar.detail.SeminarDetailActivityView> id(java.lang.Number... keys) {
        super.id(keys);
        return this;
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel<app.seminar.detail.SeminarDetailActivityView> layout(int layoutRes) {
        // Always throws: buildView creates the view in code, so a layout resource is never used.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel<app.seminar.detail.SeminarDetailActivityView> spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    public com.elvavio.normerex.domain.model.seminar.SeminarTimePeriod date;
    public com.elvavio.normerex.domain.model.seminar.SeminarTimePeriod time;

    /**
     * The null check runs before the flag and onMutation, so a rejected value leaves both the flag
     * and the field untouched.
     */
    public app.seminar.detail.SeminarDetailViewActivityItemModelBuilder setDate(com.elvavio.normerex.domain.model.seminar.SeminarTimePeriod date) {
        if (date == null) {
            throw new java.lang.IllegalArgumentException("date cannot be null");
        }
        this.assignedFlags.set(0);
        // onMutation runs before the assignment, so if Epoxy rejects the change after the add,
        // date keeps its old value.
        onMutation();
        this.date = date;
        return this;
    }

    public app.seminar.detail.SeminarDetailViewActivityItemModelBuilder setTime(com.elvavio.normerex.domain.model.seminar.SeminarTimePeriod time) {
        if (time == null) {
            throw new java.lang.IllegalArgumentException("time cannot be null");
        }
        this.assignedFlags.set(1);
        onMutation();
        this.time = time;
        return this;
    }

    // bit 0: date, bit 1: time, bit 2: title
    public final java.util.BitSet assignedFlags = new java.util.BitSet(4);
    /**
     * Starts as an empty attribute object that setTitle writes into; only reset replaces it, so it
     * is never null.
     */
    public com.airbnb.epoxy.StringAttributeData title = new com.airbnb.epoxy.StringAttributeData();

    /**
     * Here onMutation and bit 2 come before the null check, so a null argument throws with the
     * flag already set and the stored text unchanged.
     */
    public app.seminar.detail.SeminarDetailViewActivityItemModelBuilder setTitle(@androidx.annotation.NonNull CharSequence title) {
        onMutation();
        assignedFlags.set(2);
        if (title == null) {
            throw new java.lang.IllegalArgumentException("title cannot be null");
        }
        // store the text and clear both numeric fields
        com.airbnb.epoxy.StringAttributeData titleData = this.title;
        titleData.setValue(title);
        return this;
    }

    /**
     * Optional and unflagged; equals, hashCode and the diffing bind look only at whether it is
     * null, not at which listener it is.
     */
    public android.view.View.OnClickListener clickListener = null;

    public app.seminar.detail.SeminarDetailViewActivityItemModel setId(java.lang.CharSequence key) {
        super.id(key);
        return this;
    }

    public app.seminar.detail.SeminarDetailViewActivityItemModelBuilder clickListener(android.view.View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedFlags.get(0)) {
            throw new java.lang.IllegalStateException("A value is required for setDate");
        }
        if (!assignedFlags.get(2)) {
            throw new java.lang.IllegalStateException("A value is required for setTitle");
        }
        if (!assignedFlags.get(1)) {
            throw new java.lang.IllegalStateException("A value is required for setTime");
        }
    }

    @Override
    public void bind(app.seminar.detail.SeminarDetailActivityView object, com.airbnb.epoxy.EpoxyModel<?> boundModel) {
        if (!(boundModel instanceof SeminarDetailViewActivityItemModel)) {
            bind(object);
            return;
        }
        app.seminar.detail.SeminarDetailViewActivityItemModel that = (app.seminar.detail.SeminarDetailViewActivityItemModel) boundModel;
        super.bind(object);
        // Going from listener A to a different non-null listener B makes no call, so the view
        // keeps A until unbind or a full bind.
        if (((this.clickListener == null) != (that.clickListener == null))) {
            object.setClickListener(clickListener);
        }
        if (this.date != null ? !this.date.equals(that.date) : that.date != null) {
            object.setDate(date);
        }
        if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
            // toString with the view's context turns the stored attribute into the text shown,
            // resolved against that view's resources.
            object.setTitle(title.toString(object.getContext()));
        }
        if (this.time != null ? !this.time.equals(that.time) : that.time != null) {
            object.setTime(time);
        }
    }

    @Override
    public void bind(app.seminar.detail.SeminarDetailActivityView object) {
        super.bind(object);
        object.setClickListener(clickListener);
        object.setDate(date);
        object.setTitle(title.toString(object.getContext()));
        object.setTime(time);
    }

    @Override
    public void unbind(app.seminar.detail.SeminarDetailActivityView object) {
        super.unbind(object);
        object.setClickListener(null);
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel<app.seminar.detail.SeminarDetailActivityView> show() {
        super.show();
        return this;
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel<app.seminar.detail.SeminarDetailActivityView> show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel<app.seminar.detail.SeminarDetailActivityView> hide() {
        super.hide();
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SeminarDetailViewActivityItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SeminarDetailViewActivityItemModel that = (SeminarDetailViewActivityItemModel) o;
        if (date != null ? !date.equals(that.date) : that.date != null) {
            return false;
        }
        if (time != null ? !time.equals(that.time) : that.time != null) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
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
        // four fixed zero terms
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + (time != null ? time.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public java.lang.String toString() {
        return "SeminarDetailViewActivityItemModel_{" +
                "date_SeminarTimePeriod=" + date +
                ", time_SeminarTimePeriod=" + time +
                ", title_StringAttributeData=" + title +
                ", clickListener_OnClickListener=" + clickListener +
                "}" + super.toString();
    }

    @Override
    public void handlePostBind(final app.seminar.detail.SeminarDetailActivityView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder holder, final app.seminar.detail.SeminarDetailActivityView object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public android.view.View buildView(android.view.ViewGroup parent) {
        app.seminar.detail.SeminarDetailActivityView v = new app.seminar.detail.SeminarDetailActivityView(parent.getContext());
        v.setLayoutParams(new android.view.ViewGroup.MarginLayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, app.seminar.detail.SeminarDetailActivityView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, app.seminar.detail.SeminarDetailActivityView view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel<app.seminar.detail.SeminarDetailActivityView> reset() {
        assignedFlags.clear();
        date = null;
        time = null;
        title = new com.airbnb.epoxy.StringAttributeData();
        clickListener = null;
        super.reset();
        return this;
    }
}
