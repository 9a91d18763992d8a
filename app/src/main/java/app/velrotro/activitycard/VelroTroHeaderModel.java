/*
 * Holds the attributes of one header row for an Epoxy list and pushes them onto a header view that
 * is built in code. A controller fills the model through chained setters, each of which calls
 * onMutation and marks a bit in assignedFlags, and then calls addTo, which adds the model before
 * checking the required bits. Epoxy creates the view with buildView and binds either every
 * attribute or, when the previous model is of this class, only the ones that differ. equals and
 * hashCode over the same attributes decide whether a row changed, and reset returns the model to
 * an unset state.
 */
package app.velrotro.activitycard;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import com.elvavio.normerex.domain.model.ImageSvg;
import com.elvavio.normerex.domain.model.content.ColorValue;


import java.util.BitSet;
import java.util.Objects;

/**
 * Epoxy model for the header view, which is built in code rather than inflated. Button mode,
 * title, date, participants and level are required, and addTo rejects the model if any of their
 * setters was never called.
 */
public class VelroTroHeaderModel extends EpoxyModel<VelroTroActivityCardHeaderView> implements GeneratedModel<VelroTroActivityCardHeaderView>, VelroTroHeaderModelBuilder {
    /**
     * equals, hashCode and both bind methods read this field. It starts null, reset sets it back
     * to null, and addTo requires bit 3 of assignedFlags for it.
     */
    public VelroTroActivityCardHeaderView.ButtonMode buttonMode;
    /**
     * Optional. It starts null, and the full bind passes a null color to setColor rather than
     * skipping the call.
     */
    public ColorValue color_ColorValue = null;
    /**
     * Starts as an empty attribute object rather than null, and reset replaces it with another
     * empty one. None of the shown methods sets a string attribute to null, so their null branches
     * in equals, hashCode and bind are not reached through this code.
     */
    public StringAttributeData date_StringAttributeData = new StringAttributeData();
    // Bits 3 to 7 record which required attributes have been set
    public final BitSet assignedFlags = new BitSet(8);
    /**
     * Compared with equals, and a listener without its own equals compares by identity. A listener
     * created afresh on each build therefore makes the model differ every time, which rebinds the
     * listener.
     */
    public View.OnClickListener bookClickListener_OnClickListener = null;
    /**
     * Optional image. It starts null, and the full bind passes a null image to setImage rather
     * than skipping it.
     */
    public ImageSvg image_ImageSvg = null;
    public StringAttributeData level_StringAttributeData = new StringAttributeData();
    public StringAttributeData participants_StringAttributeData = new StringAttributeData();
    public StringAttributeData title_StringAttributeData = new StringAttributeData();

    @Override
    public void addTo(EpoxyController epoxyController) {
        // super.addTo and addWithDebugValidation both run before the required-attribute checks, so
        // a missing attribute throws after the model has already been handed to the controller.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        // The checks run in a fixed order, so only the first missing attribute is reported even
        // when several are unset.
        if (!this.assignedFlags.get(3)) {
            throw new IllegalStateException("A value is required for setButtonMode");
        } else if (!this.assignedFlags.get(4)) {
            throw new IllegalStateException("A value is required for setTitle");
        } else if (!this.assignedFlags.get(5)) {
            throw new IllegalStateException("A value is required for setDate");
        } else if (!this.assignedFlags.get(6)) {
            throw new IllegalStateException("A value is required for setParticipants");
        } else if (!this.assignedFlags.get(7)) {
            throw new IllegalStateException("A value is required for setLevel");
        }
    }

    /**
     * Compares all eight attributes, and a null field matches only a null field. This must stay in
     * step with hashCode, because Epoxy uses the hash to tell whether a model changed.
     */
    @Override
    public boolean equals(Object obj) {
        // Identity shortcut: a model always equals itself, so no fields are compared.
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so a null argument is rejected here as well.
        if (!(obj instanceof VelroTroHeaderModel)) {
            return false;
        }
        // The base model's own fields are compared first. If they differ, none of the attribute
        // checks below run.
        if (!super.equals(obj)) {
            return false;
        }
        VelroTroHeaderModel activityCardVelroTroHeaderModel = (VelroTroHeaderModel) obj;
        Objects.requireNonNull(activityCardVelroTroHeaderModel);
        View.OnClickListener onClickListener = this.bookClickListener_OnClickListener;
        if (onClickListener == null ? activityCardVelroTroHeaderModel.bookClickListener_OnClickListener != null : !onClickListener.equals(activityCardVelroTroHeaderModel.bookClickListener_OnClickListener)) {
            return false;
        }
        ImageSvg imageSvg = this.image_ImageSvg;
        if (imageSvg == null ? activityCardVelroTroHeaderModel.image_ImageSvg != null : !imageSvg.equals(activityCardVelroTroHeaderModel.image_ImageSvg)) {
            return false;
        }
        ColorValue colorValue = this.color_ColorValue;
        if (colorValue == null ? activityCardVelroTroHeaderModel.color_ColorValue != null : !colorValue.equals(activityCardVelroTroHeaderModel.color_ColorValue)) {
            return false;
        }
        VelroTroActivityCardHeaderView.ButtonMode buttonMode = this.buttonMode;
        if (buttonMode == null ? activityCardVelroTroHeaderModel.buttonMode != null : !buttonMode.equals(activityCardVelroTroHeaderModel.buttonMode)) {
            return false;
        }
        StringAttributeData stringAttributeData = this.title_StringAttributeData;
        if (stringAttributeData == null ? activityCardVelroTroHeaderModel.title_StringAttributeData != null : !stringAttributeData.equals(activityCardVelroTroHeaderModel.title_StringAttributeData)) {
            return false;
        }
        StringAttributeData stringAttributeData2 = this.date_StringAttributeData;
        if (stringAttributeData2 == null ? activityCardVelroTroHeaderModel.date_StringAttributeData != null : !stringAttributeData2.equals(activityCardVelroTroHeaderModel.date_StringAttributeData)) {
            return false;
        }
        StringAttributeData stringAttributeData3 = this.participants_StringAttributeData;
        if (stringAttributeData3 == null ? activityCardVelroTroHeaderModel.participants_StringAttributeData != null : !stringAttributeData3.equals(activityCardVelroTroHeaderModel.participants_StringAttributeData)) {
            return false;
        }
        StringAttributeData stringAttributeData4 = this.level_StringAttributeData;
        StringAttributeData stringAttributeData5 = activityCardVelroTroHeaderModel.level_StringAttributeData;
        // The last attribute returns its comparison directly instead of falling through. It keeps
        // the same null rule: two nulls match, and one null against a non-null does not.
        if (stringAttributeData4 != null) {
            return stringAttributeData4.equals(stringAttributeData5);
        }
        if (stringAttributeData5 == null) {
            return true;
        }
        return false;
    }

    /**
     * There is no layout resource because buildView creates the view, so asking for a layout is an
     * error.
     */
    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Always fills the whole row, since the first argument is the total span count.
     */
    @Override
    public int getSpanSize(int i, int i2, int i3) {
        return i;
    }

    /**
     * Every instance reports the same view type, 0, whatever its attributes.
     */
    @Override
    public int getViewType() {
        return 0;
    }

    /**
     * Like show, spanSizeOverride and the id overloads below, this only calls the superclass and
     * returns this, typed as a model of the header view.
     */
    @Override
    public EpoxyModel<VelroTroActivityCardHeaderView> hide() {
        super.hide();
        return this;
    }

    /**
     * A null field adds 0. Any field added to equals must be folded in here too, or two equal
     * models could hash differently.
     */
    @Override
    public int hashCode() {
        // super.hashCode is folded in first, followed by two literal 0 slots that add nothing but
        // still multiply the running value by 31.
        int hashCode = ((((super.hashCode() * 31) + 0) * 31) + 0) * 31;
        View.OnClickListener onClickListener = this.bookClickListener_OnClickListener;
        int i = 0;
        // Worked example: if super.hashCode() were h and every field were null, each step would
        // only multiply by 31, giving h times 31 to the twelfth power. int arithmetic wraps
        // silently on overflow, so large products just lose their high bits.
        int id = (((((hashCode + 0) * 31) + 0) * 31) + (onClickListener != null ? onClickListener.hashCode() : 0)) * 31;
        ImageSvg imageSvg = this.image_ImageSvg;
        int id2 = (id + (imageSvg != null ? imageSvg.hashCode() : 0)) * 31;
        ColorValue colorValue = this.color_ColorValue;
        int id3 = (id2 + (colorValue != null ? colorValue.hashCode() : 0)) * 31;
        VelroTroActivityCardHeaderView.ButtonMode buttonMode = this.buttonMode;
        int id4 = (id3 + (buttonMode != null ? buttonMode.hashCode() : 0)) * 31;
        StringAttributeData stringAttributeData = this.title_StringAttributeData;
        int id5 = (id4 + (stringAttributeData != null ? stringAttributeData.hashCode() : 0)) * 31;
        StringAttributeData stringAttributeData2 = this.date_StringAttributeData;
        int id6 = (id5 + (stringAttributeData2 != null ? stringAttributeData2.hashCode() : 0)) * 31;
        StringAttributeData stringAttributeData3 = this.participants_StringAttributeData;
        int id7 = (id6 + (stringAttributeData3 != null ? stringAttributeData3.hashCode() : 0)) * 31;
        StringAttributeData stringAttributeData4 = this.level_StringAttributeData;
        // Level is added last with no final multiply. Reordering these steps changes every hash
        // value but not which models are equal.
        if (stringAttributeData4 != null) {
            i = stringAttributeData4.hashCode();
        }
        return id7 + i;
    }

    /**
     * Same as id(CharSequence), but returns the builder type so setter chains keep going.
     */
    public VelroTroHeaderModelBuilder idSequence(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public VelroTroHeaderModelBuilder date(CharSequence charSequence) {
        // onMutation runs before any field changes, so a model that is already added to a
        // controller is caught before it is altered.
        onMutation();
        // The flag is set before the null check, so a null date throws but leaves bit 5 set.
        this.assignedFlags.set(5);
        if (charSequence == null) {
            throw new IllegalArgumentException("date cannot be null");
        }
        this.date_StringAttributeData.setValue(charSequence);
        return this;
    }

    /**
     * Unlike title, date and participants, level has no null check of its own here. A null value
     * goes straight to setValue, and bit 7 is still set.
     */
    public VelroTroHeaderModelBuilder level(CharSequence charSequence) {
        onMutation();
        this.assignedFlags.set(7);
        this.level_StringAttributeData.setValue(charSequence);
        return this;
    }

    public VelroTroHeaderModelBuilder participants(CharSequence charSequence) {
        onMutation();
        // As with date, bit 6 is set before the null check runs.
        this.assignedFlags.set(6);
        if (charSequence == null) {
            throw new IllegalArgumentException("participants cannot be null");
        }
        this.participants_StringAttributeData.setValue(charSequence);
        return this;
    }

    public VelroTroHeaderModelBuilder title(CharSequence charSequence) {
        onMutation();
        // Bit 4 is set before the null check, as in date and participants.
        this.assignedFlags.set(4);
        if (charSequence == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        this.title_StringAttributeData.setValue(charSequence);
        return this;
    }

    /**
     * Refused for the same reason as getDefaultLayout: the view comes from buildView.
     */
    @Override
    public EpoxyModel<VelroTroActivityCardHeaderView> layout(int i) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Both visibility callbacks only forward their arguments to the superclass and change nothing
     * on the view themselves.
     */
    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, VelroTroActivityCardHeaderView view) {
        super.onVisibilityChanged(f, f2, i, i2, view);
    }

    @Override
    public void onVisibilityStateChanged(int i, VelroTroActivityCardHeaderView view) {
        super.onVisibilityStateChanged(i, view);
    }

    /**
     * Clearing the flags means every required setter must be called again before the next addTo.
     * The string attributes get fresh objects rather than being emptied.
     */
    @Override
    public EpoxyModel<VelroTroActivityCardHeaderView> reset() {
        this.assignedFlags.clear();
        this.bookClickListener_OnClickListener = null;
        this.image_ImageSvg = null;
        this.color_ColorValue = null;
        this.buttonMode = null;
        this.title_StringAttributeData = new StringAttributeData();
        this.date_StringAttributeData = new StringAttributeData();
        this.participants_StringAttributeData = new StringAttributeData();
        this.level_StringAttributeData = new StringAttributeData();
        // The superclass reset runs last, after this model's own attributes are back to their
        // starting values.
        super.reset();
        return this;
    }

    @Override
    public EpoxyModel<VelroTroActivityCardHeaderView> show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyModel<VelroTroActivityCardHeaderView> spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * Drops the click listener so a recycled view keeps no listener that belongs to this model.
     */
    @Override
    public void unbind(VelroTroActivityCardHeaderView view) {
        super.unbind(view);
        view.setBookClickListener(null);
    }

    @Override
    public EpoxyModel<VelroTroActivityCardHeaderView> id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public EpoxyModel<VelroTroActivityCardHeaderView> show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public EpoxyModel<VelroTroActivityCardHeaderView> id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public EpoxyModel<VelroTroActivityCardHeaderView> id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public EpoxyModel<VelroTroActivityCardHeaderView> id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public EpoxyModel<VelroTroActivityCardHeaderView> id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public EpoxyModel<VelroTroActivityCardHeaderView> id(long j) {
        super.id(j);
        return this;
    }

    /**
     * Full width (MATCH_PARENT) and as tall as its content (WRAP_CONTENT).
     */
    @Override
    public View buildView(ViewGroup viewGroup) {
        VelroTroActivityCardHeaderView view = new VelroTroActivityCardHeaderView(viewGroup.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    /**
     * Fails if the model's state differs from what it was when added to the controller.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, VelroTroActivityCardHeaderView view, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * Same check after binding, so it catches changes made while the bind was running.
     */
    @Override
    public void handlePostBind(VelroTroActivityCardHeaderView view, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * Partial rebind that pushes to the view only the attributes that differ from the previously
     * bound model. A previous model of another type gets a full bind instead.
     */
    @Override
    public void bind(VelroTroActivityCardHeaderView view, EpoxyModel<?> epoxyModel) {
        // A null previous model also fails instanceof, so it gets a full bind too.
        if (!(epoxyModel instanceof VelroTroHeaderModel)) {
            bind(view);
            return;
        }
        VelroTroHeaderModel activityCardVelroTroHeaderModel = (VelroTroHeaderModel) epoxyModel;
        // Only the base class bind runs here, not this class's full bind. Attributes that match
        // the previous model are therefore left on the view as they already are.
        super.bind(view);
        ColorValue colorValue = this.color_ColorValue;
        if (colorValue == null ? activityCardVelroTroHeaderModel.color_ColorValue != null : !colorValue.equals(activityCardVelroTroHeaderModel.color_ColorValue)) {
            view.setColor(this.color_ColorValue);
        }
        VelroTroActivityCardHeaderView.ButtonMode buttonMode = this.buttonMode;
        if (buttonMode == null ? activityCardVelroTroHeaderModel.buttonMode != null : !buttonMode.equals(activityCardVelroTroHeaderModel.buttonMode)) {
            view.setButtonMode(this.buttonMode);
        }
        View.OnClickListener onClickListener = this.bookClickListener_OnClickListener;
        if (onClickListener == null ? activityCardVelroTroHeaderModel.bookClickListener_OnClickListener != null : !onClickListener.equals(activityCardVelroTroHeaderModel.bookClickListener_OnClickListener)) {
            view.setBookClickListener(this.bookClickListener_OnClickListener);
        }
        StringAttributeData stringAttributeData = this.title_StringAttributeData;
        if (stringAttributeData == null ? activityCardVelroTroHeaderModel.title_StringAttributeData != null : !stringAttributeData.equals(activityCardVelroTroHeaderModel.title_StringAttributeData)) {
            // The attribute is turned into text with the view's context at bind time, and the same
            // is done for date, participants and level.
            view.setTitle(this.title_StringAttributeData.toString(view.getContext()));
        }
        StringAttributeData stringAttributeData2 = this.date_StringAttributeData;
        if (stringAttributeData2 == null ? activityCardVelroTroHeaderModel.date_StringAttributeData != null : !stringAttributeData2.equals(activityCardVelroTroHeaderModel.date_StringAttributeData)) {
            view.setDate(this.date_StringAttributeData.toString(view.getContext()));
        }
        StringAttributeData stringAttributeData3 = this.participants_StringAttributeData;
        if (stringAttributeData3 == null ? activityCardVelroTroHeaderModel.participants_StringAttributeData != null : !stringAttributeData3.equals(activityCardVelroTroHeaderModel.participants_StringAttributeData)) {
            view.setParticipants(this.participants_StringAttributeData.toString(view.getContext()));
        }
        ImageSvg imageSvg = this.image_ImageSvg;
        if (imageSvg == null ? activityCardVelroTroHeaderModel.image_ImageSvg != null : !imageSvg.equals(activityCardVelroTroHeaderModel.image_ImageSvg)) {
            view.setImage(this.image_ImageSvg);
        }
        StringAttributeData stringAttributeData4 = this.level_StringAttributeData;
        StringAttributeData stringAttributeData5 = activityCardVelroTroHeaderModel.level_StringAttributeData;
        // Uses the same null rule as the other attributes, written the other way round. The level
        // is set when exactly one side is null, or when both are non-null and unequal.
        if (stringAttributeData4 != null ? !stringAttributeData4.equals(stringAttributeData5) : stringAttributeData5 != null) {
            view.setLevel(this.level_StringAttributeData.toString(view.getContext()));
        }
    }

    /**
     * Sets every attribute, including a null image, color or listener, so nothing from an earlier
     * binding stays on a reused view.
     */
    @Override
    public void bind(VelroTroActivityCardHeaderView view) {
        super.bind(view);
        view.setColor(this.color_ColorValue);
        view.setButtonMode(this.buttonMode);
        view.setBookClickListener(this.bookClickListener_OnClickListener);
        view.setTitle(this.title_StringAttributeData.toString(view.getContext()));
        view.setDate(this.date_StringAttributeData.toString(view.getContext()));
        view.setParticipants(this.participants_StringAttributeData.toString(view.getContext()));
        view.setImage(this.image_ImageSvg);
        view.setLevel(this.level_StringAttributeData.toString(view.getContext()));
    }

    /**
     * The superclass details are appended after the closing brace.
     */
    @Override
    public String toString() {
        // Lists the attributes in the same order that equals and hashCode use them.
        StringBuilder builder = new StringBuilder("ActivityCardVelroTroHeaderModel_{bookClickListener_OnClickListener=");
        builder.append(this.bookClickListener_OnClickListener);
        builder.append(", image_ImageSvg=");
        builder.append(this.image_ImageSvg);
        builder.append(", color_ColorValue=");
        builder.append(this.color_ColorValue);
        builder.append(", buttonMode_ButtonMode=");
        builder.append(this.buttonMode);
        builder.append(", title_StringAttributeData=");
        builder.append(this.title_StringAttributeData);
        builder.append(", date_StringAttributeData=");
        builder.append(this.date_StringAttributeData);
        builder.append(", participants_StringAttributeData=");
        builder.append(this.participants_StringAttributeData);
        builder.append(", level_StringAttributeData=");
        builder.append(this.level_StringAttributeData);
        builder.append("}");
        // The superclass string follows directly after the closing brace, with no separator
        // between them.
        builder.append(super.toString());
        return builder.toString();
    }
}
