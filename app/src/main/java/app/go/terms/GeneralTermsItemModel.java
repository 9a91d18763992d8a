/*
 * Epoxy model that draws one GeneralTermsRow, built in code rather than from a layout resource,
 * and carries one required String, textContent. The textContent setter records in setFlags that a
 * value was given, and addTo throws if a model reaches a controller without it. Binding pushes the
 * text into the row. The bind variant that receives the previous model only calls setTextContent
 * when the text differs. equals and hashCode include textContent so the controller can tell
 * changed models apart. reset clears both the text and its flag, so the model must be filled again
 * before reuse.
 */
package app.go.terms;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;
import java.util.Objects;

public class GeneralTermsItemModel extends EpoxyModel<GeneralTermsRow> implements GeneratedModel<GeneralTermsRow>, GeneralTermsItemMarkerBuilder {
    /**
     * Text shown in the row. It is null until textContent(String) is called, and again after
     * reset.
     */
    public String textContent;
    /**
     * Bit 0 is set once textContent has been given, and addTo checks it.
     */
    public final BitSet setFlags = new BitSet(1);

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getDefaultLayout() {
        // Views only come from buildView, so a request for a layout resource is rejected.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePostBind(GeneralTermsRow generalTermsRow, int i) {
        // Uses EpoxyModel's check that the model was not altered while the bind ran, with this
        // message for position i.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePreBind(EpoxyViewHolder holder, GeneralTermsRow generalTermsRow, int i) {
        // Same check, but for changes made after addTo and before the view is bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getViewType() {
        return 0;
    }

    /**
     * This and the other id, show, hide and spanSizeOverride overrides only call the EpoxyModel
     * version and return this for chaining.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel<GeneralTermsRow> id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel<GeneralTermsRow> id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel<GeneralTermsRow> id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel<GeneralTermsRow> id(long j) {
        super.id(j);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel<GeneralTermsRow> layout(int i) {
        // Like getDefaultLayout, this rejects any layout id, because the view is created in
        // buildView.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public GeneralTermsItemModel() {
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel<GeneralTermsRow> id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public View buildView(ViewGroup viewGroup) {
        // The row is made in code. It spans the parent's full width and takes its height from its
        // content.
        ViewGroup row = new GeneralTermsRow(viewGroup.getContext());
        row.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel<GeneralTermsRow> show() {
        super.show();
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel<GeneralTermsRow> show(boolean z) {
        super.show(z);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel<GeneralTermsRow> hide() {
        super.hide();
        return this;
    }

    /**
     * Sets the id like id(CharSequence) but returns the builder interface type instead of
     * EpoxyModel.
     */
    public GeneralTermsItemMarkerBuilder withId(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel<GeneralTermsRow> id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel<GeneralTermsRow> spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    public GeneralTermsItemMarkerBuilder textContent(String str) {
        // Null is rejected before the flag is set, so a failed call leaves the model unchanged.
        if (str == null) {
            throw new IllegalArgumentException("textContent cannot be null");
        }
        this.setFlags.set(0);
        // onMutation runs before the field is written, so if it throws, textContent keeps its old
        // value.
        onMutation();
        this.textContent = str;
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // The base add and debug validation run before the required-field check. A model given
        // only an id still reaches the controller path and then fails here.
        addWithDebugValidation(epoxyController);
        if (!this.setFlags.get(0)) {
            throw new IllegalStateException("A value is required for setTextContent");
        }
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(GeneralTermsRow generalTermsRow) {
        super.bind(generalTermsRow);
        // A full bind always writes the text, even when it is unchanged.
        generalTermsRow.setTextContent(this.textContent);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(GeneralTermsRow generalTermsRow, EpoxyModel<?> epoxyModel) {
        // A previous model of another type cannot be compared, so this falls back to the full
        // bind.
        if (!(epoxyModel instanceof GeneralTermsItemModel)) {
            super.bind(generalTermsRow);
            generalTermsRow.setTextContent(this.textContent);
            return;
        }
        GeneralTermsItemModel generalTermsItemModel = (GeneralTermsItemModel) epoxyModel;
        super.bind(generalTermsRow);
        String str = this.textContent;
        String str2 = generalTermsItemModel.textContent;
        // Null-safe comparison. For example, previous "A" and current "A" skips the write, while
        // previous null and current "B" writes "B".
        if (str == null ? str2 != null : !str.equals(str2)) {
            generalTermsRow.setTextContent(this.textContent);
        }
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void unbind(GeneralTermsRow generalTermsRow) {
        super.unbind(generalTermsRow);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityStateChanged(int i, GeneralTermsRow generalTermsRow) {
        super.onVisibilityStateChanged(i, generalTermsRow);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityChanged(float f, float f2, int i, int i2, GeneralTermsRow generalTermsRow) {
        super.onVisibilityChanged(f, f2, i, i2, generalTermsRow);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getSpanSize(int i, int i2, int i3) {
        // Returns the total span count (the first argument), so in a grid the row always takes the
        // full width.
        return i;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel<GeneralTermsRow> reset() {
        // Clearing the flag means a reset model fails addTo until textContent is set again.
        this.setFlags.clear();
        this.textContent = null;
        super.reset();
        return this;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("GeneralTermsItemModel_{textContent_String=");
        sb.append(this.textContent);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GeneralTermsItemModel)) {
            return false;
        }
        // The base equals compares EpoxyModel's own fields, such as the id, before the text is
        // compared.
        if (!super.equals(obj)) {
            return false;
        }
        GeneralTermsItemModel generalTermsItemModel = (GeneralTermsItemModel) obj;
        Objects.requireNonNull(generalTermsItemModel);
        String str = this.textContent;
        String str2 = generalTermsItemModel.textContent;
        return str == null ? str2 == null : str.equals(str2);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int hashCode() {
        // Each of the four "*31 + 0" steps adds zero, so this equals super.hashCode() times 31^5
        // in wrapping int arithmetic. For example, a base hash of 1 gives 28629151, and the text's
        // hash (0 for null) is added to that.
        int result = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        String str = this.textContent;
        return result + (str != null ? str.hashCode() : 0);
    }
}
