/*
 * Epoxy model that creates a DrateLixFilterView in code and pushes two attributes into it, a title
 * and a click listener. Setters call onMutation before writing. handlePreBind and handlePostBind
 * check that the model did not change after it was added to the controller, so attributes must be
 * set before addTo. The two-argument bind compares against the previously bound model and pushes
 * only attributes that differ. equals, hashCode and that diff look only at whether a click
 * listener is present.
 */
package dratelix;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

/**
 * Epoxy model for a DrateLixFilterView built in code. It has no required attributes, and a null
 * title is accepted.
 */
public class DrateLixFilterRowModel extends EpoxyModel implements GeneratedModel, DrateLixFilterRowModelBuilder {
    /**
     * Compared only as present or absent, so replacing one non-null listener with another does not
     * make the model unequal, and the diff bind does not reapply it.
     */
    public View.OnClickListener clickListener = null;
    public String title = null;

    public EpoxyModel hide() {
        super.hide();
        return this;
    }

    /**
     * When the previous model is of another type there is nothing to diff against, so both
     * attributes are pushed as in a full bind. Otherwise each attribute is set only if it changed.
     */
    public void bind(Object obj, EpoxyModel epoxyModel) {
        DrateLixFilterView drateLixFilterView = (DrateLixFilterView) obj;
        if (!(epoxyModel instanceof DrateLixFilterRowModel)) {
            super.bind(drateLixFilterView);
            drateLixFilterView.setClickListener(this.clickListener);
            drateLixFilterView.setTitle(this.title);
            return;
        }
        DrateLixFilterRowModel drateLixFilterRowModel = (DrateLixFilterRowModel) epoxyModel;
        super.bind(drateLixFilterView);
        if ((this.clickListener == null) != (drateLixFilterRowModel.clickListener == null)) {
            drateLixFilterView.setClickListener(this.clickListener);
        }
        String str = this.title;
        String str2 = drateLixFilterRowModel.title;
        // Null-safe title check: titles "A" and "A" skip setTitle, "A" against "B" or against null
        // pushes the new title, and two nulls skip.
        if (str != null) {
            if (!str.equals(str2)) {
                drateLixFilterView.setTitle(this.title);
            }
        } else if (str2 != null) {
            drateLixFilterView.setTitle(this.title);
        }
    }

    public void onVisibilityStateChanged(int i, Object obj) {
        super.onVisibilityStateChanged(i, (DrateLixFilterView) obj);
    }

    public EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    public DrateLixFilterRowModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    /**
     * Calls onMutation before writing, as title does, so a change made after the model was added
     * is caught. It returns this for chaining.
     */
    public DrateLixFilterRowModel clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public DrateLixFilterRowModel title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public EpoxyModel id(CharSequence charSequence, CharSequence[] charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    public EpoxyModel show(boolean z) {
        super.show(z);
        return this;
    }

    public EpoxyModel show() {
        super.show();
        return this;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("DrateLixFilterRowModel_{title_String=");
        builder.append(this.title);
        builder.append(", clickListener_OnClickListener=");
        builder.append(this.clickListener);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    /**
     * Runs after binding and throws with the given message if the model's state differs from what
     * was recorded when it was added.
     */
    public void handlePostBind(Object obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * Clears both attributes back to null so a reused model starts empty.
     */
    public EpoxyModel reset() {
        this.title = null;
        this.clickListener = null;
        super.reset();
        return this;
    }

    /**
     * The view fills the parent's width (-1, MATCH_PARENT) and wraps its content height (-2,
     * WRAP_CONTENT).
     */
    public View buildView(ViewGroup viewGroup) {
        DrateLixFilterView drateLixFilterView = new DrateLixFilterView(viewGroup.getContext());
        drateLixFilterView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return drateLixFilterView;
    }

    /**
     * The zero terms only scale the base, so the result is base + titleHash*31 + (listener present
     * ? 1 : 0). Two models that differ only in listener presence hash exactly 1 apart.
     */
    public int hashCode() {
        int hashCode = super.hashCode() * 31;
        String str = this.title;
        int i = 0;
        if (str != null) {
            i = str.hashCode();
        }
        return ((((((((((hashCode + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + i) * 31) + (this.clickListener != null ? 1 : 0);
    }

    public int getViewType() {
        return 0;
    }

    public void bind(Object obj) {
        DrateLixFilterView drateLixFilterView = (DrateLixFilterView) obj;
        super.bind(drateLixFilterView);
        drateLixFilterView.setClickListener(this.clickListener);
        drateLixFilterView.setTitle(this.title);
    }

    public EpoxyModel id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    public DrateLixFilterRowModelBuilder setId(CharSequence key) {
        super.id(key);
        return this;
    }

    public EpoxyModel id(Number[] numberArr) {
        super.id(numberArr);
        return this;
    }

    public EpoxyModel id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    /**
     * Layout resources cannot be used because buildView constructs the view directly; layout(int)
     * throws for the same reason.
     */
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    /**
     * Only the listener is detached; the title stays on the view until the next bind.
     */
    public void unbind(Object obj) {
        DrateLixFilterView drateLixFilterView = (DrateLixFilterView) obj;
        super.unbind(drateLixFilterView);
        drateLixFilterView.setClickListener(null);
    }

    public void onVisibilityChanged(float f, float f2, int i, int i2, Object obj) {
        super.onVisibilityChanged(f, f2, i, i2, (DrateLixFilterView) obj);
    }

    /**
     * Returns the total span count it is given, so the row always spans the full width of a grid.
     */
    public int getSpanSize(int i, int i2, int i3) {
        return i;
    }

    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    public EpoxyModel layout(int i) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    /**
     * Equal only to another DrateLixFilterRowModel that passes super.equals, has an equal or
     * equally null title, and matches on whether a listener is set.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DrateLixFilterRowModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        DrateLixFilterRowModel drateLixFilterRowModel = (DrateLixFilterRowModel) obj;
        Objects.requireNonNull(drateLixFilterRowModel);
        String str = this.title;
        if (str != null) {
            if (!str.equals(drateLixFilterRowModel.title)) {
                return false;
            }
        } else if (drateLixFilterRowModel.title != null) {
            return false;
        }
        if ((this.clickListener == null) != (drateLixFilterRowModel.clickListener == null)) {
            return false;
        }
        return true;
    }
}
