/*
 * Epoxy model for one settings row with a title, a description and a switch, building a
 * SwitchItemRow in code rather than from a layout. Builder-style setters record which values were
 * given in setFields, and addTo refuses the model unless both title and description were provided.
 * The one-argument bind pushes every value onto the row, while the two-argument bind compares
 * against the previously bound model and re-sets only what changed. equals and hashCode cover the
 * same fields that bind uses, so Epoxy's diffing and its mutation checks see the same data.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SettingsBasicItemModel extends EpoxyModel<SwitchItemRow> implements GeneratedModel<SwitchItemRow>, BasicItemModelBuilder {
    /**
     * Text or string resource shown under the title; it is resolved against the row's context only
     * at bind time.
     */
    public StringAttributeData description;
    /**
     * Integer passed to SwitchItemRow.setSwitchState on bind; it is 0 after construction and after
     * reset.
     */
    public int switchState;
    /**
     * Callback handed to the row. Only whether it is null counts in equals, hashCode and the
     * diffing bind, so replacing one non-null listener with another is invisible to them.
     */
    public Function1<? super Integer, Unit> onCheckedChangeListener;
    /**
     * Records which required values were set: bit 1 for the title and bit 2 for the description,
     * both checked in addTo.
     */
    public final BitSet setFields;
    public StringAttributeData title;

    /**
     * Starts with empty string data, so bind can call toString on title and description without a
     * null check.
     */
    public SettingsBasicItemModel() {
        BitSet bitSet = new BitSet(4);
        this.setFields = bitSet;
        this.switchState = 0;
        this.title = new StringAttributeData();
        this.description = new StringAttributeData();
        this.onCheckedChangeListener = null;
    }

    /**
     * Builds the row in code. The -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the
     * row spans its parent and is as tall as its content.
     */
    public View buildView(ViewGroup viewGroup) {
        ViewGroup viewGroup2 = new SwitchItemRow(viewGroup.getContext());
        viewGroup2.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return viewGroup2;
    }

    /**
     * Stores a string resource id rather than text; bind turns it into a string with the row's
     * context. An int needs no null check.
     */
    public BasicItemModelBuilder descriptionRes(int stringRes) {
        onMutation();
        this.setFields.set(2);
        this.description.setValue(stringRes, null);
        return this;
    }

    /**
     * onMutation lets Epoxy reject the change once the model is already in a controller. A null
     * title throws rather than clearing the text.
     */
    public BasicItemModelBuilder title(CharSequence charSequence) {
        onMutation();
        this.setFields.set(1);
        if (charSequence != null) {
            this.title.setValue(charSequence);
            return this;
        }
        throw new IllegalArgumentException("title cannot be null");
    }

    public BasicItemModelBuilder titleRes(int stringRes) {
        onMutation();
        this.setFields.set(1);
        this.title.setValue(stringRes, null);
        return this;
    }

    /**
     * Alias for id(CharSequence) that returns the builder type.
     */
    public BasicItemModelBuilder setKey(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public BasicItemModelBuilder description(CharSequence charSequence) {
        onMutation();
        this.setFields.set(2);
        if (charSequence != null) {
            this.description.setValue(charSequence);
            return this;
        }
        throw new IllegalArgumentException("description cannot be null");
    }

    /**
     * Each id overload forwards to EpoxyModel and returns this. The id is what Epoxy uses to match
     * this row across rebuilds.
     */
    public EpoxyModel<SwitchItemRow> id(long j) {
        super.id(j);
        return this;
    }

    public EpoxyModel<SwitchItemRow> id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    public EpoxyModel<SwitchItemRow> id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public EpoxyModel<SwitchItemRow> id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    public EpoxyModel<SwitchItemRow> id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    public EpoxyModel<SwitchItemRow> id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    /**
     * Always throws: the view is built in buildView, so there is no layout resource to use.
     */
    public EpoxyModel<SwitchItemRow> layout(int i) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public EpoxyModel<SwitchItemRow> show() {
        super.show();
        return this;
    }

    public EpoxyModel<SwitchItemRow> show(boolean z) {
        super.show(z);
        return this;
    }

    public EpoxyModel<SwitchItemRow> hide() {
        super.hide();
        return this;
    }

    public EpoxyModel<SwitchItemRow> spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    /**
     * Epoxy runs these checks around binding. Each fails if the model's state differs from what
     * was captured when addTo registered it, so a setter called after adding is caught here.
     */
    public void handlePostBind(SwitchItemRow switchItemRow, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, SwitchItemRow switchItemRow, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * Restores constructor defaults and clears setFields, so title and description must both be
     * given again before addTo accepts the model.
     */
    public EpoxyModel<SwitchItemRow> reset() {
        this.setFields.clear();
        this.switchState = 0;
        this.title = new StringAttributeData();
        this.description = new StringAttributeData();
        this.onCheckedChangeListener = null;
        super.reset();
        return this;
    }

    /**
     * Registers with the controller first, then checks required values with title first. A model
     * with only a title fails with the setDescription message; one with neither fails on setTitle.
     */
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        if (!this.setFields.get(1)) {
            throw new IllegalStateException("A value is required for setTitle");
        } else if (!this.setFields.get(2)) {
            throw new IllegalStateException("A value is required for setDescription");
        }
    }

    /**
     * Full bind for a fresh row: every value is pushed, and the string data is resolved to text
     * with the row's context.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(SwitchItemRow switchItemRow) {
        super.bind(switchItemRow);
        switchItemRow.setSwitchState(this.switchState);
        switchItemRow.setOnCheckedChangeListener(this.onCheckedChangeListener);
        switchItemRow.setTitle(this.title.toString(switchItemRow.getContext()));
        switchItemRow.setDescription(this.description.toString(switchItemRow.getContext()));
    }

    /**
     * Diffing bind for a row that last showed the given model. A model of another type falls back
     * to the full bind; otherwise each setter runs only for a value that differs. If only the
     * description changed, for example, just setDescription is called.
     */
    public void bind(SwitchItemRow switchItemRow, EpoxyModel<?> epoxyModel) {
        if (!(epoxyModel instanceof SettingsBasicItemModel)) {
            bind(switchItemRow);
            return;
        }
        SettingsBasicItemModel settingsBasicItemModel = (SettingsBasicItemModel) epoxyModel;
        super.bind(switchItemRow);
        if (this.switchState != settingsBasicItemModel.switchState) {
            switchItemRow.setSwitchState(this.switchState);
        }
        // Listeners are compared only by presence, so a new non-null lambda replacing an old
        // non-null one is not pushed here.
        if ((this.onCheckedChangeListener == null) != (settingsBasicItemModel.onCheckedChangeListener == null)) {
            switchItemRow.setOnCheckedChangeListener(this.onCheckedChangeListener);
        }
        StringAttributeData stringAttributeData = this.title;
        // Null-safe comparison: two nulls match, one null differs, and otherwise
        // StringAttributeData.equals decides.
        if (stringAttributeData == null ? settingsBasicItemModel.title != null : !stringAttributeData.equals(settingsBasicItemModel.title)) {
            switchItemRow.setTitle(this.title.toString(switchItemRow.getContext()));
        }
        StringAttributeData stringAttributeData2 = this.description;
        if (stringAttributeData2 == null ? settingsBasicItemModel.description != null : !stringAttributeData2.equals(settingsBasicItemModel.description)) {
            switchItemRow.setDescription(this.description.toString(switchItemRow.getContext()));
        }
    }

    /**
     * Drops the listener so a recycled row cannot call back into this model's callback after
     * unbinding.
     */
    public void unbind(SwitchItemRow switchItemRow) {
        super.unbind(switchItemRow);
        switchItemRow.setOnCheckedChangeListener(null);
    }

    public void onVisibilityStateChanged(int i, SwitchItemRow switchItemRow) {
        super.onVisibilityStateChanged(i, switchItemRow);
    }

    public void onVisibilityChanged(float f, float f2, int i, int i2, SwitchItemRow switchItemRow) {
        super.onVisibilityChanged(f, f2, i, i2, switchItemRow);
    }

    /**
     * Equality that Epoxy diffing relies on. It checks base model state through super.equals, then
     * switchState, title, description and finally listener presence.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SettingsBasicItemModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        SettingsBasicItemModel settingsBasicItemModel = (SettingsBasicItemModel) obj;
        Objects.requireNonNull(settingsBasicItemModel);
        if (this.switchState != settingsBasicItemModel.switchState) {
            return false;
        }
        StringAttributeData stringAttributeData = this.title;
        if (stringAttributeData == null ? settingsBasicItemModel.title != null : !stringAttributeData.equals(settingsBasicItemModel.title)) {
            return false;
        }
        StringAttributeData stringAttributeData2 = this.description;
        if (stringAttributeData2 == null ? settingsBasicItemModel.description != null : !stringAttributeData2.equals(settingsBasicItemModel.description)) {
            return false;
        }
        if ((this.onCheckedChangeListener == null) != (settingsBasicItemModel.onCheckedChangeListener == null)) {
            return false;
        }
        return true;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int hashCode() {
        int hashCode = super.hashCode();
        StringAttributeData stringAttributeData = this.title;
        int i = 0;
        // Folds the terms with the multiply-by-31 scheme. The four literal 0 terms add nothing
        // themselves but shift the earlier terms, and a null title or description counts as 0.
        int hashCode2 = (((((((((((hashCode * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + this.switchState) * 31) + (stringAttributeData != null ? stringAttributeData.hashCode() : 0);
        StringAttributeData stringAttributeData2 = this.description;
        int hashCode3 = (hashCode2 * 31) + (stringAttributeData2 != null ? stringAttributeData2.hashCode() : 0);
        // Listener presence adds 1 or 0. With hashCode3 = 10 the result is 310 without a listener
        // and 311 with one.
        if (this.onCheckedChangeListener != null) {
            i = 1;
        }
        return (hashCode3 * 31) + i;
    }

    /**
     * Lists the data fields without the listener, then appends the base model's text.
     */
    public String toString() {
        return "SettingsBasicItemModel_{switchState_Int=" + this.switchState + ", title_StringAttributeData=" + this.title + ", description_StringAttributeData=" + this.description + "}" + super.toString();
    }

    /**
     * Throws for the same reason as layout(int): no layout resource backs this model.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getViewType() {
        return 0;
    }

    /**
     * Epoxy passes the total span count as the first argument; returning it makes the row fill a
     * whole grid line.
     */
    public int getSpanSize(int i, int i2, int i3) {
        return i;
    }
}
