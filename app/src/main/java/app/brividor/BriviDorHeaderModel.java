/*
 * Describes one full-width header row for an Epoxy list. It builds a BriviDorHeader in code and
 * pushes a title, a day and an optional background image into it. Setters record each change and
 * mark required attributes in a bit set, and addTo refuses the model unless both title and day
 * were set. When a recycled view is rebound, bind compares against the previous model and sets
 * only the attributes that differ. equals and hashCode cover the same three attributes, so the
 * controller can tell when a row changed.
 */
package app.brividor;

import android.view.View;
import android.view.ViewGroup;

import com.elvavio.normerex.domain.model.Image;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

/**
 * Epoxy model that builds a BriviDorHeader in code. Title and day are required before
 * addTo. The background image is optional and stays null unless set.
 */
public class BriviDorHeaderModel extends EpoxyModel<BriviDorHeader> implements GeneratedModel<BriviDorHeader>,
                                                                                            BriviDorHeaderModelBuilder {
    /**
     * Bit 1 records that title was set and bit 2 that day was set; addTo reads both, and reset
     * clears them.
     */
    public final BitSet assignedAttributes_BriviDorHeaderModel = new BitSet(3);
    
    /**
     * Optional: it stays null unless setBackgroundImage is called, and a null image is still
     * passed to the view on a full bind.
     */
    public Image backGroundImage_Image = null;
    /**
     * Holds the text as given; toString with the view's context turns it into what the view shows.
     */
    public StringAttributeData title_StringAttributeData = new StringAttributeData();
    public StringAttributeData day_StringAttributeData = new StringAttributeData();

    @Override
    public int getDefaultLayout() {
        // No layout resource backs this model; buildView creates the view in code instead.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The model joins the controller first and is then checked, so a missing required
        // attribute fails while the controller builds its models.
        addWithDebugValidation(controller);
        // Day is checked before title, so when neither was set the error names setDay.
        if (!this.assignedAttributes_BriviDorHeaderModel.get(2)) {
            throw new IllegalStateException("A value is required for setDay");
        } else if (!this.assignedAttributes_BriviDorHeaderModel.get(1)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
    }

    @Override
    public BriviDorHeaderModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public BriviDorHeaderModel id(long firstId, long secondId) {
        super.id(firstId, secondId);
        return this;
    }

    @Override
    public BriviDorHeaderModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public BriviDorHeaderModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public BriviDorHeaderModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public BriviDorHeaderModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    public BriviDorHeaderModelBuilder setBackgroundImage(Image image) {
        // onMutation runs before the field changes so Epoxy can check that the model is not
        // altered after being added.
        this.onMutation();
        // No bit is set for the image, so addTo never requires it and null is accepted.
        this.backGroundImage_Image = image;
        return this;
    }

    /**
     * Marks bit 1 so addTo accepts the model, then stores the text; a null title is refused with
     * IllegalArgumentException.
     */
    public BriviDorHeaderModelBuilder title(CharSequence title) {
        this.onMutation();
        this.assignedAttributes_BriviDorHeaderModel.set(1);
        if (title == null) {
            throw new IllegalArgumentException("title cannot be null");
        } else {
            this.title_StringAttributeData.setValue(title);
            return this;
        }
    }

    /**
     * Same pattern as title but with bit 2; a null day is refused with IllegalArgumentException.
     */
    public BriviDorHeaderModelBuilder setDay(CharSequence day) {
        this.onMutation();
        this.assignedAttributes_BriviDorHeaderModel.set(2);
        if (day == null) {
            throw new IllegalArgumentException("day cannot be null");
        } else {
            this.day_StringAttributeData.setValue(day);
            return this;
        }
    }

    @Override
    public BriviDorHeaderModel layout(int layoutRes) {
        // Refusing a layout resource keeps buildView as the only way this model gets a view.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public void onVisibilityStateChanged(int visibilityState, BriviDorHeader object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
            BriviDorHeader object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public void handlePreBind(EpoxyViewHolder holder, BriviDorHeader object, int position) {
        // Fails if the model's state no longer matches what it was when added; the position goes
        // into the error report.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public void handlePostBind(BriviDorHeader object, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public BriviDorHeaderModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    public int getViewType() {
        return 0;
    }

    public View buildView(ViewGroup parent) {
        BriviDorHeader v = new BriviDorHeader(parent.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full parent width, with height taken from
        // the content.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return v;
    }

    public void bind(BriviDorHeader object, EpoxyModel previousModel) {
        // A previous model of another type gives nothing to diff against, so every attribute is
        // bound.
        if (!(previousModel instanceof BriviDorHeaderModel)) {
            this.bind(object);
        } else {
            BriviDorHeaderModel that = (BriviDorHeaderModel) previousModel;
            super.bind(object);
            // Each attribute is pushed only if it differs from the previous model's value.
            // Example: previous title "Mon" and day "1", new title "Mon" and day "2", so only
            // setDay is called.
            if (this.backGroundImage_Image != null) {
                if (!this.backGroundImage_Image.equals(that.backGroundImage_Image)) {
                    object.setBackGroundImage(this.backGroundImage_Image);
                }
            } else if (that.backGroundImage_Image != null) {
                object.setBackGroundImage(this.backGroundImage_Image);
            }

            // These fields start as new objects and reset replaces them with new ones, so in
            // practice only the equals branch runs.
            if (this.day_StringAttributeData != null) {
                if (!this.day_StringAttributeData.equals(that.day_StringAttributeData)) {
                    object.setDay(this.day_StringAttributeData.toString(object.getContext()));
                }
            } else if (that.day_StringAttributeData != null) {
                object.setDay(this.day_StringAttributeData.toString(object.getContext()));
            }

            if (this.title_StringAttributeData != null) {
                if (!this.title_StringAttributeData.equals(that.title_StringAttributeData)) {
                    object.setTitle(this.title_StringAttributeData.toString(object.getContext()));
                }
            } else if (that.title_StringAttributeData != null) {
                object.setTitle(this.title_StringAttributeData.toString(object.getContext()));
            }

        }
    }

    public void bind(BriviDorHeader object) {
        super.bind(object);
        // A full bind sets all three values unconditionally, including a null image.
        object.setBackGroundImage(this.backGroundImage_Image);
        object.setDay(this.day_StringAttributeData.toString(object.getContext()));
        object.setTitle(this.title_StringAttributeData.toString(object.getContext()));
    }

    public void unbind(BriviDorHeader object) {
        super.unbind(object);
    }

    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The row always spans every column; in a grid of 3 spans this returns 3.
        return totalSpanCount;
    }

    public BriviDorHeaderModel reset() {
        // Clearing the bits makes addTo require title and day again; the text holders are replaced
        // rather than emptied.
        this.assignedAttributes_BriviDorHeaderModel.clear();
        this.backGroundImage_Image = null;
        this.title_StringAttributeData = new StringAttributeData();
        this.day_StringAttributeData = new StringAttributeData();
        super.reset();
        return this;
    }

    @Override
    public BriviDorHeaderModel show() {
        super.show();
        return this;
    }

    @Override
    public BriviDorHeaderModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public BriviDorHeaderModel hide() {
        super.hide();
        return this;
    }

    public String toString() {
        return "BriviDorHeaderModel_{backGroundImage_Image=" + this.backGroundImage_Image + ", title_StringAttributeData=" + this.title_StringAttributeData + ", day_StringAttributeData=" + this.day_StringAttributeData + "}" + super.toString();
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof BriviDorHeaderModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            BriviDorHeaderModel that = (BriviDorHeaderModel) o;
            // The image comparison is null-aware: two null images count as equal, while null and
            // non-null do not.
            if (this.backGroundImage_Image != null) {
                if (!this.backGroundImage_Image.equals(that.backGroundImage_Image)) {
                    return false;
                }
            } else if (that.backGroundImage_Image != null) {
                return false;
            }

            if (this.title_StringAttributeData != null) {
                if (!this.title_StringAttributeData.equals(that.title_StringAttributeData)) {
                    return false;
                }
            } else if (that.title_StringAttributeData != null) {
                return false;
            }

            if (this.day_StringAttributeData != null) {
                if (!this.day_StringAttributeData.equals(that.day_StringAttributeData)) {
                    return false;
                }
            } else if (that.day_StringAttributeData != null) {
                return false;
            }

            return true;
        }
    }

    public int hashCode() {
        int result = super.hashCode();
        // These four lines add nothing, but each one multiplies the running value by 31 before the
        // attribute hashes are mixed in.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Mixes in the same three attributes that equals compares, so equal models hash equally.
        result = 31 * result + (this.backGroundImage_Image != null ? this.backGroundImage_Image.hashCode() : 0);
        result = 31 * result + (this.title_StringAttributeData != null ? this.title_StringAttributeData.hashCode() : 0);
        result = 31 * result + (this.day_StringAttributeData != null ? this.day_StringAttributeData.hashCode() : 0);
        return result;
    }
}
