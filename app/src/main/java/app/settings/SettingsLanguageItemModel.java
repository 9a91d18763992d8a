/*
 * Epoxy model for the language picker row, building a LanguageItemRow in code. It carries the
 * languages to offer, the selected language and a callback for new selections. languagesToShow and
 * radioState set bits 0 and 1 of setFields, and addTo refuses the model unless both setters were
 * called. The full bind pushes all three values; the diffing bind re-sets only those that differ
 * from the previously bound model. equals and hashCode cover the same data.
 */
package app.settings;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.elvavio.normerex.domain.model.Language;

import java.util.BitSet;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SettingsLanguageItemModel extends EpoxyModel<LanguageItemRow> implements GeneratedModel<LanguageItemRow>, LanguageItemModelBuilder {
    /**
     * Languages the row offers. The setter accepts null, so this can be null even after it was
     * called.
     */
    public List<? extends Language> languagesToShow;
    /**
     * Callback for a newly chosen language. Only its presence counts in equals, hashCode and the
     * diffing bind.
     */
    public Function1<? super Language, Unit> onCheckedChangeListener;
    /**
     * Selected language; it is null until radioState is called, and that setter rejects null.
     */
    public Language radioState;
    public final BitSet setFields;

    /**
     * Leaves the list and selection null; addTo is what ensures both setters ran before binding.
     */
    public SettingsLanguageItemModel() {
        BitSet bitSet = new BitSet(3);
        this.setFields = bitSet;
        this.onCheckedChangeListener = null;
    }

    /**
     * Builds the row in code, at full parent width and content height.
     */
    public View buildView(ViewGroup viewGroup) {
        ViewGroup viewGroup2 = new LanguageItemRow(viewGroup.getContext());
        viewGroup2.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return viewGroup2;
    }

    /**
     * Sets bit 0 and stores the list as given, including null. onMutation lets Epoxy reject the
     * change once the model is in a controller.
     */
    public LanguageItemModelBuilder languagesToShow(List<? extends Language> list) {
        this.setFields.set(0);
        onMutation();
        this.languagesToShow = list;
        return this;
    }

    /**
     * Null is rejected before anything is recorded, so a failed call leaves setFields and the
     * previous selection untouched.
     */
    public LanguageItemModelBuilder radioState(Language language) {
        if (language != null) {
            this.setFields.set(1);
            onMutation();
            this.radioState = language;
            return this;
        }
        throw new IllegalArgumentException("radioState cannot be null");
    }

    /**
     * Same as id(CharSequence), but returns the builder type.
     */
    public LanguageItemModelBuilder setKey(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    /**
     * The id overloads forward to EpoxyModel and return this; the id is what identifies the row
     * across Epoxy rebuilds.
     */
    public EpoxyModel<LanguageItemRow> id(long j) {
        super.id(j);
        return this;
    }

    public EpoxyModel<LanguageItemRow> id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    public EpoxyModel<LanguageItemRow> id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public EpoxyModel<LanguageItemRow> id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    public EpoxyModel<LanguageItemRow> id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    public EpoxyModel<LanguageItemRow> id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    /**
     * Always throws, because no layout resource exists for this model.
     */
    public EpoxyModel<LanguageItemRow> layout(int i) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public EpoxyModel<LanguageItemRow> show() {
        super.show();
        return this;
    }

    public EpoxyModel<LanguageItemRow> show(boolean z) {
        super.show(z);
        return this;
    }

    public EpoxyModel<LanguageItemRow> hide() {
        super.hide();
        return this;
    }

    public EpoxyModel<LanguageItemRow> spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    /**
     * Epoxy calls these around binding; each fails if the model's state changed after addTo.
     */
    public void handlePostBind(LanguageItemRow languageItemRow, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, LanguageItemRow languageItemRow, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * Returns to the constructor state with every setFields bit cleared, so both required setters
     * must run again.
     */
    public EpoxyModel<LanguageItemRow> reset() {
        this.setFields.clear();
        this.languagesToShow = null;
        this.radioState = null;
        this.onCheckedChangeListener = null;
        super.reset();
        return this;
    }

    /**
     * Checks run after registration and test radioState before languagesToShow. A model with
     * neither set reports setRadioState.
     */
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        if (!this.setFields.get(1)) {
            throw new IllegalStateException("A value is required for setRadioState");
        } else if (!this.setFields.get(0)) {
            throw new IllegalStateException("A value is required for setLanguagesToShow");
        }
    }

    /**
     * Pushes all three values onto a fresh row.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(LanguageItemRow languageItemRow) {
        super.bind(languageItemRow);
        languageItemRow.setRadioState(this.radioState);
        languageItemRow.setLanguagesToShow(this.languagesToShow);
        languageItemRow.setOnCheckedChangeListener(this.onCheckedChangeListener);
    }

    /**
     * A previous model of another type gets every setter called. Otherwise each value is re-set
     * only when it differs: a new [ENGLISH, FRENCH] list that equals the old one element by
     * element is not re-sent.
     */
    public void bind(LanguageItemRow languageItemRow, EpoxyModel<?> epoxyModel) {
        if (!(epoxyModel instanceof SettingsLanguageItemModel)) {
            super.bind(languageItemRow);
            languageItemRow.setRadioState(this.radioState);
            languageItemRow.setLanguagesToShow(this.languagesToShow);
            languageItemRow.setOnCheckedChangeListener(this.onCheckedChangeListener);
            return;
        }
        SettingsLanguageItemModel settingsLanguageItemModel = (SettingsLanguageItemModel) epoxyModel;
        super.bind(languageItemRow);
        Language language = this.radioState;
        // Null-safe comparison: two null selections count as equal.
        if (language == null ? settingsLanguageItemModel.radioState != null : !language.equals(settingsLanguageItemModel.radioState)) {
            languageItemRow.setRadioState(this.radioState);
        }
        List<? extends Language> list = this.languagesToShow;
        if (list == null ? settingsLanguageItemModel.languagesToShow != null : !list.equals(settingsLanguageItemModel.languagesToShow)) {
            languageItemRow.setLanguagesToShow(this.languagesToShow);
        }
        // Only a switch between a null and a non-null listener is pushed; swapping one non-null
        // callback for another is not.
        if ((this.onCheckedChangeListener == null) != (settingsLanguageItemModel.onCheckedChangeListener == null)) {
            languageItemRow.setOnCheckedChangeListener(this.onCheckedChangeListener);
        }
    }

    /**
     * Clears the row's callback so a recycled row does not report selections to this model's
     * listener.
     */
    public void unbind(LanguageItemRow languageItemRow) {
        super.unbind(languageItemRow);
        languageItemRow.setOnCheckedChangeListener(null);
    }

    public void onVisibilityStateChanged(int i, LanguageItemRow languageItemRow) {
        super.onVisibilityStateChanged(i, languageItemRow);
    }

    public void onVisibilityChanged(float f, float f2, int i, int i2, LanguageItemRow languageItemRow) {
        super.onVisibilityChanged(f, f2, i, i2, languageItemRow);
    }

    /**
     * Compares base model state, then the language list element by element, the selection and
     * listener presence.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SettingsLanguageItemModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        SettingsLanguageItemModel settingsLanguageItemModel = (SettingsLanguageItemModel) obj;
        Objects.requireNonNull(settingsLanguageItemModel);
        List<? extends Language> list = this.languagesToShow;
        if (list == null ? settingsLanguageItemModel.languagesToShow != null : !list.equals(settingsLanguageItemModel.languagesToShow)) {
            return false;
        }
        Language language = this.radioState;
        if (language == null ? settingsLanguageItemModel.radioState != null : !language.equals(settingsLanguageItemModel.radioState)) {
            return false;
        }
        if ((this.onCheckedChangeListener == null) != (settingsLanguageItemModel.onCheckedChangeListener == null)) {
            return false;
        }
        return true;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int hashCode() {
        int hashCode = super.hashCode();
        List<? extends Language> list = this.languagesToShow;
        int i = 0;
        // Folds the base hash, four zero terms and the list hash, then multiplies by 31 ready for
        // the selection's hash. A null list or selection counts as 0.
        int hashCode2 = ((((((((((hashCode * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (list != null ? list.hashCode() : 0)) * 31;
        Language language = this.radioState;
        int hashCode3 = hashCode2 + (language != null ? language.hashCode() : 0);
        // Listener presence adds 1. With hashCode3 = 7 the result is 217 without a listener and
        // 218 with one.
        if (this.onCheckedChangeListener != null) {
            i = 1;
        }
        return (hashCode3 * 31) + i;
    }

    /**
     * Leaves the listener out of the text.
     */
    public String toString() {
        return "SettingsLanguageItemModel_{languagesToShow_List=" + this.languagesToShow + ", radioState_Language=" + this.radioState + "}" + super.toString();
    }

    /**
     * Throws, because this model has no layout resource.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Returns 0 rather than a layout id.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public int getViewType() {
        return 0;
    }

    /**
     * Returns the total span count that Epoxy passes first, so the row spans a full grid line.
     */
    public int getSpanSize(int i, int i2, int i3) {
        return i;
    }
}
