/*
 * Describes one block item for an Epoxy list. It holds a title, subtitle, date, image, an
 * image-info visibility value and four click callbacks, which bind copies onto a DallaRiaBlockView
 * created in code. addTo requires bits 2, 3 and 4 of setAttributes, which mark title, subtitle and
 * date. The two-argument bind diffs against the model last bound to the view and calls only the
 * view setters whose value changed, judging callbacks by nullness alone. unbind clears every
 * callback and closes the delete confirmation area, so a recycled view starts closed.
 */
package app.dallaria.ui;

import android.view.View;
import android.view.ViewGroup;

import app.normerex.home.blocks.ConfirmAction;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import com.elvavio.normerex.domain.model.Image;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.BitSet;
import java.util.Objects;

/**
 * Epoxy model for DallaRiaBlockView, built in code. Title, subtitle and date are required. Bits 2, 3
 * and 4 of setAttributes are the only ones this class reads.
 */
public class DallaRiaBlockModel extends EpoxyModel implements GeneratedModel {
    /**
     * Plain click callback for the view's button, separate from buttonsClickListener, which
     * receives a ConfirmAction.
     */
    public View.OnClickListener buttonClickListener = null;
    /**
     * Kotlin callback that receives a ConfirmAction. Like the other callbacks, only its nullness
     * counts in equals, hashCode and the diff bind.
     */
    public Function1<? super ConfirmAction, Unit> buttonsClickListener = null;
    public View.OnClickListener clickListener = null;
    /**
     * Required (bit 4). reset replaces it with a new empty instance.
     */
    public StringAttributeData date = new StringAttributeData();
    public Image image = null;
    /**
     * Passed unchanged to setImageInfoVisibility. It starts at 0 and returns to 0 on reset.
     */
    public int imageInfoVisibility = 0;
    public View.OnClickListener itemInfoClickListener = null;
    // Bits 2, 3 and 4 mark that the required title, subtitle and date have been set.
    public final BitSet setAttributes = new BitSet(9);
    /**
     * Required (bit 3).
     */
    public StringAttributeData subtitle = new StringAttributeData();
    /**
     * Required (bit 2).
     */
    public StringAttributeData title = new StringAttributeData();

    /**
     * Diff bind: for a previous model of another type it falls back to the full bind. Otherwise
     * each view setter is called only when its value differs: texts and image by null-safe equals,
     * visibility as an int, callbacks by nullness. For example, a previous model with the same
     * texts and image but visibility 8 against 0 now leads to exactly one call,
     * setImageInfoVisibility(0).
     */
    public void bind(Object object, EpoxyModel epoxyModel) {
        DallaRiaBlockView dallaRiaBlockView = (DallaRiaBlockView) object;
        if (!(epoxyModel instanceof DallaRiaBlockModel)) {
            bind(dallaRiaBlockView);
            return;
        }
        DallaRiaBlockModel dallaRiaBlockModel = (DallaRiaBlockModel) epoxyModel;
        super.bind(dallaRiaBlockView);
        // A callback is rewritten only when it goes from null to non-null or back. A different
        // non-null callback counts as unchanged.
        Function1<? super ConfirmAction, Unit> function1 = this.buttonsClickListener;
        if ((function1 == null) != (dallaRiaBlockModel.buttonsClickListener == null)) {
            dallaRiaBlockView.setButtonsClickListener(function1);
        }
        View.OnClickListener onClickListener = this.clickListener;
        if ((onClickListener == null) != (dallaRiaBlockModel.clickListener == null)) {
            dallaRiaBlockView.setClickListener(onClickListener);
        }
        View.OnClickListener onClickListener2 = this.buttonClickListener;
        if ((onClickListener2 == null) != (dallaRiaBlockModel.buttonClickListener == null)) {
            dallaRiaBlockView.setButtonClickListener(onClickListener2);
        }
        View.OnClickListener onClickListener3 = this.itemInfoClickListener;
        if ((onClickListener3 == null) != (dallaRiaBlockModel.itemInfoClickListener == null)) {
            dallaRiaBlockView.setItemInfoClickListener(onClickListener3);
        }
        StringAttributeData stringAttributeData4 = this.title;
        if (stringAttributeData4 != null ? !stringAttributeData4.equals(dallaRiaBlockModel.title) : dallaRiaBlockModel.title != null) {
            dallaRiaBlockView.setTitle(this.title.d(dallaRiaBlockView.getContext()));
        }
        StringAttributeData stringAttributeData5 = this.date;
        if (stringAttributeData5 != null ? !stringAttributeData5.equals(dallaRiaBlockModel.date) : dallaRiaBlockModel.date != null) {
            dallaRiaBlockView.setDate(this.date.d(dallaRiaBlockView.getContext()));
        }
        StringAttributeData stringAttributeData6 = this.subtitle;
        if (stringAttributeData6 != null ? !stringAttributeData6.equals(dallaRiaBlockModel.subtitle) : dallaRiaBlockModel.subtitle != null) {
            dallaRiaBlockView.setSubtitle(this.subtitle.d(dallaRiaBlockView.getContext()));
        }
        int i = this.imageInfoVisibility;
        if (i != dallaRiaBlockModel.imageInfoVisibility) {
            dallaRiaBlockView.setImageInfoVisibility(i);
        }
        Image image2 = this.image;
        if (image2 != null ? !image2.equals(dallaRiaBlockModel.image) : dallaRiaBlockModel.image != null) {
            dallaRiaBlockView.setImage(this.image);
        }
    }

    public View buildView(ViewGroup viewGroup) {
        View dallaRiaBlockView = new DallaRiaBlockView(viewGroup.getContext());
        // -2 is WRAP_CONTENT for both width and height, so the view sizes itself in both
        // directions.
        dallaRiaBlockView.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return dallaRiaBlockView;
    }

    public void handlePostBind(Object object, int i) {
        DallaRiaBlockView dallaRiaBlockView = (DallaRiaBlockView) object;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * Throws if the model was changed between being added to a controller and this bind.
     * handlePostBind checks again once bind has finished.
     */
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object object, int i) {
        DallaRiaBlockView dallaRiaBlockView = (DallaRiaBlockView) object;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    public EpoxyModel hide() {
        super.hide();
        return this;
    }

    public EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    public EpoxyModel layout(int i) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public void onVisibilityChanged(float f, float f2, int i, int i2, Object object) {
        super.onVisibilityChanged(f, f2, i, i2, (DallaRiaBlockView) object);
    }

    public void onVisibilityStateChanged(int i, Object object) {
        super.onVisibilityStateChanged(i, (DallaRiaBlockView) object);
    }

    /**
     * Restores every field to its initial value and clears all required marks, so addTo throws
     * until bits 2, 3 and 4 are set again.
     */
    public EpoxyModel reset() {
        this.setAttributes.clear();
        this.image = null;
        this.imageInfoVisibility = 0;
        this.title = new StringAttributeData();
        this.subtitle = new StringAttributeData();
        this.date = new StringAttributeData();
        this.clickListener = null;
        this.buttonClickListener = null;
        this.buttonsClickListener = null;
        this.itemInfoClickListener = null;
        super.reset();
        return this;
    }

    public EpoxyModel show() {
        super.show();
        return this;
    }

    public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    /**
     * Besides clearing the four callbacks, it hides deleteLayout and removes the confirm and
     * cancel button listeners directly. A view reused for another item then shows no open delete
     * prompt and does not act on the earlier item.
     */
    public void unbind(Object object) {
        DallaRiaBlockView dallaRiaBlockView = (DallaRiaBlockView) object;
        super.unbind(dallaRiaBlockView);
        dallaRiaBlockView.setClickListener(null);
        dallaRiaBlockView.setButtonClickListener(null);
        dallaRiaBlockView.setButtonsClickListener(null);
        dallaRiaBlockView.setItemInfoClickListener(null);
        dallaRiaBlockView.deleteLayout.setVisibility(View.GONE);
        dallaRiaBlockView.confirmDeleteButton.setOnClickListener(null);
        dallaRiaBlockView.cancelDeleteButton.setOnClickListener(null);
    }

    public EpoxyModel id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    public EpoxyModel show(boolean z) {
        super.show(z);
        return this;
    }

    public EpoxyModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public EpoxyModel id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    public EpoxyModel id(CharSequence charSequence, CharSequence[] charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    public EpoxyModel id(Number[] numberArr) {
        super.id(numberArr);
        return this;
    }

    /**
     * The checks run after the model is added, in the order title, date, subtitle. With nothing
     * set the message names setTitle; with only the title set it names setDate.
     */
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        if (!this.setAttributes.get(2)) {
            throw new IllegalStateException("A value is required for setTitle");
        } else if (!this.setAttributes.get(4)) {
            throw new IllegalStateException("A value is required for setDate");
        } else if (!this.setAttributes.get(3)) {
            throw new IllegalStateException("A value is required for setSubtitle");
        }
    }

    /**
     * Routes the untyped call to the typed overload, which sets every attribute.
     */
    public void bind(Object object) {
        bind((DallaRiaBlockView) object);
    }

    /**
     * Full bind with no previous model: all callbacks, texts, the visibility and the image are
     * written, nulls included, so no earlier value survives on the view.
     */
    public void bind(DallaRiaBlockView dallaRiaBlockView) {
        super.bind(dallaRiaBlockView);
        dallaRiaBlockView.setButtonsClickListener(this.buttonsClickListener);
        dallaRiaBlockView.setClickListener(this.clickListener);
        dallaRiaBlockView.setButtonClickListener(this.buttonClickListener);
        dallaRiaBlockView.setItemInfoClickListener(this.itemInfoClickListener);
        dallaRiaBlockView.setTitle(this.title.d(dallaRiaBlockView.getContext()));
        dallaRiaBlockView.setDate(this.date.d(dallaRiaBlockView.getContext()));
        dallaRiaBlockView.setSubtitle(this.subtitle.d(dallaRiaBlockView.getContext()));
        dallaRiaBlockView.setImageInfoVisibility(this.imageInfoVisibility);
        dallaRiaBlockView.setImage(this.image);
    }

    /**
     * Compares the image, the visibility and the three texts by value and the four callbacks by
     * nullness, the same fields that hashCode mixes in.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DallaRiaBlockModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        DallaRiaBlockModel dallaRiaBlockModel = (DallaRiaBlockModel) obj;
        Objects.requireNonNull(dallaRiaBlockModel);
        Image image2 = this.image;
        if (image2 != null ? !image2.equals(dallaRiaBlockModel.image) : dallaRiaBlockModel.image != null) {
            return false;
        }
        if (this.imageInfoVisibility != dallaRiaBlockModel.imageInfoVisibility) {
            return false;
        }
        StringAttributeData stringAttributeData = this.title;
        if (stringAttributeData != null ? !stringAttributeData.equals(dallaRiaBlockModel.title) : dallaRiaBlockModel.title != null) {
            return false;
        }
        StringAttributeData stringAttributeData2 = this.subtitle;
        if (stringAttributeData2 != null ? !stringAttributeData2.equals(dallaRiaBlockModel.subtitle) : dallaRiaBlockModel.subtitle != null) {
            return false;
        }
        StringAttributeData stringAttributeData3 = this.date;
        if (stringAttributeData3 != null ? !stringAttributeData3.equals(dallaRiaBlockModel.date) : dallaRiaBlockModel.date != null) {
            return false;
        }
        if ((this.clickListener == null) != (dallaRiaBlockModel.clickListener == null)) {
            return false;
        }
        if ((this.buttonClickListener == null) != (dallaRiaBlockModel.buttonClickListener == null)) {
            return false;
        }
        if ((this.buttonsClickListener == null) != (dallaRiaBlockModel.buttonsClickListener == null)) {
            return false;
        }
        if ((this.itemInfoClickListener == null) != (dallaRiaBlockModel.itemInfoClickListener == null)) {
            return false;
        }
        return true;
    }

    public DallaRiaBlockModel setId(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Returns the total span count passed in, so the block spans the whole grid width.
     */
    public int getSpanSize(int i, int i2, int i3) {
        return i;
    }

    public int getViewType() {
        return 0;
    }

    /**
     * Folds in super.hashCode(), image, visibility, title, subtitle, date and a 0 or 1 per
     * callback, multiplying by 31 before each; the leading zero terms only add factors of 31. For
     * example, if super.hashCode() and every field hash are 0 and only itemInfoClickListener is
     * set, the result is 1.
     */
    public int hashCode() {
        int hashCode = (super.hashCode() * 31) + 0;
        int i = 0;
        int i2 = ((((((hashCode * 31) + 0) * 31) + 0) * 31) + 0) * 31;
        Image image2 = this.image;
        int hashCode2 = (((i2 + (image2 != null ? image2.hashCode() : 0)) * 31) + this.imageInfoVisibility) * 31;
        StringAttributeData stringAttributeData = this.title;
        int hashCode3 = (hashCode2 + (stringAttributeData != null ? stringAttributeData.hashCode() : 0)) * 31;
        StringAttributeData stringAttributeData2 = this.subtitle;
        int hashCode4 = (hashCode3 + (stringAttributeData2 != null ? stringAttributeData2.hashCode() : 0)) * 31;
        StringAttributeData stringAttributeData3 = this.date;
        int hashCode5 = (((((hashCode4 + (stringAttributeData3 != null ? stringAttributeData3.hashCode() : 0)) * 31) + (this.clickListener != null ? 1 : 0)) * 31) + (this.buttonClickListener != null ? 1 : 0)) * 31;
        if (this.buttonsClickListener != null) {
            i = 1;
        }
        return ((hashCode5 + i) * 31) + (this.itemInfoClickListener != null ? 1 : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DallaRiaBlockModel_{");
        sb.append("image_Image=");
        sb.append(this.image);
        sb.append(", ");
        sb.append("imageInfoVisibility_Int=");
        sb.append(this.imageInfoVisibility);
        sb.append(", ");
        sb.append("title_StringAttributeData=");
        sb.append(this.title);
        sb.append(", ");
        sb.append("subtitle_StringAttributeData=");
        sb.append(this.subtitle);
        sb.append(", ");
        sb.append("date_StringAttributeData=");
        sb.append(this.date);
        sb.append(", ");
        sb.append("clickListener_OnClickListener=");
        sb.append(this.clickListener);
        sb.append(", ");
        sb.append("buttonClickListener_OnClickListener=");
        sb.append(this.buttonClickListener);
        sb.append(", ");
        sb.append("itemInfoClickListener_OnClickListener=");
        sb.append(this.itemInfoClickListener);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }
}
