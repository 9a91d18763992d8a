/*
 * Epoxy model that creates a TribeMemberView in code and binds a required name and an optional
 * picture string to it. setName and setPicture call onMutation before writing. handlePreBind and
 * handlePostBind check that the model did not change after being added, so both values must be set
 * before addTo, which throws if setName was never called. The two-argument bind compares against
 * the previously bound model and pushes only changed values.
 */
package i.a.a.a.tribe;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;
import java.util.Objects;

public class TribeMemberItemModel extends EpoxyModel implements GeneratedModel, TribeMemberItemModelBuilder {
    // Bit 1 records that the required name attribute has been set.
    public final BitSet requiredFlags = new BitSet(2);

    /**
     * Resolved to text with the view's context on each bind. setName writes into this holder, and
     * reset swaps in an empty one.
     */
    public StringAttributeData name = new StringAttributeData();
    /**
     * Optional picture value; it may stay null and is passed to the view unchanged.
     */
    public String picture = null;

    /**
     * Layout resources are unsupported because buildView constructs the view; layout(int) throws
     * too.
     */
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * The zero terms only scale the base, so the result is base + pictureHash*31 + nameHash, with
     * no trailing multiply. Two models that differ only in name therefore differ in hash by the
     * difference of their name hashes, wrapping on int overflow.
     */
    public int hashCode() {
        int hashCode = super.hashCode() * 31;
        String str = this.picture;
        int i = 0;
        int hashCode2 = (((((((((hashCode + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (str != null ? str.hashCode() : 0)) * 31;
        StringAttributeData stringAttributeData = this.name;
        if (stringAttributeData != null) {
            i = stringAttributeData.hashCode();
        }
        return hashCode2 + i;
    }

    public TribeMemberItemModelBuilder setId(CharSequence key) {
        super.id(key);
        return this;
    }

    public int getViewType() {
        return 0;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("TribeMemberItemModel_{picture_String=");
        builder.append(this.picture);
        builder.append(", name_StringAttributeData=");
        builder.append(this.name);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    public EpoxyModel hide() {
        super.hide();
        return this;
    }

    /**
     * When the previous model is of another type there is nothing to diff, so both values are
     * pushed. Otherwise the name is pushed only if its holder differs, and the picture only if the
     * strings differ null-safely: "x" to "x" skips setPicture, while "x" to "y" or to null sets
     * it.
     */
    public void bind(Object obj, EpoxyModel epoxyModel) {
        TribeMemberView tribeMemberView = (TribeMemberView) obj;
        if (!(epoxyModel instanceof TribeMemberItemModel)) {
            super.bind(tribeMemberView);
            tribeMemberView.setName(this.name.toString(tribeMemberView.getContext()));
            tribeMemberView.setPicture(this.picture);
            return;
        }
        TribeMemberItemModel tribeMemberItemModel = (TribeMemberItemModel) epoxyModel;
        super.bind(tribeMemberView);
        StringAttributeData stringAttributeData = this.name;
        if (stringAttributeData != null) {
            if (!stringAttributeData.equals(tribeMemberItemModel.name)) {
                tribeMemberView.setName(this.name.toString(tribeMemberView.getContext()));
            }
        } else if (tribeMemberItemModel.name != null) {
            tribeMemberView.setName(this.name.toString(tribeMemberView.getContext()));
        }
        String str = this.picture;
        String str2 = tribeMemberItemModel.picture;
        if (str != null) {
            if (!str.equals(str2)) {
                tribeMemberView.setPicture(this.picture);
            }
        } else if (str2 != null) {
            tribeMemberView.setPicture(this.picture);
        }
    }

    public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    /**
     * Nothing is detached, since this model holds no listener.
     */
    public void unbind(Object obj) {
        super.unbind((TribeMemberView) obj);
    }

    public void onVisibilityChanged(float f, float f2, int i, int i2, Object obj) {
        super.onVisibilityChanged(f, f2, i, i2, (TribeMemberView) obj);
    }

    public EpoxyModel show() {
        super.show();
        return this;
    }

    /**
     * Clearing the flag means a reused model must call setName again before addTo.
     */
    public EpoxyModel reset() {
        this.requiredFlags.clear();
        this.picture = null;
        this.name = new StringAttributeData();
        super.reset();
        return this;
    }

    public EpoxyModel show(boolean z) {
        super.show(z);
        return this;
    }

    /**
     * After adding and running debug validation, throws unless bit 1 is set.
     */
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        if (!this.requiredFlags.get(1)) {
            throw new IllegalStateException("A value is required for setName");
        }
    }

    public EpoxyModel layout(int i) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public void onVisibilityStateChanged(int i, Object obj) {
        super.onVisibilityStateChanged(i, (TribeMemberView) obj);
    }

    public EpoxyModel id(Number[] numberArr) {
        super.id(numberArr);
        return this;
    }

    public EpoxyModel id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    public EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    /**
     * Full bind that pushes name and picture unconditionally.
     */
    public void bind(Object obj) {
        TribeMemberView tribeMemberView = (TribeMemberView) obj;
        super.bind(tribeMemberView);
        tribeMemberView.setName(this.name.toString(tribeMemberView.getContext()));
        tribeMemberView.setPicture(this.picture);
    }

    public EpoxyModel id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    public EpoxyModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public EpoxyModel id(CharSequence charSequence, CharSequence[] charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    /**
     * Runs before binding and throws with this message if the state recorded when the model was
     * added has since changed.
     */
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * Equal only to a TribeMemberItemModel that passes super.equals and has a null-safe equal
     * picture and name.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TribeMemberItemModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        TribeMemberItemModel tribeMemberItemModel = (TribeMemberItemModel) obj;
        Objects.requireNonNull(tribeMemberItemModel);
        String str = this.picture;
        if (str == null ? tribeMemberItemModel.picture != null : !str.equals(tribeMemberItemModel.picture)) {
            return false;
        }
        StringAttributeData stringAttributeData = this.name;
        StringAttributeData stringAttributeData2 = tribeMemberItemModel.name;
        if (stringAttributeData != null) {
            if (!stringAttributeData.equals(stringAttributeData2)) {
                return false;
            }
        } else if (stringAttributeData2 != null) {
            return false;
        }
        return true;
    }

    public void handlePostBind(Object obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * Returns the total span count, so each row spans the full grid width.
     */
    public int getSpanSize(int i, int i2, int i3) {
        return i;
    }

    /**
     * Full width (-1) and wrap-content height (-2).
     */
    public View buildView(ViewGroup viewGroup) {
        TribeMemberView tribeMemberView = new TribeMemberView(viewGroup.getContext());
        tribeMemberView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return tribeMemberView;
    }

    /**
     * No flag is set because the picture is optional; passing null clears it.
     */
    public TribeMemberItemModelBuilder setPicture(String str) {
        onMutation();
        this.picture = str;
        return this;
    }

    /**
     * Bit 1 is set before the null check, yet a null name throws at once. A non-null name is
     * written into the current holder in place.
     */
    public TribeMemberItemModelBuilder setName(CharSequence charSequence) {
        onMutation();
        this.requiredFlags.set(1);
        if (charSequence != null) {
            StringAttributeData stringAttributeData = this.name;
            stringAttributeData.setValue(charSequence);
            return this;
        }
        throw new IllegalArgumentException("name cannot be null");
    }
}
