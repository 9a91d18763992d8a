/*
 * Controllers set the optional listener through the chained builder setters, which call onMutation
 * so that Epoxy's debug validation can catch a change made after the model was added. bind pushes
 * the listener to the view, the two-argument bind compares against the model that was bound
 * before, and unbind clears the listener again. equals and hashCode look only at whether a
 * listener is present, not at which one, so replacing one listener with another does not count as
 * a change when Epoxy diffs models. Layout-resource methods throw, because buildView is the only
 * way a view is made.
 */
package app.home;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

/**
 * Epoxy model that builds a SellaRexView in code and binds only a button click listener. No
 * field is required before addTo.
 */
public class SellaRexParagraphModel extends EpoxyModel implements GeneratedModel, SellaRexParagraphModelBuilder {
    /**
     * Null until buttonClickListener() sets it; reset puts it back to null, and only its null-ness
     * feeds equals, hashCode and the partial bind.
     */
    public View.OnClickListener buttonClickListener = null;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registering through the debug-validation path is what lets the pre-bind and post-bind
        // checks report a mutation made after this call.
        addWithDebugValidation(controller);
    }

    @Override
    public void bind(Object obj) {
        SellaRexView sellaRexView = (SellaRexView) obj;
        super.bind(sellaRexView);
        sellaRexView.setButtonClickListener(buttonClickListener);
    }

    @Override
    public void bind(Object obj, EpoxyModel epoxyModel) {
        SellaRexView sellaRexView = (SellaRexView) obj;
        // Without a previous model of the same type there is nothing to compare against, so the
        // listener is bound in full.
        if (!(epoxyModel instanceof SellaRexParagraphModel)) {
            super.bind(sellaRexView);
            sellaRexView.setButtonClickListener(buttonClickListener);
            return;
        }
        SellaRexParagraphModel sellaRexParagraphModel = (SellaRexParagraphModel) epoxyModel;
        super.bind(sellaRexView);
        View.OnClickListener onClickListener = buttonClickListener;
        // The listener is set again only when exactly one of the two models has one. Example: old
        // null and new L sets L; old L1 and new L2 sets nothing, so the view keeps L1.
        if ((onClickListener == null) != (sellaRexParagraphModel.buttonClickListener == null)) {
            sellaRexView.setButtonClickListener(onClickListener);
        }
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
    public EpoxyModel id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public SellaRexParagraphModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public EpoxyModel id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public EpoxyModel layout(int i2) {
        // Setting a layout resource always throws, since the view comes from buildView.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public EpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyModel show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public void handlePostBind(Object obj, int i2) {
        // Throws if the model was changed while bind was running.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i2);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object obj, int i2) {
        // Throws if the model was changed after addTo and before this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i2);
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i2, int i3, Object obj) {
        super.onVisibilityChanged(f, f2, i2, i3, (SellaRexView) obj);
    }

    @Override
    public void onVisibilityStateChanged(int i2, Object obj) {
        super.onVisibilityStateChanged(i2, (SellaRexView) obj);
    }

    @Override
    public EpoxyModel reset() {
        this.buttonClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public void unbind(Object obj) {
        SellaRexView sellaRexView = (SellaRexView) obj;
        super.unbind(sellaRexView);
        // Clearing the listener means a recycled view no longer refers to this model's listener.
        sellaRexView.setButtonClickListener((View.OnClickListener) null);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SellaRexParagraphModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        SellaRexParagraphModel other = (SellaRexParagraphModel) obj;
        Objects.requireNonNull(other);
        // Two different non-null listeners compare as equal here; only whether each side has one
        // matters.
        return (buttonClickListener == null) == (other.buttonClickListener == null);
    }

    @Override
    public int getSpanSize(int i2, int i3, int i4) {
        // Returns the first argument, the total span count, so the item takes the whole row.
        return i2;
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        SellaRexView sellaRexView = new SellaRexView(viewGroup.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with the height wrapping the
        // content.
        sellaRexView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return sellaRexView;
    }

    @Override
    public int hashCode() {
        // The zero terms add nothing beyond the multiplications by 31; the last term is 1 when a
        // listener is set, keeping the hash in line with equals.
        return (((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (buttonClickListener != null ? 1 : 0);
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SellaRexParagraphModel_{buttonClickListener_OnClickListener=");
        builder.append(this.buttonClickListener);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    public SellaRexParagraphModelBuilder buttonClickListener(View.OnClickListener buttonClickListener) {
        // onMutation runs before the write, so a change made after the model was added is caught
        // before the field changes.
        onMutation();
        this.buttonClickListener = buttonClickListener;
        return this;
    }

    public SellaRexParagraphModelBuilder setIdText(CharSequence charSequence) {
        // Same as id(CharSequence), but typed to return the builder interface.
        super.id(charSequence);
        return this;
    }
}
