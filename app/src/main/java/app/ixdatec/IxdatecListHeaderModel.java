/*
 * Describes a list header that shows a background image, a title, a subtitle, a date and a click
 * listener in an IxdatecListHeaderView built in code. Each setter calls onMutation, and the title,
 * subtitle and date setters also set a bit in assignedFlags; addTo requires all three bits and
 * reports the first one missing. A bind pushes every value, or, given the previous model of this
 * class, only the values that differ by equality. equals and hashCode cover the same values, so
 * the pre- and post-bind hooks can detect a change made after adding.
 */
package app.ixdatec;

import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.elvavio.normerex.domain.model.Image;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import java.util.BitSet;

public class IxdatecListHeaderModel extends EpoxyModel<IxdatecListHeaderView> implements GeneratedModel<IxdatecListHeaderView>, IxdatecHeaderMarker {

    /**
     * Bits 1, 2 and 3 mark title, subtitle and date; addTo requires all three and reset clears
     * them.
     */
    public final BitSet assignedFlags = new BitSet(5);
    /**
     * Optional: null at the start and after reset, and passed to the view as is.
     */
    public Image backGroundImage = null;
    public StringAttributeData title = new StringAttributeData();
    public StringAttributeData subTitle = new StringAttributeData();
    public StringAttributeData date = new StringAttributeData();
    /**
     * Counts only by whether it is null, in equals, hashCode and the diffing bind.
     */
    public OnClickListener clickListener = null;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // The else-if chain reports only the first missing value, checked in the order subtitle,
        // title, date; with just the date missing, the message names setDate. The model was
        // already added by super.addTo.
        if (!this.assignedFlags.get(2)) {
            throw new IllegalStateException("A value is required for setSubTitle");
        } else if (!this.assignedFlags.get(1)) {
            throw new IllegalStateException("A value is required for setTitle");
        } else if (!this.assignedFlags.get(3)) {
            throw new IllegalStateException("A value is required for setDate");
        }
    }

    public void handlePreBind(EpoxyViewHolder $controllerState, IxdatecListHeaderView $view, int position) {
        // Throws if the model's hash differs from the one recorded in addTo, so every bound value
        // has to feed hashCode.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public void handlePostBind(IxdatecListHeaderView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void unbind(IxdatecListHeaderView object) {
        super.unbind(object);
        // A recycled view holds no listener from this model.
        object.setClickListener((OnClickListener) null);
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, IxdatecListHeaderView object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public void onVisibilityStateChanged(int visibilityState, IxdatecListHeaderView object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public View buildView(ViewGroup parent) {
        IxdatecListHeaderView v = new IxdatecListHeaderView(parent.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the header fills the parent's width and
        // wraps its height.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return v;
    }

    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes every span, e.g. 4 of 4, so the header sits alone on its row.
        return totalSpanCount;
    }

    /**
     * The return type is the marker interface, which declares nothing, so a chain has to cast back
     * to the model to call another setter.
     */
    public IxdatecHeaderMarker setBackGroundImage(Image backGroundImage) {
        onMutation();
        this.backGroundImage = backGroundImage;
        return this;
    }

    /**
     * onMutation and the title bit run before the null check, so a null argument throws
     * IllegalArgumentException after the bit is already set.
     */
    public IxdatecHeaderMarker setTitle(CharSequence title) {
        onMutation();
        this.assignedFlags.set(1);
        if (title != null) {
            StringAttributeData stringAttributeData = this.title;
            stringAttributeData.setValue(title);
            return this;
        }
        throw new IllegalArgumentException("title cannot be null");
    }

    /**
     * Same order as setTitle, with bit 2 and the same null rejection.
     */
    public IxdatecHeaderMarker setSubTitle(CharSequence subTitle) {
        onMutation();
        this.assignedFlags.set(2);
        if (subTitle != null) {
            StringAttributeData stringAttributeData = this.subTitle;
            stringAttributeData.setValue(subTitle);
            return this;
        }
        throw new IllegalArgumentException("subTitle cannot be null");
    }

    /**
     * Same order as setTitle, with bit 3 and the same null rejection.
     */
    public IxdatecHeaderMarker setDate(CharSequence date) {
        onMutation();
        this.assignedFlags.set(3);
        if (date != null) {
            StringAttributeData stringAttributeData = this.date;
            stringAttributeData.setValue(date);
            return this;
        }
        throw new IllegalArgumentException("date cannot be null");
    }

    /**
     * No flag bit: the listener is optional and may be null.
     */
    public IxdatecHeaderMarker setClickListener(OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Pushes every value without comparing, in the order listener, subtitle, background, title,
     * date, resolving the text holders with the view's context.
     */
    public void bind(IxdatecListHeaderView object) {
        super.bind(object);
        object.setClickListener(this.clickListener);
        object.setSubTitle(this.subTitle.toString(object.getContext()));
        object.setBackGroundImage(this.backGroundImage);
        object.setTitle(this.title.toString(object.getContext()));
        object.setDate(this.date.toString(object.getContext()));
    }

    public void bind(IxdatecListHeaderView object, EpoxyModel previousModel) {
        // Any other type, including a null previous model, reaches the full bind below.
        if (previousModel instanceof IxdatecListHeaderModel) {
            IxdatecListHeaderModel that = (IxdatecListHeaderModel) previousModel;
            super.bind(object);
            // Only a switch between null and non-null pushes the listener again.
            if ((this.clickListener == null) != (that.clickListener == null)) {
                object.setClickListener(this.clickListener);
            }
            // Each value is pushed only when it differs by equals, so a changed date alone costs a
            // single setDate call.
            StringAttributeData stringAttributeData = this.subTitle;
            if (stringAttributeData != null ? !stringAttributeData.equals(that.subTitle) : that.subTitle != null) {
                object.setSubTitle(this.subTitle.toString(object.getContext()));
            }
            Image image = this.backGroundImage;
            if (image != null ? !image.equals(that.backGroundImage) : that.backGroundImage != null) {
                object.setBackGroundImage(this.backGroundImage);
            }
            StringAttributeData stringAttributeData2 = this.title;
            if (stringAttributeData2 != null ? !stringAttributeData2.equals(that.title) : that.title != null) {
                object.setTitle(this.title.toString(object.getContext()));
            }
            StringAttributeData stringAttributeData3 = this.date;
            if (stringAttributeData3 != null ? !stringAttributeData3.equals(that.date) : that.date != null) {
                object.setDate(this.date.toString(object.getContext()));
                return;
            }
            return;
        }
        bind(object);
    }

    public EpoxyModel<IxdatecListHeaderView> reset() {
        // With the flags cleared, addTo throws until subtitle, title and date are set again.
        this.assignedFlags.clear();
        this.backGroundImage = null;
        this.title = new StringAttributeData();
        this.subTitle = new StringAttributeData();
        this.date = new StringAttributeData();
        this.clickListener = null;
        super.reset();
        return this;
    }

    public int getDefaultLayout() {
        // The view always comes from buildView, so a request for a layout resource fails, as does
        // layout(int).
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    public EpoxyModel<IxdatecListHeaderView> layout(int arg0) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public EpoxyModel<IxdatecListHeaderView> id(long id) {
        super.id(id);
        return this;
    }

    public EpoxyModel<IxdatecListHeaderView> id(long arg0, long arg1) {
        super.id(arg0, arg1);
        return this;
    }

    public EpoxyModel<IxdatecListHeaderView> id(CharSequence arg0) {
        super.id(arg0);
        return this;
    }

    public EpoxyModel<IxdatecListHeaderView> id(CharSequence arg0, long arg1) {
        super.id(arg0, arg1);
        return this;
    }

    public EpoxyModel<IxdatecListHeaderView> id(CharSequence arg0, CharSequence... arg1) {
        super.id(arg0, arg1);
        return this;
    }

    public EpoxyModel<IxdatecListHeaderView> id(Number... arg0) {
        super.id(arg0);
        return this;
    }

    public EpoxyModel<IxdatecListHeaderView> spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0) {
        super.spanSizeOverride(arg0);
        return this;
    }

    public int getViewType() {
        return 0;
    }

    public EpoxyModel<IxdatecListHeaderView> show() {
        super.show();
        return this;
    }

    public EpoxyModel<IxdatecListHeaderView> show(boolean show) {
        super.show(show);
        return this;
    }

    public EpoxyModel<IxdatecListHeaderView> hide() {
        super.hide();
        return this;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IxdatecListHeaderModel)) {
            return false;
        }
        // Base fields such as the id are compared first.
        if (!super.equals(o)) {
            return false;
        }
        IxdatecListHeaderModel that = (IxdatecListHeaderModel) o;
        if (this.backGroundImage != null ? !this.backGroundImage.equals(that.backGroundImage) : that.backGroundImage != null) {
            return false;
        }
        if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
            return false;
        }
        if (this.subTitle != null ? !this.subTitle.equals(that.subTitle) : that.subTitle != null) {
            return false;
        }
        if (this.date != null ? !this.date.equals(that.date) : that.date != null) {
            return false;
        }
        if ((this.clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i;
        int i2;
        int i3;
        int i4;
        // four fixed zero terms precede the attributes
        int result = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        // Each step adds one attribute hash and then multiplies by 31, the same sum as 31 * result
        // + hash taken one attribute at a time. The last term is 1 for a set listener or 0
        // otherwise: with all hashes 0, the result is 1 or 0.
        if (this.backGroundImage != null) {
            i = this.backGroundImage.hashCode();
        } else {
            i = 0;
        }
        int result2 = (result + i) * 31;
        if (this.title != null) {
            i2 = this.title.hashCode();
        } else {
            i2 = 0;
        }
        int result3 = (result2 + i2) * 31;
        if (this.subTitle != null) {
            i3 = this.subTitle.hashCode();
        } else {
            i3 = 0;
        }
        int result4 = (result3 + i3) * 31;
        if (this.date != null) {
            i4 = this.date.hashCode();
        } else {
            i4 = 0;
        }
        return ((result4 + i4) * 31) + (this.clickListener != null ? 1 : 0);
    }

    public String toString() {
        // The base toString follows the closing brace.
        return "IxdatecListHeaderModel_{backGroundImage_Image=" + this.backGroundImage + ", title_StringAttributeData=" + this.title + ", subTitle_StringAttributeData=" + this.subTitle + ", date_StringAttributeData=" + this.date + ", clickListener_OnClickListener=" + this.clickListener + "}" + super.toString();
    }

    public IxdatecHeaderMarker setSubTitleId(CharSequence charSequence) {
        // Sets the model id from the text; the subtitle value and its flag bit are left as they
        // were.
        super.id(charSequence);
        return this;
    }
}
