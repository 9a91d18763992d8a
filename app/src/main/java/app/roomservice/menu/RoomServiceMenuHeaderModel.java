/*
 * Describes one full-width list header with a background image, title, opening hours and an
 * optional order button, and binds those values onto a RoomServiceMenuHeaderView that it builds in
 * code rather than from a layout resource. Each setter calls onMutation before writing and returns
 * the model so calls can chain. setTitle and setOpeningHours also set bits in assignedAttributes,
 * and addTo rejects the model unless both ran. Binding either pushes every value to the view or,
 * given a previous model of this class, only the values that differ, using the same comparisons as
 * equals and hashCode.
 */
package app.roomservice.menu;

import android.view.View;
import android.view.ViewGroup;

import com.elvavio.normerex.domain.model.Image;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

public class RoomServiceMenuHeaderModel extends EpoxyModel<RoomServiceMenuHeaderView> implements RoomServiceMenuMarker, GeneratedModel<RoomServiceMenuHeaderView> {
    /**
     * Tracks which required setters have run: bit 2 for setTitle and bit 3 for setOpeningHours; no
     * other bit is read here.
     */
    public final BitSet assignedAttributes = new BitSet(5);
    public Image backgroundImage = null;
    public boolean orderButtonVisible = false;
    /**
     * Turned into a String with the view's Context only when bound.
     */
    public StringAttributeData title = new StringAttributeData();
    public StringAttributeData openingHours = new StringAttributeData();
    public View.OnClickListener orderClickListener = null;

    /**
     * Calling onMutation first lets the superclass reject a change made after the model was added
     * to a controller.
     */
    public RoomServiceMenuMarker setBackgroundImage(Image backgroundImage) {
        onMutation();
        this.backgroundImage = backgroundImage;
        return this;
    }

    @Override
    public View buildView(ViewGroup parent) {
        // The view is created from the parent's context, filling the parent's width and wrapping
        // its content's height.
        RoomServiceMenuHeaderView view = new RoomServiceMenuHeaderView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public int getDefaultLayout() {
        // buildView creates the view in code, so there is no layout resource, and both asking for
        // one and setting one throw.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public EpoxyModel<RoomServiceMenuHeaderView> layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Passes the controller on so the superclass can record this model's state; the pre- and
        // post-bind checks below compare against that record.
        addWithDebugValidation(controller);
        // These checks run after the model is added, so a missing value fails the controller's
        // build. Opening hours is checked first, so a model missing both values reports
        // setOpeningHours.
        if (!assignedAttributes.get(3)) {
            throw new IllegalStateException("A value is required for setOpeningHours");
        }
        if (!assignedAttributes.get(2)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
    }

    /**
     * Sets a string id and returns the marker interface type instead of EpoxyModel.
     */
    public RoomServiceMenuMarker setStringId(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder,
            RoomServiceMenuHeaderView dataBindingHolder, int position) {
        // Throws if the model's state has changed since addTo recorded it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(RoomServiceMenuHeaderView object, int position) {
        // Throws if bind itself changed the model.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public EpoxyModel<RoomServiceMenuHeaderView> reset() {
        // Clearing the bits means setTitle and setOpeningHours must be called again before the
        // next addTo.
        assignedAttributes.clear();
        backgroundImage = null;
        orderButtonVisible = false;
        title = new StringAttributeData();
        openingHours = new StringAttributeData();
        orderClickListener = null;
        super.reset();
        return this;
    }

    public RoomServiceMenuMarker setOrderButtonVisible(boolean orderButtonVisible) {
        onMutation();
        this.orderButtonVisible = orderButtonVisible;
        return this;
    }

    public RoomServiceMenuMarker setTitle(CharSequence title) {
        onMutation();
        assignedAttributes.set(2);
        // A null title throws IllegalArgumentException, while setOpeningHours makes no such check.
        if (title == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        this.title.setValue(title);
        return this;
    }

    public RoomServiceMenuMarker setOpeningHours(CharSequence openingHours) {
        onMutation();
        assignedAttributes.set(3);
        this.openingHours.setValue(openingHours);
        return this;
    }

    public RoomServiceMenuMarker setOrderClickListener(View.OnClickListener orderClickListener) {
        onMutation();
        this.orderClickListener = orderClickListener;
        return this;
    }

    @Override
    public void bind(RoomServiceMenuHeaderView dataBindingHolder, EpoxyModel<?> previousModel) {
        // With no previous model of this class there is nothing to compare against, so every value
        // is bound.
        if (!(previousModel instanceof RoomServiceMenuHeaderModel)) {
            bind(dataBindingHolder);
            return;
        }
        RoomServiceMenuHeaderModel that = (RoomServiceMenuHeaderModel) previousModel;
        super.bind(dataBindingHolder);
        // A value is pushed to the view only when it differs from the previous model's. For
        // example, if only orderButtonVisible flips from false to true, setOrderButtonVisibility
        // is the only setter called, and the text and image stay as they are.
        if (this.openingHours != null ? !this.openingHours.equals(that.openingHours) : that.openingHours != null) {
            dataBindingHolder.setOpeningHours(openingHours.toString(dataBindingHolder.getContext()));
        }
        if (this.backgroundImage != null ? !this.backgroundImage.equals(that.backgroundImage) : that.backgroundImage != null) {
            dataBindingHolder.setBackGroundImage(backgroundImage);
        }
        if (orderButtonVisible != that.orderButtonVisible) {
            dataBindingHolder.setOrderButtonVisibility(orderButtonVisible);
        }
        if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
            dataBindingHolder.setTitle(title.toString(dataBindingHolder.getContext()));
        }
        // Listeners are compared only by whether they are null, matching equals and hashCode.
        // Replacing one non-null listener with another therefore does not call
        // setOrderClickListener here.
        if ((orderClickListener == null) != (that.orderClickListener == null)) {
            dataBindingHolder.setOrderClickListener(orderClickListener);
        }
    }

    @Override
    public void bind(RoomServiceMenuHeaderView dataBindingHolder) {
        super.bind(dataBindingHolder);
        // A full bind sets all five values, whatever the view showed before.
        dataBindingHolder.setOpeningHours(openingHours.toString(dataBindingHolder.getContext()));
        dataBindingHolder.setBackGroundImage(backgroundImage);
        dataBindingHolder.setOrderButtonVisibility(orderButtonVisible);
        dataBindingHolder.setTitle(title.toString(dataBindingHolder.getContext()));
        dataBindingHolder.setOrderClickListener(orderClickListener);
    }

    @Override
    public void unbind(RoomServiceMenuHeaderView dataBindingHolder) {
        super.unbind(dataBindingHolder);
        // Clearing the listener keeps a recycled view from holding this model's click handler. The
        // other values are overwritten by the next bind.
        dataBindingHolder.setOrderClickListener(null);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, RoomServiceMenuHeaderView view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RoomServiceMenuHeaderView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public EpoxyModel<RoomServiceMenuHeaderView> hide() {
        super.hide();
        return this;
    }

    @Override
    public EpoxyModel<RoomServiceMenuHeaderView> show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyModel<RoomServiceMenuHeaderView> show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EpoxyModel<RoomServiceMenuHeaderView> spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public EpoxyModel<RoomServiceMenuHeaderView> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel<RoomServiceMenuHeaderView> id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EpoxyModel<RoomServiceMenuHeaderView> id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EpoxyModel<RoomServiceMenuHeaderView> id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public EpoxyModel<RoomServiceMenuHeaderView> id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public EpoxyModel<RoomServiceMenuHeaderView> id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The header always takes the whole row: the span equals the total span count, for example
        // 2 of 2.
        return totalSpanCount;
    }

    @Override
    public boolean equals(Object o) {
        // Two models are equal when the superclass state, image, button flag, title and opening
        // hours match and their listeners are both null or both non-null.
        if (o == this) return true;
        if (!(o instanceof RoomServiceMenuHeaderModel)) return false;
        if (!super.equals(o)) return false;
        RoomServiceMenuHeaderModel that = (RoomServiceMenuHeaderModel) o;
        if (backgroundImage != null ? !backgroundImage.equals(that.backgroundImage) : that.backgroundImage != null) {
            return false;
        }
        if (orderButtonVisible != that.orderButtonVisible) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (openingHours != null ? !openingHours.equals(that.openingHours) : that.openingHours != null) {
            return false;
        }
        return (orderClickListener == null) == (that.orderClickListener == null);
    }

    @Override
    public int hashCode() {
        // Mirrors equals. The listener adds only 1 or 0 for non-null or null, so two models that
        // differ only in which listener they hold hash alike. The constant zero terms are the same
        // for every model.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (backgroundImage != null ? backgroundImage.hashCode() : 0);
        result = 31 * result + (orderButtonVisible ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (openingHours != null ? openingHours.hashCode() : 0);
        result = 31 * result + (orderClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RoomServiceMenuHeaderModel_{" +
                "backGroundImage_Image=" + backgroundImage +
                ", orderButtonVisibility_Boolean=" + orderButtonVisible +
                ", title_StringAttributeData=" + title +
                ", openingHours_StringAttributeData=" + openingHours +
                ", orderClickListener_OnClickListener=" + orderClickListener +
                "}" + super.toString();
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
