/*
 * Describes one full-width booking button row in an Epoxy list, holding whether the button is
 * enabled and its title. The controller adds the model through addTo, which fails unless setTitle
 * was called. Epoxy then builds an InactiveBookingButtonView in code and binds it, either fully or
 * only the fields that differ from the previous model, and later unbinds it. The pre-bind and
 * post-bind hooks check that the model did not change after being added. equals and hashCode cover
 * buttonEnabled and title so Epoxy's diffing can tell rows apart.
 */
package app.booking;

import android.view.View;
import android.view.ViewGroup;

import java.util.BitSet;
import java.util.Objects;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

public class BookingButtonModel extends EpoxyModel implements GeneratedModel, BookingButtonModelBuilder {
    /**
     * Records which attributes were set through setters. Only bit 1 (title) is ever set, by
     * setTitle; addTo requires it and reset clears it.
     */
    public final BitSet changedFields = new BitSet(3);
    /**
     * Starts enabled; reset restores true.
     */
    public boolean buttonEnabled = true;
    public StringAttributeData title = new StringAttributeData();

    /**
     * Partial bind after a model change. If the previous model is of this class, only values that
     * differ are pushed: enabled true over a previous false calls setButtonEnabled(true), and an
     * equal title is left alone. Otherwise it falls back to the full bind.
     */
    @Override
    public void bind(Object obj, EpoxyModel previousModel) {
        InactiveBookingButtonView inactiveBookingButtonView = (InactiveBookingButtonView) obj;
        if (!(previousModel instanceof BookingButtonModel)) {
            bind(inactiveBookingButtonView);
        } else {
            BookingButtonModel previous = (BookingButtonModel) previousModel;
            super.bind((Object) inactiveBookingButtonView);
            boolean enabled = this.buttonEnabled;
            if (enabled != previous.buttonEnabled) {
                inactiveBookingButtonView.setButtonEnabled(enabled);
            }
            StringAttributeData stringAttributeData = this.title;
            StringAttributeData previousTitle = previous.title;
            // Only rebind the title when it differs from the previously bound model
            if (stringAttributeData != null ? !stringAttributeData.equals(previousTitle) : previousTitle != null) {
                inactiveBookingButtonView.setTitle(this.title.toString(inactiveBookingButtonView.getContext()));
            }
        }
    }

    /**
     * Both hooks fail with their message if the model was mutated after being added to the
     * controller: the post-bind hook catches changes made during binding, the pre-bind hook
     * changes made before it.
     */
    @Override
    public void handlePostBind(Object obj, int i2) {
        InactiveBookingButtonView inactiveBookingButtonView = (InactiveBookingButtonView) obj;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i2);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int i2) {
        InactiveBookingButtonView inactiveBookingButtonView = (InactiveBookingButtonView) obj;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i2);
    }

    /**
     * This override and the other hide, show, id and spanSizeOverride overrides delegate to
     * EpoxyModel and return this so calls can be chained.
     */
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

    /**
     * Views come only from buildView, so a layout resource can't be set; getDefaultLayout refuses
     * the same way.
     */
    @Override
    public EpoxyModel layout(int i2) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i2, int i3, Object obj) {
        super.onVisibilityChanged(f, f2, i2, i3, (InactiveBookingButtonView) obj);
    }

    @Override
    public void onVisibilityStateChanged(int i2, Object obj) {
        super.onVisibilityStateChanged(i2, (InactiveBookingButtonView) obj);
    }

    /**
     * Restores every attribute to its default and clears the set flags, so a reused model needs
     * setTitle again before addTo will accept it.
     */
    @Override
    public EpoxyModel reset() {
        this.changedFields.clear();
        this.buttonEnabled = true;
        this.title = new StringAttributeData();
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

    /**
     * Drops the click listener so a recycled view does not keep one from this row.
     */
    @Override
    public void unbind(Object obj) {
        InactiveBookingButtonView inactiveBookingButtonView = (InactiveBookingButtonView) obj;
        super.unbind(inactiveBookingButtonView);
        inactiveBookingButtonView.setClickListener(null);
    }

    @Override
    public EpoxyModel id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public EpoxyModel show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public void bind(Object obj) {
        bind((InactiveBookingButtonView) obj);
    }

    /**
     * Full bind that writes all three view attributes. The title text is resolved with the view's
     * context at bind time.
     */
    public void bind(InactiveBookingButtonView inactiveBookingButtonView) {
        super.bind((Object) inactiveBookingButtonView);
        inactiveBookingButtonView.setButtonEnabled(this.buttonEnabled);
        inactiveBookingButtonView.setClickListener(null);
        inactiveBookingButtonView.setTitle(this.title.toString(inactiveBookingButtonView.getContext()));
    }

    @Override
    public EpoxyModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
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

    /**
     * Creates the view in code. -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the
     * button spans the list's width.
     */
    @Override
    public View buildView(ViewGroup viewGroup) {
        InactiveBookingButtonView inactiveBookingButtonView = new InactiveBookingButtonView(viewGroup.getContext());
        inactiveBookingButtonView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return inactiveBookingButtonView;
    }

    /**
     * The model is added first, and only then is it validated. If setTitle was never called (bit 1
     * unset), this throws IllegalStateException.
     */
    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        if (!this.changedFields.get(1)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
    }

    /**
     * Sets a string id and returns the builder type so calls can be chained.
     */
    public BookingButtonModelBuilder withId(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    /**
     * Equality rests on EpoxyModel's own comparison plus buttonEnabled and title. changedFields is
     * not compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BookingButtonModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        BookingButtonModel bookingButtonModel = (BookingButtonModel) obj;
        Objects.requireNonNull(bookingButtonModel);
        if (this.buttonEnabled != bookingButtonModel.buttonEnabled) {
            return false;
        }
        StringAttributeData stringAttributeData = this.title;
        if (stringAttributeData == null ? bookingButtonModel.title != null : !stringAttributeData.equals(bookingButtonModel.title)) {
            return false;
        }
        return true;
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Returns the total span count it receives, so in a grid the row takes a whole line.
     */
    @Override
    public int getSpanSize(int i2, int i3, int i4) {
        return i2;
    }

    /**
     * Uses a fixed view type of 0 instead of a layout id, since no layout resource exists.
     */
    @Override
    public int getViewType() {
        return 0;
    }

    /**
     * Mixes in the same fields that equals compares, so equal models hash alike.
     */
    @Override
    public int hashCode() {
        int hashCode = ((((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (this.buttonEnabled ? 1 : 0)) * 31;
        StringAttributeData stringAttributeData = this.title;
        return ((hashCode + (stringAttributeData != null ? stringAttributeData.hashCode() : 0)) * 31) + 0;
    }

    @Override
    public String toString() {
        StringBuilder G = new StringBuilder("BookingButtonInActiveModel_{buttonEnabled_Boolean=");
        G.append(this.buttonEnabled);
        G.append(", title_StringAttributeData=");
        G.append(this.title);
        G.append(", clickListener_OnClickListener=");
        G.append((Object) null);
        G.append("}");
        G.append(super.toString());
        return G.toString();
    }

    /**
     * onMutation lets EpoxyModel reject changes to a model already added to a controller. Only
     * after that is the title marked as set (bit 1) and the text written into the existing
     * StringAttributeData.
     */
    public BookingButtonModelBuilder setTitle(CharSequence charSequence) {
        onMutation();
        this.changedFields.set(1);
        StringAttributeData stringAttributeData = this.title;
        stringAttributeData.setValue(charSequence);
        return this;
    }
}
