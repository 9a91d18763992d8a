/*
 * Epoxy model for one spa care row whose view, a SpaCareBlockView, is built in code. Callers set
 * attributes through fluent setters. addTo registers the model with a controller and rejects it if
 * duration, title, price or time was never set. bind copies the fields onto the view. The
 * two-argument bind compares the fields with the previously bound model and updates the view only
 * for fields that differ, using the same comparison rules as equals and hashCode. unbind clears
 * listeners and hides the delete layout, so a recycled view keeps no callbacks from the old model.
 */
package i.a.a.a.spacare;

import android.view.View;
import android.view.ViewGroup;

import app.normerex.home.blocks.GmCommunityBlockView;

import com.elvavio.normerex.domain.model.Image;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import java.util.BitSet;

public class SpaExtraCareBlockModel extends EpoxyModel implements GeneratedModel {
    /**
     * Records which setters ran: bit 3 title, 4 time, 5 duration, 6 price. addTo checks only these
     * four bits.
     */
    public final BitSet attributesSet = new BitSet(10);
    public Image image_Image = null;
    /**
     * 0 equals View.VISIBLE, so both buttons are shown unless a caller changes these fields.
     */
    public int deleteButtonVisibility_Int = 0;
    public int addButtonVisibility_Int = 0;
    public StringAttributeData title_StringAttributeData = new StringAttributeData();
    public StringAttributeData time_StringAttributeData = new StringAttributeData();
    public StringAttributeData duration_StringAttributeData = new StringAttributeData();
    public StringAttributeData price_StringAttributeData = new StringAttributeData();
    /**
     * The three listeners are compared only by whether they are null, in equals, hashCode and the
     * diff bind. Replacing one non-null listener with another counts as no change.
     */
    public View.OnClickListener deleteButtonClickListener_OnClickListener = null;
    public View.OnClickListener addButtonClickListener_OnClickListener = null;
    public Function1<? super GmCommunityBlockView.ConfirmAction, Unit> buttonsClickListener = null;

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object view, int position) {
        // Checks that the model's state is unchanged since addTo. Mutating a model after adding it
        // to the controller fails here, before the view is touched.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(Object view, int position) {
        // Same check after binding, which catches changes made while bind ran.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void bind(Object view) {
        // The view is always the SpaCareBlockView made by buildView, so the cast holds for views
        // this model created.
        bind((SpaCareBlockView) view);
    }

    public void bind(SpaCareBlockView spaCareBlockView) {
        super.bind(spaCareBlockView);
        // StringAttributeData.toString(context) resolves the stored text against the view's
        // context before it is passed to the view.
        spaCareBlockView.setDuration(this.duration_StringAttributeData.toString(spaCareBlockView.getContext()));
        spaCareBlockView.setButtonsClickListener(this.buttonsClickListener);
        spaCareBlockView.setTitle(this.title_StringAttributeData.toString(spaCareBlockView.getContext()));
        spaCareBlockView.setAddButtonClickListener(this.addButtonClickListener_OnClickListener);
        spaCareBlockView.setDeleteButtonVisibility(this.deleteButtonVisibility_Int);
        spaCareBlockView.setAddButtonVisibility(this.addButtonVisibility_Int);
        spaCareBlockView.setPrice(this.price_StringAttributeData.toString(spaCareBlockView.getContext()));
        spaCareBlockView.setDeleteButtonClickListener(this.deleteButtonClickListener_OnClickListener);
        spaCareBlockView.setImage(this.image_Image);
        spaCareBlockView.setTime(this.time_StringAttributeData.toString(spaCareBlockView.getContext()));
    }

    @Override
    public void bind(Object view, EpoxyModel previouslyBoundModel) {
        SpaCareBlockView spaCareBlockView = (SpaCareBlockView) view;
        // With no previous model of this type there is nothing to compare, so every field is set.
        if (!(previouslyBoundModel instanceof SpaExtraCareBlockModel)) {
            bind(spaCareBlockView);
            return;
        }
        SpaExtraCareBlockModel spaExtraCareBlockModel = (SpaExtraCareBlockModel) previouslyBoundModel;
        super.bind(spaCareBlockView);
        StringAttributeData duration = this.duration_StringAttributeData;
        // Example: if only the price differs from the previous model, setPrice is the only setter
        // that runs below; duration, title, time, image and the visibilities keep their current
        // values on the view.
        if (duration == null ? spaExtraCareBlockModel.duration_StringAttributeData != null :
                !duration.equals(spaExtraCareBlockModel.duration_StringAttributeData)) {
            spaCareBlockView.setDuration(this.duration_StringAttributeData.toString(spaCareBlockView.getContext()));
        }
        // A listener is pushed only when it changes between null and non-null; a new non-null
        // listener that replaces an old non-null one is not passed to the view.
        if ((this.buttonsClickListener == null) != (spaExtraCareBlockModel.buttonsClickListener == null)) {
            spaCareBlockView.setButtonsClickListener(this.buttonsClickListener);
        }
        StringAttributeData title = this.title_StringAttributeData;
        if (title == null ? spaExtraCareBlockModel.title_StringAttributeData != null :
                !title.equals(spaExtraCareBlockModel.title_StringAttributeData)) {
            spaCareBlockView.setTitle(this.title_StringAttributeData.toString(spaCareBlockView.getContext()));
        }
        if ((this.addButtonClickListener_OnClickListener == null) != (spaExtraCareBlockModel.addButtonClickListener_OnClickListener == null)) {
            spaCareBlockView.setAddButtonClickListener(this.addButtonClickListener_OnClickListener);
        }
        int deleteVisibility = this.deleteButtonVisibility_Int;
        if (deleteVisibility != spaExtraCareBlockModel.deleteButtonVisibility_Int) {
            spaCareBlockView.setDeleteButtonVisibility(deleteVisibility);
        }
        int addVisibility = this.addButtonVisibility_Int;
        if (addVisibility != spaExtraCareBlockModel.addButtonVisibility_Int) {
            spaCareBlockView.setAddButtonVisibility(addVisibility);
        }
        StringAttributeData price = this.price_StringAttributeData;
        if (price == null ? spaExtraCareBlockModel.price_StringAttributeData != null :
                !price.equals(spaExtraCareBlockModel.price_StringAttributeData)) {
            spaCareBlockView.setPrice(this.price_StringAttributeData.toString(spaCareBlockView.getContext()));
        }
        if ((this.deleteButtonClickListener_OnClickListener == null) != (spaExtraCareBlockModel.deleteButtonClickListener_OnClickListener == null)) {
            spaCareBlockView.setDeleteButtonClickListener(this.deleteButtonClickListener_OnClickListener);
        }
        Image image = this.image_Image;
        if (image == null ? spaExtraCareBlockModel.image_Image != null : !image.equals(spaExtraCareBlockModel.image_Image)) {
            spaCareBlockView.setImage(this.image_Image);
        }
        StringAttributeData time = this.time_StringAttributeData;
        StringAttributeData otherTime = spaExtraCareBlockModel.time_StringAttributeData;
        // The null checks run in the opposite order from the other fields, but the result is the
        // same: setTime runs only when the two values are unequal.
        if (time != null ? !time.equals(otherTime) : otherTime != null) {
            spaCareBlockView.setTime(this.time_StringAttributeData.toString(spaCareBlockView.getContext()));
        }
    }

    @Override
    public void unbind(Object view) {
        SpaCareBlockView spaCareBlockView = (SpaCareBlockView) view;
        // Listeners are cleared so the recycled view holds no references to this model's
        // callbacks.
        super.unbind(spaCareBlockView);
        spaCareBlockView.setDeleteButtonClickListener(null);
        spaCareBlockView.setAddButtonClickListener(null);
        spaCareBlockView.setButtonsClickListener(null);
        // 8 is View.GONE, which hides the delete layout.
        spaCareBlockView.getDeleteLayout().setVisibility(8);
        // The yes and no button listeners are cleared as well, although bind never sets them
        // directly.
        spaCareBlockView.getYesButton().setOnClickListener(null);
        spaCareBlockView.getNoButton().setOnClickListener(null);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // The checks go in the order duration, title, price, time, and only the first missing
        // attribute is reported.
        if (!this.attributesSet.get(5)) {
            throw new IllegalStateException("A value is required for setDuration");
        } else if (!this.attributesSet.get(3)) {
            throw new IllegalStateException("A value is required for setTitle");
        } else if (!this.attributesSet.get(6)) {
            throw new IllegalStateException("A value is required for setPrice");
        } else if (!this.attributesSet.get(4)) {
            throw new IllegalStateException("A value is required for setTime");
        }
    }

    /**
     * These id overloads only narrow the return type, so a fluent chain can keep calling this
     * model's setters.
     */
    @Override
    public SpaExtraCareBlockModel id(long modelId) {
        super.id(modelId);
        return this;
    }

    @Override
    public SpaExtraCareBlockModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SpaExtraCareBlockModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public SpaExtraCareBlockModel id(CharSequence charSequence, long modelId) {
        super.id(charSequence, modelId);
        return this;
    }

    @Override
    public SpaExtraCareBlockModel id(CharSequence charSequence, CharSequence... charSequences) {
        super.id(charSequence, charSequences);
        return this;
    }

    @Override
    public SpaExtraCareBlockModel id(Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public SpaExtraCareBlockModel layout(int layoutRes) {
        // Layout resources are rejected because buildView creates the view in code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Same as id(CharSequence), with a setter-style name.
     */
    public SpaExtraCareBlockModel setId(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public SpaExtraCareBlockModel show() {
        super.show();
        return this;
    }

    @Override
    public SpaExtraCareBlockModel show(boolean visible) {
        super.show(visible);
        return this;
    }

    @Override
    public SpaExtraCareBlockModel hide() {
        super.hide();
        return this;
    }

    @Override
    public SpaExtraCareBlockModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    public SpaExtraCareBlockModel duration(CharSequence charSequence) {
        // onMutation lets Epoxy reject changes to a model that is already added to a controller.
        onMutation();
        // The bit is set before the null check: duration(null) throws IllegalArgumentException,
        // but bit 5 stays set and the previous text is kept.
        this.attributesSet.set(5);
        if (charSequence != null) {
            StringAttributeData stringAttributeData = this.duration_StringAttributeData;
            stringAttributeData.setValue(charSequence);
            return this;
        }
        throw new IllegalArgumentException("duration cannot be null");
    }

    /**
     * Both visibility callbacks only forward to the base class.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Object view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    public SpaExtraCareBlockModel price(CharSequence charSequence) {
        onMutation();
        this.attributesSet.set(6);
        if (charSequence != null) {
            StringAttributeData stringAttributeData = this.price_StringAttributeData;
            stringAttributeData.setValue(charSequence);
            return this;
        }
        throw new IllegalArgumentException("price cannot be null");
    }

    @Override
    public SpaExtraCareBlockModel reset() {
        // Clearing the bits means addTo fails again until all four required setters run.
        this.attributesSet.clear();
        this.image_Image = null;
        this.deleteButtonVisibility_Int = 0;
        this.addButtonVisibility_Int = 0;
        // Fresh StringAttributeData objects are created instead of clearing the old ones.
        this.title_StringAttributeData = new StringAttributeData();
        this.time_StringAttributeData = new StringAttributeData();
        this.duration_StringAttributeData = new StringAttributeData();
        this.price_StringAttributeData = new StringAttributeData();
        this.deleteButtonClickListener_OnClickListener = null;
        this.addButtonClickListener_OnClickListener = null;
        this.buttonsClickListener = null;
        super.reset();
        return this;
    }

    /**
     * Unlike duration, title and price, time has no null check of its own; it marks bit 4 and
     * passes the value straight to setValue.
     */
    public SpaExtraCareBlockModel time(CharSequence charSequence) {
        onMutation();
        this.attributesSet.set(4);
        StringAttributeData stringAttributeData = this.time_StringAttributeData;
        stringAttributeData.setValue(charSequence);
        return this;
    }

    /**
     * As with duration, bit 3 is set even when title(null) throws.
     */
    public SpaExtraCareBlockModel title(CharSequence charSequence) {
        onMutation();
        this.attributesSet.set(3);
        if (charSequence != null) {
            StringAttributeData stringAttributeData = this.title_StringAttributeData;
            stringAttributeData.setValue(charSequence);
            return this;
        }
        throw new IllegalArgumentException("title cannot be null");
    }

    @Override
    public int getDefaultLayout() {
        // There is no layout resource; Epoxy must use buildView.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        SpaCareBlockView spaCareBlockView = new SpaCareBlockView(viewGroup.getContext());
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
        spaCareBlockView.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return spaCareBlockView;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns the full span count, so in a grid the row spans every column.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public String toString() {
        // buttonsClickListener is not included in this text.
        return new StringBuilder("SpaExtraCareBlockModel_{image_Image=").append(this.image_Image)
                .append(", deleteButtonVisibility_Int=").append(this.deleteButtonVisibility_Int)
                .append(", addButtonVisibility_Int=").append(this.addButtonVisibility_Int)
                .append(", title_StringAttributeData=").append(this.title_StringAttributeData)
                .append(", time_StringAttributeData=").append(this.time_StringAttributeData)
                .append(", duration_StringAttributeData=").append(this.duration_StringAttributeData)
                .append(", price_StringAttributeData=").append(this.price_StringAttributeData)
                .append(", deleteButtonClickListener_OnClickListener=").append(this.deleteButtonClickListener_OnClickListener)
                .append(", addButtonClickListener_OnClickListener=").append(this.addButtonClickListener_OnClickListener)
                .append("}").append(super.toString())
                .toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SpaExtraCareBlockModel)) {
            return false;
        }
        // Field comparisons run only after the base class fields match.
        if (!super.equals(obj)) {
            return false;
        }
        SpaExtraCareBlockModel spaExtraCareBlockModel = (SpaExtraCareBlockModel) obj;
        spaExtraCareBlockModel.getClass();
        Image image = this.image_Image;
        // Image and the four text attributes are compared by equals, with two nulls counting as
        // equal.
        if (image == null ? spaExtraCareBlockModel.image_Image != null : !image.equals(spaExtraCareBlockModel.image_Image)) {
            return false;
        } else if (this.deleteButtonVisibility_Int != spaExtraCareBlockModel.deleteButtonVisibility_Int) {
            return false;
        } else {
            if (this.addButtonVisibility_Int != spaExtraCareBlockModel.addButtonVisibility_Int) {
                return false;
            }
            StringAttributeData title = this.title_StringAttributeData;
            if (title == null ? spaExtraCareBlockModel.title_StringAttributeData != null : !title.equals(spaExtraCareBlockModel.title_StringAttributeData)) {
                return false;
            }
            StringAttributeData time = this.time_StringAttributeData;
            if (time == null ? spaExtraCareBlockModel.time_StringAttributeData != null : !time.equals(spaExtraCareBlockModel.time_StringAttributeData)) {
                return false;
            }
            StringAttributeData duration = this.duration_StringAttributeData;
            if (duration == null ? spaExtraCareBlockModel.duration_StringAttributeData != null : !duration.equals(spaExtraCareBlockModel.duration_StringAttributeData)) {
                return false;
            }
            StringAttributeData price = this.price_StringAttributeData;
            if (price == null ? spaExtraCareBlockModel.price_StringAttributeData != null : !price.equals(spaExtraCareBlockModel.price_StringAttributeData)) {
                return false;
            }
            // The listeners are compared only by whether they are null, which matches the diff
            // bind and hashCode.
            if ((this.deleteButtonClickListener_OnClickListener == null) != (spaExtraCareBlockModel.deleteButtonClickListener_OnClickListener == null)) {
                return false;
            }
            if ((this.addButtonClickListener_OnClickListener == null) != (spaExtraCareBlockModel.addButtonClickListener_OnClickListener == null)) {
                return false;
            }
            if ((this.buttonsClickListener == null) != (spaExtraCareBlockModel.buttonsClickListener == null)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The four "+ 0" terms add nothing but extra factors of 31. The rest follows the usual
        // 31-multiplier chain over the same fields that equals compares, so models that are equal
        // have equal hashes.
        int superHash = super.hashCode() * 31;
        Image image = this.image_Image;
        int withVisibilities = (((((((superHash + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31
                + (image != null ? image.hashCode() : 0)) * 31 + this.deleteButtonVisibility_Int) * 31
                + this.addButtonVisibility_Int) * 31;
        StringAttributeData title = this.title_StringAttributeData;
        int withTitle = (withVisibilities + (title != null ? title.hashCode() : 0)) * 31;
        StringAttributeData time = this.time_StringAttributeData;
        int withTime = (withTitle + (time != null ? time.hashCode() : 0)) * 31;
        StringAttributeData duration = this.duration_StringAttributeData;
        int withDuration = (withTime + (duration != null ? duration.hashCode() : 0)) * 31;
        StringAttributeData price = this.price_StringAttributeData;
        // Each listener adds 1 when set and 0 when null. Example: two models that differ only in
        // whether buttonsClickListener is set get hashes that differ by exactly 1, and replacing a
        // non-null listener with another non-null one leaves the hash unchanged.
        return (((withDuration + (price != null ? price.hashCode() : 0)) * 31
                + (this.deleteButtonClickListener_OnClickListener != null ? 1 : 0)) * 31
                + (this.addButtonClickListener_OnClickListener != null ? 1 : 0)) * 31
                + (this.buttonsClickListener != null ? 1 : 0);
    }
}
