/*
 * Epoxy model that binds a required title and an optional click listener onto a SearchResultView,
 * which it builds in code at full width. Each builder setter calls onMutation, and the title
 * setters also set bit 0 of setFlags. addTo rejects the model if no title was given. bind copies
 * both values onto the view, the two-argument bind copies only the values that differ from the
 * previous model, and unbind detaches the listener. Equality and hashing cover the title and
 * whether a listener is present, not which listener it is.
 */
package app.ui.models;

import android.view.View;
import android.view.ViewGroup;

import java.util.BitSet;
import java.util.Objects;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

public class SearchResultItemModel extends EpoxyModel implements GeneratedModel, SearchResultItemModelBuilder {
    /**
     * Compared only by null-ness in equals, hashCode and the diffing bind, so swapping one
     * listener for another does not count as a change.
     */
    public View.OnClickListener clickListener;
    /**
     * Bit 0 records that title or titleRes was called, and addTo checks it.
     */
    public final BitSet setFlags = new BitSet(2);
    /**
     * Holds either text or a string resource id, resolved against the view's context at bind time.
     */
    public StringAttributeData title = new StringAttributeData();

    @Override
    public void bind(Object obj) {
        SearchResultView searchResultItemView = (SearchResultView) obj;
        super.bind(searchResultItemView);
        searchResultItemView.setClickListener(this.clickListener);
        searchResultItemView.setTitle(this.title.toString(searchResultItemView.getContext()));
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        SearchResultView searchResultItemView = new SearchResultView(viewGroup.getContext());
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the row spans the parent's width and is as
        // tall as its content.
        searchResultItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return searchResultItemView;
    }

    public SearchResultItemModelBuilder clickListener(View.OnClickListener onClickListener) {
        // onMutation lets Epoxy reject the change if a controller is already using the model.
        onMutation();
        this.clickListener = onClickListener;
        return this;
    }

    /**
     * Sets a string id and returns the builder type, so further setters can be chained.
     */
    public SearchResultItemModelBuilder withIdString(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public SearchResultItemModelBuilder titleRes(int i) {
        onMutation();
        this.setFlags.set(0);
        // Stores the resource id; the text is only looked up at bind time, through the view's
        // context.
        this.title.setValue(i);
        return this;
    }

    @Override
    public void handlePostBind(Object obj, int i) {
        SearchResultView searchResultItemView = (SearchResultView) obj;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object obj, int i) {
        SearchResultView searchResultItemView = (SearchResultView) obj;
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
        super.onVisibilityChanged(f, f2, i, i2, (SearchResultView) obj);
    }

    @Override
    public void onVisibilityStateChanged(int i, Object obj) {
        super.onVisibilityStateChanged(i, (SearchResultView) obj);
    }

    @Override
    public EpoxyModel reset() {
        // Clears the flag, the title and the listener before super.reset, so a reused model needs
        // its title set again before addTo accepts it.
        this.setFlags.clear();
        this.title = new StringAttributeData();
        this.clickListener = null;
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
        SearchResultView searchResultItemView = (SearchResultView) obj;
        super.unbind(searchResultItemView);
        // Detaching the listener stops a recycled view from calling this model's listener.
        searchResultItemView.setClickListener(null);
    }

    /**
     * Epoxy passes the model that was previously bound to this view. If it is a different class
     * there is nothing to diff, so both values are set.
     */
    @Override
    public void bind(Object obj, EpoxyModel epoxyModel) {
        SearchResultView searchResultItemView = (SearchResultView) obj;
        if (!(epoxyModel instanceof SearchResultItemModel)) {
            super.bind(searchResultItemView);
            searchResultItemView.setClickListener(this.clickListener);
            searchResultItemView.setTitle(this.title.toString(searchResultItemView.getContext()));
            return;
        }
        SearchResultItemModel searchResultItemModel = (SearchResultItemModel) epoxyModel;
        super.bind(searchResultItemView);
        // Only a change between null and non-null calls setClickListener. For example, an old
        // listener A and a new listener B, both non-null, leave A on the view.
        if ((this.clickListener == null) != (searchResultItemModel.clickListener == null)) {
            searchResultItemView.setClickListener(this.clickListener);
        }
        StringAttributeData stringAttributeData = this.title;
        // The title is rebound only when its StringAttributeData differs from the previous
        // model's.
        if (stringAttributeData == null ? searchResultItemModel.title != null : !stringAttributeData.equals(searchResultItemModel.title)) {
            searchResultItemView.setTitle(this.title.toString(searchResultItemView.getContext()));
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
    public SearchResultItemModel id(CharSequence charSequence) {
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
        // Checked after super.addTo and the debug checks; a model on which neither title nor
        // titleRes was called fails here with IllegalStateException.
        if (!this.setFlags.get(0)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Beyond the superclass state, only the title value and whether a listener is present are
        // compared.
        if (!(obj instanceof SearchResultItemModel) || !super.equals(obj)) {
            return false;
        }
        SearchResultItemModel searchResultItemModel = (SearchResultItemModel) obj;
        Objects.requireNonNull(searchResultItemModel);
        StringAttributeData stringAttributeData = this.title;
        if (stringAttributeData == null ? searchResultItemModel.title != null : !stringAttributeData.equals(searchResultItemModel.title)) {
            return false;
        }
        return (this.clickListener == null) == (searchResultItemModel.clickListener == null);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int i, int i2, int i3) {
        // i is the total span count, so in a grid the row always fills the full width.
        return i;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int hashCode() {
        int hashCode = super.hashCode();
        StringAttributeData stringAttributeData = this.title;
        // The four zero terms multiply through, leaving ((h·31^4)·31 + titleHash)·31 +
        // listenerBit. listenerBit is 1 when a listener is set and 0 otherwise.
        return (((((((((((hashCode * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (stringAttributeData != null ? stringAttributeData.hashCode() : 0)) * 31) + (this.clickListener != null ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SearchResultItemModel_{title_StringAttributeData=");
        builder.append(this.title);
        builder.append(", clickListener_OnClickListener=");
        builder.append(this.clickListener);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    /**
     * A null argument is rejected with IllegalArgumentException; otherwise the text is stored in
     * the title.
     */
    public SearchResultItemModelBuilder title(CharSequence charSequence) {
        onMutation();
        this.setFlags.set(0);
        if (charSequence != null) {
            this.title.setValue(charSequence);
            return this;
        }
        throw new IllegalArgumentException("title cannot be null");
    }
}
