/*
 * Epoxy model that hands a required list of child Epoxy models to a CardListView, which it builds
 * in code at full width. The models setter rejects null, sets bit 0 of setFlags and calls
 * onMutation, and addTo rejects a model whose list was never set. bind passes the list to the
 * view, while the two-argument bind passes it only when it is not equal to the previous model's
 * list. Equality and hashing include the list, so a change in any child model's equality changes
 * this model too.
 */
package app.ui.models;

import android.view.View;
import android.view.ViewGroup;

import java.util.BitSet;
import java.util.List;
import java.util.Objects;

import app.common.Outlined;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class CardListViewModel extends EpoxyModel implements GeneratedModel, CardListModelBuilder {
    /**
     * Bit 0 records that models() was called; reset clears it and addTo requires it.
     */
    public final BitSet setFlags = new BitSet(1);
    /**
     * Stored as passed, not copied, so later changes to the caller's list reach this model's
     * equals, hashCode and bind.
     */
    public List<? extends EpoxyModel<? extends View>> models;

    @Override
    public void bind(Object obj) {
        CardListView cardListView = (CardListView) obj;
        super.bind(cardListView);
        // A fresh bind always gives the view the whole list.
        cardListView.setModels(this.models);
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        CardListView cardListView = new CardListView(viewGroup.getContext());
        // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height.
        cardListView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return cardListView;
    }

    public CardListModelBuilder withId(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    /**
     * Takes a raw List. A null list throws IllegalArgumentException before any state changes.
     */
    public CardListModelBuilder models(List list) {
        if (list != null) {
            this.setFlags.set(0);
            onMutation();
            this.models = list;
            return this;
        }
        throw new IllegalArgumentException("models cannot be null");
    }

    @Override
    public void handlePostBind(Object obj, int i) {
        CardListView cardListView = (CardListView) obj;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object obj, int i) {
        CardListView cardListView = (CardListView) obj;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public EpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public EpoxyModel layout(int i) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, Object obj) {
        super.onVisibilityChanged(f, f2, i, i2, (CardListView) obj);
    }

    @Override
    public void onVisibilityStateChanged(int i, Object obj) {
        super.onVisibilityStateChanged(i, (CardListView) obj);
    }

    @Override
    public EpoxyModel reset() {
        // With the flag and the list cleared, a reused model fails addTo until models() is called
        // again.
        this.setFlags.clear();
        this.models = null;
        super.reset();
        return this;
    }

    @Override
    public EpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(Object obj) {
        super.unbind((CardListView) obj);
    }

    @Override
    public void bind(Object obj, EpoxyModel epoxyModel) {
        CardListView cardListView = (CardListView) obj;
        // Without a previous model of the same class there is nothing to compare, so the list is
        // always passed.
        if (!(epoxyModel instanceof CardListViewModel)) {
            super.bind(cardListView);
            cardListView.setModels(this.models);
            return;
        }
        CardListViewModel cardListViewModel = (CardListViewModel) epoxyModel;
        super.bind(cardListView);
        List<? extends EpoxyModel<? extends View>> list = this.models;
        List<? extends EpoxyModel<? extends View>> list2 = cardListViewModel.models;
        // The list is passed only on a real difference. For example, an old [a, b] and a new [a,
        // b] with equal elements skip setModels, while a new [a, c] calls it, as does a switch
        // between null and a list in either direction.
        if (list == null) {
            if (list2 != null) {
                cardListView.setModels(this.models);
            }
        } else if (!list.equals(list2)) {
            cardListView.setModels(this.models);
        }
    }

    @Override
    public EpoxyModel id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public EpoxyModel show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence charSequence, CharSequence[] charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public EpoxyModel id(Number[] numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        // Runs after super.addTo and the debug checks, so a missing list shows up as an
        // IllegalStateException from addTo itself.
        if (!this.setFlags.get(0)) {
            throw new IllegalStateException("A value is required for setModels");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CardListViewModel) || !super.equals(obj)) {
            return false;
        }
        CardListViewModel cardListViewModel = (CardListViewModel) obj;
        Objects.requireNonNull(cardListViewModel);
        List<? extends EpoxyModel<? extends View>> list = this.models;
        // Two null lists count as equal; otherwise List.equals compares the elements in order.
        return list == null ? cardListViewModel.models == null : list.equals(cardListViewModel.models);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int i, int i2, int i3) {
        // i is the total span count, so the card list spans a full grid row.
        return i;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int hashCode() {
        int hashCode = (((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0;
        List<? extends EpoxyModel<? extends View>> list = this.models;
        // Every middle term is 0, so the result is super.hashCode() times 31^5 plus the list's
        // hash (0 when the list is null), all in wrapping int arithmetic.
        return (hashCode * 31) + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = Outlined.newStringBuilder("CardListViewModel_{models_List=");
        builder.append(this.models);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }
}
