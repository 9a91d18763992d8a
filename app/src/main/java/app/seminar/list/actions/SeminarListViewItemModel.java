/*
 * Epoxy model for one seminar list row that holds a background image, date period, title and click
 * listener and pushes them into a SeminarListItemView. Callers fill it through chaining setters
 * and add it to an EpoxyController; addTo then demands that title and time were set. Epoxy calls
 * buildView to create the view in code, bind to copy all values, or only changed ones when a
 * previous model is given, and unbind to drop the listener. equals and hashCode let Epoxy diff
 * models and decide whether a row must be rebound.
 */
package app.seminar.list.actions;

import android.view.View;
import android.view.ViewGroup;

import com.elvavio.normerex.domain.model.Image;
import com.elvavio.normerex.domain.model.seminar.SeminarDatePeriod;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import java.util.BitSet;

public class SeminarListViewItemModel extends EpoxyModel<SeminarListItemView> implements GeneratedModel<SeminarListItemView>, SeminarListItemBuilder {
    /**
     * equals and hashCode look only at whether this is null, not at which listener it is.
     */
    public View.OnClickListener clickListener = null;
    /**
     * Tracks which required setters ran: bit 1 is set by setTime and bit 2 by setTitle; addTo
     * checks both, and reset clears them.
     */
    public final BitSet assignedAttributes = new BitSet(4);
    /**
     * Optional; no bit tracks it, so a row without an image passes addTo.
     */
    public Image backgroundImage = null;
    public SeminarDatePeriod datePeriod;
    /**
     * Holds the title as StringAttributeData so it is turned into a string with the view's Context
     * at bind time.
     */
    public StringAttributeData title = new StringAttributeData();

    @Override
    public void addTo(EpoxyController epoxyController) {
        // Validation runs after the model is added; a missing title is reported before a missing
        // time, so a model with neither set fails with the setTitle message.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        if (!this.assignedAttributes.get(2)) {
            throw new IllegalStateException("A value is required for setTitle");
        } else if (!this.assignedAttributes.get(1)) {
            throw new IllegalStateException("A value is required for setTime");
        }
    }

    @Override
    public EpoxyModel<SeminarListItemView> id(Number[] numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public EpoxyModel<SeminarListItemView> show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyModel<SeminarListItemView> hide() {
        super.hide();
        return this;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, SeminarListItemView seminarListItemView) {
        super.onVisibilityChanged(f, f2, i, i2, seminarListItemView);
    }

    @Override
    public void onVisibilityStateChanged(int i, SeminarListItemView seminarListItemView) {
        super.onVisibilityStateChanged(i, seminarListItemView);
    }

    @Override
    public EpoxyModel<SeminarListItemView> id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public EpoxyModel<SeminarListItemView> id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public EpoxyModel<SeminarListItemView> id(CharSequence charSequence, CharSequence[] charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public EpoxyModel<SeminarListItemView> id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public EpoxyModel<SeminarListItemView> id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public EpoxyModel<SeminarListItemView> show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public EpoxyModel<SeminarListItemView> spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public EpoxyModel<SeminarListItemView> reset() {
        // Returns every field to its initial state, including the required bits, so a reused model
        // must get title and time again before addTo.
        this.assignedAttributes.clear();
        this.backgroundImage = null;
        this.datePeriod = null;
        this.title = new StringAttributeData();
        this.clickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SeminarListViewItemModel)) {
            return false;
        }
        // super.equals compares the base model's fields before the row's own values are checked.
        if (!super.equals(obj)) {
            return false;
        }
        SeminarListViewItemModel seminarListViewItemModel = (SeminarListViewItemModel) obj;
        if (this.backgroundImage == null ? seminarListViewItemModel.backgroundImage != null : !this.backgroundImage.equals(seminarListViewItemModel.backgroundImage)) {
            return false;
        }
        if (this.datePeriod == null ? seminarListViewItemModel.datePeriod != null : !this.datePeriod.equals(seminarListViewItemModel.datePeriod)) {
            return false;
        }
        if (this.title == null ? seminarListViewItemModel.title != null : !this.title.equals(seminarListViewItemModel.title)) {
            return false;
        }
        // Only whether each side has a listener matters, matching hashCode.
        if ((this.clickListener == null) != (seminarListViewItemModel.clickListener == null)) {
            return false;
        }
        return true;
    }

    public SeminarListItemBuilder setId(long j) {
        super.id(j);
        return this;
    }

    public SeminarListItemBuilder setBackgroundImage(Image image) {
        // onMutation runs before the field changes so Epoxy can flag edits to a model already
        // added to a controller.
        onMutation();
        this.backgroundImage = image;
        return this;
    }

    public SeminarListItemBuilder setTime(SeminarDatePeriod seminarDatePeriod) {
        // The null check comes before bit 1 is set, so a rejected call leaves the time marked as
        // missing.
        if (seminarDatePeriod == null) {
            throw new IllegalArgumentException("time cannot be null");
        }
        this.assignedAttributes.set(1);
        onMutation();
        this.datePeriod = seminarDatePeriod;
        return this;
    }

    public SeminarListItemBuilder setTitle(CharSequence charSequence) {
        onMutation();
        this.assignedAttributes.set(2);
        if (charSequence == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        // setValue replaces the text inside the existing StringAttributeData instead of creating a
        // new one.
        this.title.setValue(charSequence);
        return this;
    }

    public SeminarListItemBuilder setClickListener(View.OnClickListener onClickListener) {
        onMutation();
        this.clickListener = onClickListener;
        return this;
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        View seminarListItemView = new SeminarListItemView(viewGroup.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row spans the parent's width and is
        // as tall as its content.
        seminarListItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return seminarListItemView;
    }

    @Override
    public void bind(SeminarListItemView seminarListItemView) {
        super.bind(seminarListItemView);
        // A full bind pushes every value to the view, including a null listener or image.
        seminarListItemView.setClickListener(this.clickListener);
        seminarListItemView.setBackGroundImage(this.backgroundImage);
        seminarListItemView.setTitle(this.title.toString(seminarListItemView.getContext()));
        seminarListItemView.setTime(this.datePeriod);
    }

    @Override
    public void bind(SeminarListItemView seminarListItemView, EpoxyModel<?> epoxyModel) {
        // A previous model of another type gives nothing to diff against, so every value is bound.
        if (!(epoxyModel instanceof SeminarListViewItemModel)) {
            bind(seminarListItemView);
            return;
        }
        SeminarListViewItemModel seminarListViewItemModel = (SeminarListViewItemModel) epoxyModel;
        super.bind(seminarListItemView);
        // Re-set only when null-ness differs; with two non-null listeners the view keeps the one
        // already set.
        if ((this.clickListener == null) != (seminarListViewItemModel.clickListener == null)) {
            seminarListItemView.setClickListener(this.clickListener);
        }
        // Each remaining value is pushed only if it differs from the previous model's, using the
        // same null-aware comparison as equals.
        if (this.backgroundImage != null ? !this.backgroundImage.equals(seminarListViewItemModel.backgroundImage) : seminarListViewItemModel.backgroundImage != null) {
            seminarListItemView.setBackGroundImage(this.backgroundImage);
        }
        if (this.title != null ? !this.title.equals(seminarListViewItemModel.title) : seminarListViewItemModel.title != null) {
            seminarListItemView.setTitle(this.title.toString(seminarListItemView.getContext()));
        }
        if (this.datePeriod != null ? !this.datePeriod.equals(seminarListViewItemModel.datePeriod) : seminarListViewItemModel.datePeriod != null) {
            seminarListItemView.setTime(this.datePeriod);
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, SeminarListItemView seminarListItemView, int i) {
        // Both checks fail when the model's state differs from its state at addTo, catching
        // setters called too late.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void handlePostBind(SeminarListItemView seminarListItemView, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void unbind(SeminarListItemView seminarListItemView) {
        super.unbind(seminarListItemView);
        // Clearing the listener on unbind stops a recycled view from firing this model's listener.
        seminarListItemView.setClickListener(null);
    }

    @Override
    public int getDefaultLayout() {
        // The view is built in buildView, so no layout resource exists and both layout methods
        // throw.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public EpoxyModel<SeminarListItemView> layout(int i) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public int getSpanSize(int i, int i2, int i3) {
        // Returning the total span count (first argument) makes each row fill a full grid line,
        // for example 3 of 3 spans.
        return i;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() * 31;
        // The four zero terms keep the multiply-by-31 pattern for fields that add nothing; the
        // listener adds only 1 or 0, so hashCode agrees with equals.
        result = (((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (this.backgroundImage != null ? this.backgroundImage.hashCode() : 0)) * 31;
        result = (result + (this.datePeriod != null ? this.datePeriod.hashCode() : 0)) * 31;
        result = (result + (this.title != null ? this.title.hashCode() : 0)) * 31;
        return result + (this.clickListener != null ? 1 : 0);
    }

    @Override
    public String toString() {
        // The base model's toString is appended after the row's own fields.
        return new StringBuilder("SeminarListViewItemModel_{backGroundImage_Image=").append(this.backgroundImage).append(", time_SeminarDatePeriod=").append(this.datePeriod).append(", title_StringAttributeData=").append(this.title).append(", clickListener_OnClickListener=").append(this.clickListener).append("}").append(super.toString()).toString();
    }
}
