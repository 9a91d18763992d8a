/*
 * Epoxy model that creates a GoMemberView in code and binds five attributes to it: a required name
 * and job title, and an optional picture, reference and click listener. Setters call onMutation
 * before writing, and handlePreBind and handlePostBind check that the model did not change after
 * being added. All attributes must therefore be set before addTo, which also throws if either
 * required setter was never called. The two-argument bind diffs against the previously bound
 * model, and the listener counts only by presence.
 */
package dratelix;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import app.dratelix.LoyaltyCategory;
import com.elvavio.normerex.domain.model.Image;

import java.util.BitSet;
import java.util.Objects;

public class GoItemModel extends EpoxyModel implements GeneratedModel, GoItemModelBuilder {
    // Bits 2 and 3 record that the required name and job title have been set.
    public final BitSet requiredFlags = new BitSet(5);
    public View.OnClickListener clickListener = null;

    /**
     * Holds the name as StringAttributeData and turns it into text with the view's context at bind
     * time. setName writes into this instance, and reset replaces it with an empty one.
     */
    public StringAttributeData name = new StringAttributeData();

    public StringAttributeData jobTitle = new StringAttributeData();
    /**
     * Optional; it stays null unless picture() is called, and a null value is handed to the view
     * as it is.
     */
    public Image picture = null;
    /**
     * Optional like picture; both the diff and equals compare it with equals.
     */
    public LoyaltyCategory reference = null;

    public EpoxyModel hide() {
        super.hide();
        return this;
    }

    /**
     * Full bind that pushes every attribute unconditionally, resolving name and job title through
     * the view's context.
     */
    public void bind(GoMemberView goMemberView) {
        super.bind(goMemberView);
        goMemberView.setName(this.name.toString(goMemberView.getContext()));
        goMemberView.setPicture(this.picture);
        goMemberView.setJobTitle(this.jobTitle.toString(goMemberView.getContext()));
        goMemberView.setClickListener(this.clickListener);
        goMemberView.setReference(this.reference);
    }

    public EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    public EpoxyModel id(Number[] numberArr) {
        super.id(numberArr);
        return this;
    }

    public GoItemModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    /**
     * Each optional setter calls onMutation first and returns this, so calls can be chained.
     */
    public GoItemModelBuilder picture(Image picture) {
        onMutation();
        this.picture = picture;
        return this;
    }

    public GoItemModelBuilder reference(LoyaltyCategory reference) {
        onMutation();
        this.reference = reference;
        return this;
    }

    public GoItemModelBuilder clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Runs after binding and throws with this message if the state recorded when the model was
     * added has since changed.
     */
    public void handlePostBind(Object obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * Clearing the flags means a reused model must call setName and setJobTitle again, or addTo
     * throws.
     */
    public EpoxyModel reset() {
        this.requiredFlags.clear();
        this.picture = null;
        this.reference = null;
        this.name = new StringAttributeData();
        this.jobTitle = new StringAttributeData();
        this.clickListener = null;
        super.reset();
        return this;
    }

    /**
     * Falls back to the full bind when the previous model is of another type. Otherwise each
     * attribute is pushed only when it differs, compared null-safely. A picture going from null to
     * an image, or between two unequal images, is set, while two equal references skip
     * setReference.
     */
    public void bind(Object obj, EpoxyModel epoxyModel) {
        GoMemberView goMemberView = (GoMemberView) obj;
        if (!(epoxyModel instanceof GoItemModel)) {
            bind(goMemberView);
            return;
        }
        GoItemModel goItemModel = (GoItemModel) epoxyModel;
        super.bind(goMemberView);
        StringAttributeData stringAttributeData = this.name;
        if (stringAttributeData != null) {
            if (!stringAttributeData.equals(goItemModel.name)) {
                goMemberView.setName(this.name.toString(goMemberView.getContext()));
            }
        } else if (goItemModel.name != null) {
            goMemberView.setName(this.name.toString(goMemberView.getContext()));
        }
        Image image = this.picture;
        Image image2 = goItemModel.picture;
        if (image != null) {
            if (!image.equals(image2)) {
                goMemberView.setPicture(this.picture);
            }
        } else if (image2 != null) {
            goMemberView.setPicture(this.picture);
        }
        StringAttributeData stringAttributeData2 = this.jobTitle;
        if (stringAttributeData2 != null) {
            if (!stringAttributeData2.equals(goItemModel.jobTitle)) {
                goMemberView.setJobTitle(this.jobTitle.toString(goMemberView.getContext()));
            }
        } else if (goItemModel.jobTitle != null) {
            goMemberView.setJobTitle(this.jobTitle.toString(goMemberView.getContext()));
        }
        // The listener is reapplied only when one side has it and the other does not.
        if ((this.clickListener == null) != (goItemModel.clickListener == null)) {
            goMemberView.setClickListener(this.clickListener);
        }
        LoyaltyCategory loyaltyCategory = this.reference;
        LoyaltyCategory loyaltyCategory2 = goItemModel.reference;
        if (loyaltyCategory != null) {
            if (!loyaltyCategory.equals(loyaltyCategory2)) {
                goMemberView.setReference(this.reference);
            }
        } else if (loyaltyCategory2 != null) {
            goMemberView.setReference(this.reference);
        }
    }

    public EpoxyModel id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    /**
     * Both layout paths throw because the view comes from buildView, not from a layout resource.
     */
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    public void onVisibilityChanged(float f, float f2, int i, int i2, Object obj) {
        super.onVisibilityChanged(f, f2, i, i2, (GoMemberView) obj);
    }

    public void onVisibilityStateChanged(int i, Object obj) {
        super.onVisibilityStateChanged(i, (GoMemberView) obj);
    }

    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    public EpoxyModel id(CharSequence charSequence, CharSequence[] charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    /**
     * The zero terms only scale the base. The fields then enter in the order picture, reference,
     * name, job title, each scaled by a further 31, and the listener adds 1 only when present.
     */
    public int hashCode() {
        int hashCode = super.hashCode() * 31;
        Image image = this.picture;
        int i = 0;
        int hashCode2 = (((((((((hashCode + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (image != null ? image.hashCode() : 0)) * 31;
        LoyaltyCategory loyaltyCategory = this.reference;
        int hashCode3 = (hashCode2 + (loyaltyCategory != null ? loyaltyCategory.hashCode() : 0)) * 31;
        StringAttributeData stringAttributeData = this.name;
        int hashCode4 = (hashCode3 + (stringAttributeData != null ? stringAttributeData.hashCode() : 0)) * 31;
        StringAttributeData stringAttributeData2 = this.jobTitle;
        if (stringAttributeData2 != null) {
            i = stringAttributeData2.hashCode();
        }
        return ((hashCode4 + i) * 31) + (this.clickListener != null ? 1 : 0);
    }

    public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    public EpoxyModel show(boolean z) {
        super.show(z);
        return this;
    }

    public EpoxyModel id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("GoItemModel_{picture_Image=");
        builder.append(this.picture);
        builder.append(", reference_LoyaltyCategory=");
        builder.append(this.reference);
        builder.append(", name_StringAttributeData=");
        builder.append(this.name);
        builder.append(", jobTitle_StringAttributeData=");
        builder.append(this.jobTitle);
        builder.append(", clickListener_OnClickListener=");
        builder.append(this.clickListener);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    public EpoxyModel show() {
        super.show();
        return this;
    }

    public int getViewType() {
        return 0;
    }

    /**
     * Fields are checked in the same order as in hashCode. Picture, reference, name and job title
     * use null-safe equals, and the listener is compared only by presence.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GoItemModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        GoItemModel goItemModel = (GoItemModel) obj;
        Objects.requireNonNull(goItemModel);
        Image image = this.picture;
        if (image == null ? goItemModel.picture != null : !image.equals(goItemModel.picture)) {
            return false;
        }
        LoyaltyCategory loyaltyCategory = this.reference;
        LoyaltyCategory loyaltyCategory2 = goItemModel.reference;
        if (loyaltyCategory != null) {
            if (!loyaltyCategory.equals(loyaltyCategory2)) {
                return false;
            }
        } else if (loyaltyCategory2 != null) {
            return false;
        }
        StringAttributeData stringAttributeData = this.name;
        StringAttributeData stringAttributeData2 = goItemModel.name;
        if (stringAttributeData != null) {
            if (!stringAttributeData.equals(stringAttributeData2)) {
                return false;
            }
        } else if (stringAttributeData2 != null) {
            return false;
        }
        StringAttributeData stringAttributeData3 = this.jobTitle;
        StringAttributeData stringAttributeData4 = goItemModel.jobTitle;
        if (stringAttributeData3 != null) {
            if (!stringAttributeData3.equals(stringAttributeData4)) {
                return false;
            }
        } else if (stringAttributeData4 != null) {
            return false;
        }
        if ((this.clickListener == null) != (goItemModel.clickListener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Detaches only the click listener; the other values stay on the view until it is bound again.
     */
    public void unbind(Object obj) {
        GoMemberView goMemberView = (GoMemberView) obj;
        super.unbind(goMemberView);
        goMemberView.setClickListener(null);
    }

    /**
     * The required checks run after the model is added and debug validation has run. Name is
     * checked before job title, so a model missing both reports setName.
     */
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        if (!this.requiredFlags.get(2)) {
            throw new IllegalStateException("A value is required for setName");
        } else if (!this.requiredFlags.get(3)) {
            throw new IllegalStateException("A value is required for setJobTitle");
        }
    }

    /**
     * Routes to id(CharSequence), so the key becomes the model's Epoxy id.
     */
    public GoItemModelBuilder setId(CharSequence key) {
        super.id(key);
        return this;
    }

    public EpoxyModel layout(int i) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public void bind(Object obj) {
        bind((GoMemberView) obj);
    }

    /**
     * Returns the total span count, so each member row spans the full grid width.
     */
    public int getSpanSize(int i, int i2, int i3) {
        return i;
    }

    /**
     * The view fills the parent's width (-1) and wraps its content height (-2).
     */
    public View buildView(ViewGroup viewGroup) {
        GoMemberView goMemberView = new GoMemberView(viewGroup.getContext());
        goMemberView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return goMemberView;
    }

    /**
     * Sets bit 2 before the null check, but a null argument throws right away. A non-null value is
     * written into the existing name holder rather than a new one.
     */
    public GoItemModelBuilder setName(CharSequence charSequence) {
        onMutation();
        this.requiredFlags.set(2);
        if (charSequence != null) {
            StringAttributeData stringAttributeData = this.name;
            stringAttributeData.setValue(charSequence);
            return this;
        }
        throw new IllegalArgumentException("name cannot be null");
    }

    /**
     * Same pattern as setName, using bit 3; a null job title throws IllegalArgumentException
     * immediately.
     */
    public GoItemModelBuilder setJobTitle(CharSequence charSequence) {
        onMutation();
        this.requiredFlags.set(3);
        if (charSequence != null) {
            StringAttributeData stringAttributeData = this.jobTitle;
            stringAttributeData.setValue(charSequence);
            return this;
        }
        throw new IllegalArgumentException("jobTitle cannot be null");
    }
}
