/*
 * Epoxy model for a settings section heading; it builds a TitleItemRow in code and shows one
 * title. title sets bit 0 of setFields, and addTo refuses the model without it. The full bind
 * always sets the text, and the diffing bind sets it only when the title differs from the
 * previously bound model. equals and hashCode cover the title together with the base model state.
 */
package app.settings;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;
import java.util.Objects;

public class SettingsTitleItemModel extends EpoxyModel<TitleItemRow> implements GeneratedModel<TitleItemRow>, TitleItemModelBuilder {

    /**
     * Bit 0 records that a title was given; addTo checks it.
     */
    public final BitSet setFields;
    /**
     * Title held as StringAttributeData and turned into a string with the row's context at bind
     * time.
     */
    public StringAttributeData title;

    /**
     * Starts with empty title data so bind never calls toString on null.
     */
    public SettingsTitleItemModel() {
        BitSet bitSet = new BitSet(1);
        this.setFields = bitSet;
        this.title = new StringAttributeData();
    }

    /**
     * Builds a full-width, content-height row without a layout.
     */
    public View buildView(ViewGroup viewGroup) {
        ViewGroup viewGroup2 = new TitleItemRow(viewGroup.getContext());
        viewGroup2.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return viewGroup2;
    }

    /**
     * A null title throws instead of clearing the text. onMutation lets Epoxy refuse the change
     * once the model is in a controller.
     */
    public TitleItemModelBuilder title(CharSequence charSequence) {
        onMutation();
        this.setFields.set(0);
        if (charSequence != null) {
            this.title.setValue(charSequence);
            return this;
        }
        throw new IllegalArgumentException("title cannot be null");
    }

    /**
     * Alias of id(CharSequence) that returns the builder type.
     */
    public TitleItemModelBuilder setKey(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    /**
     * These overloads forward to EpoxyModel and return this; the id lets Epoxy match the row
     * between rebuilds.
     */
    public EpoxyModel<TitleItemRow> id(long j) {
        super.id(j);
        return this;
    }

    public EpoxyModel<TitleItemRow> id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    public EpoxyModel<TitleItemRow> id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public EpoxyModel<TitleItemRow> id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    public EpoxyModel<TitleItemRow> id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    public EpoxyModel<TitleItemRow> id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    /**
     * Always throws, because the row is created by buildView rather than from a layout.
     */
    public EpoxyModel<TitleItemRow> layout(int i) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public EpoxyModel<TitleItemRow> show() {
        super.show();
        return this;
    }

    public EpoxyModel<TitleItemRow> show(boolean z) {
        super.show(z);
        return this;
    }

    public EpoxyModel<TitleItemRow> hide() {
        super.hide();
        return this;
    }

    public EpoxyModel<TitleItemRow> spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    /**
     * Each check fails if the model's state changed after addTo, whether before binding or during
     * it.
     */
    public void handlePostBind(TitleItemRow titleItemRow, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, TitleItemRow titleItemRow, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * Replaces the title with empty data and clears setFields, so title must be set again before
     * addTo.
     */
    public EpoxyModel<TitleItemRow> reset() {
        this.title = new StringAttributeData();
        this.setFields.clear();
        super.reset();
        return this;
    }

    /**
     * Registers with the controller, then throws if title was never called.
     */
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        if (!this.setFields.get(0)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
    }

    /**
     * Always sets the title text, resolving any resource through the row's context.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(TitleItemRow titleItemRow) {
        super.bind(titleItemRow);
        titleItemRow.setTitle(this.title.toString(titleItemRow.getContext()));
    }

    /**
     * A previous model of another type gets the title set unconditionally. Otherwise setTitle runs
     * only when the titles differ, so a heading that is unchanged between rebuilds is left alone.
     */
    public void bind(TitleItemRow titleItemRow, EpoxyModel<?> epoxyModel) {
        if (!(epoxyModel instanceof SettingsTitleItemModel)) {
            super.bind(titleItemRow);
            titleItemRow.setTitle(this.title.toString(titleItemRow.getContext()));
            return;
        }
        SettingsTitleItemModel settingsTitleItemModel = (SettingsTitleItemModel) epoxyModel;
        super.bind(titleItemRow);
        StringAttributeData stringAttributeData = this.title;
        if (stringAttributeData == null ? settingsTitleItemModel.title != null : !stringAttributeData.equals(settingsTitleItemModel.title)) {
            titleItemRow.setTitle(this.title.toString(titleItemRow.getContext()));
        }
    }

    /**
     * Nothing row-specific needs undoing, since this model sets no listener.
     */
    public void unbind(TitleItemRow titleItemRow) {
        super.unbind(titleItemRow);
    }

    public void onVisibilityStateChanged(int i, TitleItemRow titleItemRow) {
        super.onVisibilityStateChanged(i, titleItemRow);
    }

    public void onVisibilityChanged(float f, float f2, int i, int i2, TitleItemRow titleItemRow) {
        super.onVisibilityChanged(f, f2, i, i2, titleItemRow);
    }

    /**
     * Equal when base state and title both match; there are no other fields to compare.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SettingsTitleItemModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        SettingsTitleItemModel settingsTitleItemModel = (SettingsTitleItemModel) obj;
        Objects.requireNonNull(settingsTitleItemModel);
        StringAttributeData stringAttributeData = this.title;
        StringAttributeData stringAttributeData2 = settingsTitleItemModel.title;
        if (stringAttributeData == null ? stringAttributeData2 != null : !stringAttributeData.equals(stringAttributeData2)) {
            return false;
        }
        return true;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int hashCode() {
        int hashCode = super.hashCode();
        StringAttributeData stringAttributeData = this.title;
        // Folds the base hash, four zero terms and the title hash with the multiply-by-31 scheme;
        // a null title counts as 0.
        return (((((((((hashCode * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (stringAttributeData != null ? stringAttributeData.hashCode() : 0);
    }

    /**
     * Includes the title data followed by the base model's text.
     */
    public String toString() {
        return "SettingsTitleItemModel_{title_StringAttributeData=" + this.title + "}" + super.toString();
    }

    /**
     * Throws, because no layout resource backs this model.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Returns 0 instead of a layout id.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public int getViewType() {
        return 0;
    }

    /**
     * Epoxy passes the total span count first; returning it gives the heading a full grid line.
     */
    public int getSpanSize(int i, int i2, int i3) {
        return i;
    }
}
