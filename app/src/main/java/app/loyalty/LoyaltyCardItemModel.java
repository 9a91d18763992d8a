/*
 * Epoxy model for one loyalty card row, bound to a LoyaltyCardView built in code. Callers supply a
 * name, a gm number and a loyalty status through the setters, and each setter records a bit in
 * attributeFlags. addTo rejects the model unless all three bits are set. Binding writes the values
 * into the view, either all at once or, when given the previously bound model, only those that
 * differ. equals, hashCode and toString cover the same three values on top of the base model's
 * state.
 */
package app.loyalty;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import com.elvavio.normerex.domain.model.user.LoyaltyStatus;

import java.util.BitSet;
import java.util.Objects;

public class LoyaltyCardItemModel extends EpoxyModel<LoyaltyCardView> implements GeneratedModel<LoyaltyCardView>, LoyaltyCardItemMarker {
    /**
     * Status shown on the card; it stays null until setLoyaltyStatus stores a non-null value.
     */
    public LoyaltyStatus loyaltyStatus;
    /**
     * Bit 0 marks loyaltyStatus as set, bit 1 marks name and bit 2 marks gmNumber; reset clears
     * all three.
     */
    public final BitSet attributeFlags = new BitSet(3);
    /**
     * Text is held as StringAttributeData and turned into a string against the view's context only
     * at bind time.
     */
    public StringAttributeData name = new StringAttributeData();
    public StringAttributeData gmNumber = new StringAttributeData();

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        // Checks run after the base add and debug validation, in the order name, gmNumber,
        // loyaltyStatus, so a model with nothing set fails on setName.
        if (!this.attributeFlags.get(1)) {
            throw new IllegalStateException("A value is required for setName");
        } else if (!this.attributeFlags.get(2)) {
            throw new IllegalStateException("A value is required for setGmNumber");
        } else if (!this.attributeFlags.get(0)) {
            throw new IllegalStateException("A value is required for setLoyaltyStatus");
        }
    }

    @Override
    public int getSpanSize(int i2, int i3, int i4) {
        return i2;
    }

    @Override
    public int getViewType() {
        return 0;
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
    public EpoxyModel layout(int i2) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public EpoxyModel reset() {
        this.attributeFlags.clear();
        this.loyaltyStatus = null;
        this.name = new StringAttributeData();
        this.gmNumber = new StringAttributeData();
        super.reset();
        return this;
    }

    @Override
    public EpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public void unbind(LoyaltyCardView view) {
        super.unbind(view);
    }

    @Override
    public EpoxyModel id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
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
    public void handlePostBind(LoyaltyCardView loyaltyCardView, int i2) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i2);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, LoyaltyCardView loyaltyCardView, int i2) {
        // Before binding, checks that nothing changed since the model was added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i2);
    }

    /**
     * Stores the text in the existing gmNumber holder and returns this for chaining; null is
     * rejected with IllegalArgumentException.
     */
    public LoyaltyCardItemMarker setGmNumber(CharSequence charSequence) {
        onMutation();
        this.attributeFlags.set(2);
        if (charSequence != null) {
            StringAttributeData stringAttributeData = this.gmNumber;
            stringAttributeData.setValue(charSequence);
            return this;
        }
        throw new IllegalArgumentException("gmNumber cannot be null");
    }

    @Override
    public EpoxyModel show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public LoyaltyCardView buildView(ViewGroup viewGroup) {
        LoyaltyCardView loyaltyCardView = new LoyaltyCardView(viewGroup.getContext());
        // The row matches the parent's width (-1, MATCH_PARENT) and wraps its content height (-2,
        // WRAP_CONTENT).
        loyaltyCardView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return loyaltyCardView;
    }

    /**
     * Sets the Epoxy id exactly as id(CharSequence) does, but returns the marker type.
     */
    public LoyaltyCardItemMarker setId(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public LoyaltyCardItemMarker setLoyaltyStatus(LoyaltyStatus loyaltyStatus) {
        // Null is rejected before any state changes; otherwise bit 0 is set, onMutation runs and
        // the status is stored.
        if (loyaltyStatus != null) {
            this.attributeFlags.set(0);
            onMutation();
            this.loyaltyStatus = loyaltyStatus;
            return this;
        }
        throw new IllegalArgumentException("loyaltyStatus cannot be null");
    }

    @Override
    public void bind(LoyaltyCardView loyaltyCardView, EpoxyModel<?> epoxyModel) {
        LoyaltyCardView loyaltyCardView2 = loyaltyCardView;
        // When the previous model is of another class, it falls back to a full bind of all three
        // values.
        if (!(epoxyModel instanceof LoyaltyCardItemModel)) {
            bind(loyaltyCardView2);
            return;
        }
        LoyaltyCardItemModel loyaltyCardItemModel = (LoyaltyCardItemModel) epoxyModel;
        // Otherwise only values that differ from the previous model reach the view. For example,
        // if just the name changed, setName runs while setGmNumber and setLoyaltyStatus are
        // skipped.
        super.bind(loyaltyCardView2);
        StringAttributeData stringAttributeData = this.name;
        if (stringAttributeData != null) {
            if (!stringAttributeData.equals(loyaltyCardItemModel.name)) {
                loyaltyCardView2.setName(this.name.toString(loyaltyCardView2.getContext()));
            }
        } else if (loyaltyCardItemModel.name != null) {
            loyaltyCardView2.setName(this.name.toString(loyaltyCardView2.getContext()));
        }
        StringAttributeData stringAttributeData2 = this.gmNumber;
        if (stringAttributeData2 != null) {
            if (!stringAttributeData2.equals(loyaltyCardItemModel.gmNumber)) {
                loyaltyCardView2.setGmNumber(this.gmNumber.toString(loyaltyCardView2.getContext()));
            }
        } else if (loyaltyCardItemModel.gmNumber != null) {
            loyaltyCardView2.setGmNumber(this.gmNumber.toString(loyaltyCardView2.getContext()));
        }
        LoyaltyStatus loyaltyStatus = this.loyaltyStatus;
        // The null-safe comparison means a change from a status to null, or from null to a status,
        // also triggers setLoyaltyStatus.
        if (loyaltyStatus == null ? loyaltyCardItemModel.loyaltyStatus != null : !loyaltyStatus.equals(loyaltyCardItemModel.loyaltyStatus)) {
            loyaltyCardView2.setLoyaltyStatus(this.loyaltyStatus);
        }
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i2, int i3, LoyaltyCardView loyaltyCardView) {
        super.onVisibilityChanged(f, f2, i2, i3, loyaltyCardView);
    }

    /**
     * Same flow as setGmNumber, but for bit 1 and the name holder.
     */
    public LoyaltyCardItemMarker setName(CharSequence charSequence) {
        onMutation();
        this.attributeFlags.set(1);
        if (charSequence != null) {
            StringAttributeData stringAttributeData = this.name;
            stringAttributeData.setValue(charSequence);
            return this;
        }
        throw new IllegalArgumentException("name cannot be null");
    }

    @Override
    public void onVisibilityStateChanged(int i2, LoyaltyCardView loyaltyCardView) {
        super.onVisibilityStateChanged(i2, loyaltyCardView);
    }

    @Override
    public void bind(LoyaltyCardView loyaltyCardView) {
        // Full bind: every value is written regardless of what the view showed before, with text
        // resolved through the view's context.
        super.bind(loyaltyCardView);
        loyaltyCardView.setName(this.name.toString(loyaltyCardView.getContext()));
        loyaltyCardView.setGmNumber(this.gmNumber.toString(loyaltyCardView.getContext()));
        loyaltyCardView.setLoyaltyStatus(this.loyaltyStatus);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality requires the same class and equal base-model state, then null-safe equal
        // loyaltyStatus, name and gmNumber.
        if (!(obj instanceof LoyaltyCardItemModel) || !super.equals(obj)) {
            return false;
        }
        LoyaltyCardItemModel loyaltyCardItemModel = (LoyaltyCardItemModel) obj;
        Objects.requireNonNull(loyaltyCardItemModel);
        LoyaltyStatus loyaltyStatus = this.loyaltyStatus;
        if (loyaltyStatus == null ? loyaltyCardItemModel.loyaltyStatus != null : !loyaltyStatus.equals(loyaltyCardItemModel.loyaltyStatus)) {
            return false;
        }
        StringAttributeData stringAttributeData = this.name;
        if (stringAttributeData == null ? loyaltyCardItemModel.name != null : !stringAttributeData.equals(loyaltyCardItemModel.name)) {
            return false;
        }
        StringAttributeData stringAttributeData2 = this.gmNumber;
        StringAttributeData stringAttributeData3 = loyaltyCardItemModel.gmNumber;
        if (stringAttributeData2 != null) {
            if (stringAttributeData2.equals(stringAttributeData3)) {
                return true;
            }
        } else if (stringAttributeData3 == null) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the base hash with the three values using the multiplier 31, with four zero terms
        // before loyaltyStatus. With base hash h and all values null, the result is h × 31^7,
        // wrapping on int overflow.
        int hashCode = super.hashCode() * 31;
        LoyaltyStatus loyaltyStatus = this.loyaltyStatus;
        int hashCode2 = (((((hashCode + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (loyaltyStatus != null ? loyaltyStatus.hashCode() : 0)) * 31;
        StringAttributeData stringAttributeData = this.name;
        int hashCode3 = (hashCode2 + (stringAttributeData != null ? stringAttributeData.hashCode() : 0)) * 31;
        StringAttributeData stringAttributeData2 = this.gmNumber;
        return hashCode3 + (stringAttributeData2 != null ? stringAttributeData2.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists the three values, then appends the base model's toString.
        StringBuilder builder = new StringBuilder("LoyaltyCardItemModel_{loyaltyStatus_LoyaltyStatus=");
        builder.append(this.loyaltyStatus);
        builder.append(", name_StringAttributeData=");
        builder.append(this.name);
        builder.append(", gmNumber_StringAttributeData=");
        builder.append(this.gmNumber);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }
}
