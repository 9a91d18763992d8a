/*
 * Holds a rubric header's display state and pushes it onto a RubricMelvoTorHeader view that it
 * builds in code. That state is a background image, an order button flag, a title and a click
 * listener, alongside four lifecycle listeners. Every setter calls onMutation, changes one field
 * and returns this. The title setters also mark bit 2 of the assigned-attribute set, and addTo
 * rejects a model on which that bit was never set. bind writes all four display attributes to the
 * view, while the two-argument bind writes only those that differ from the previous model. equals
 * and hashCode compare values but look only at whether each listener is present, and the second
 * bind uses the same rule for the click listener.
 */
package com.elvavio.normerex.ui.melvotor.rubric;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.elvavio.normerex.domain.model.Image;

import java.util.BitSet;

/**
 * Epoxy model for {@link RubricMelvoTorHeader}, configured through
 * {@link RubricMelvoTorHeaderModelBuilder}.
 */
public class RubricMelvoTorHeaderModel_ extends EpoxyModel<RubricMelvoTorHeader>
        implements GeneratedModel<RubricMelvoTorHeader>, RubricMelvoTorHeaderModelBuilder {

    /**
     * Called from handlePostBind once the view has been populated; only whether it is set affects
     * equals and hashCode.
     */
    private OnModelBoundListener<RubricMelvoTorHeaderModel_, RubricMelvoTorHeader> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<RubricMelvoTorHeaderModel_, RubricMelvoTorHeader> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<RubricMelvoTorHeaderModel_, RubricMelvoTorHeader> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<RubricMelvoTorHeaderModel_, RubricMelvoTorHeader> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Records which attributes were explicitly assigned. Only index 2, the title, is set and
     * checked in this class, and reset clears it.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

    /**
     * Defaults to null, and bind passes that null to the view as well.
     */
    @Nullable
    private Image backGroundImage_Image = null;

    private boolean orderButtonVisibility_Boolean = false;

    /**
     * Starts as an empty StringAttributeData rather than null, so bind and getTitle can resolve it
     * directly; reset replaces it with a fresh instance.
     */
    @Nullable
    private StringAttributeData title_StringAttributeData = new StringAttributeData();

    /**
     * The one listener handed to the view; model-aware listeners are wrapped into this type before
     * they are stored.
     */
    @Nullable
    private View.OnClickListener clickListener_OnClickListener = null;

    /**
     * Register a lifecycle listener that will be called when this model is bound to a view.
     */
    @Override
    public RubricMelvoTorHeaderModel_ onBind(
            OnModelBoundListener<RubricMelvoTorHeaderModel_, RubricMelvoTorHeader> onModelBoundListener) {
        // Every setter calls onMutation before touching state, which gives the base model a chance
        // to check the change.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    /**
     * Register a lifecycle listener that will be called when this model is unbound from a view.
     */
    @Override
    public RubricMelvoTorHeaderModel_ onUnbind(
            OnModelUnboundListener<RubricMelvoTorHeaderModel_, RubricMelvoTorHeader> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    /**
     * Register a lifecycle listener that will be called when the visibility state of this model's
     * bound view changes.
     */
    @Override
    public RubricMelvoTorHeaderModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<RubricMelvoTorHeaderModel_, RubricMelvoTorHeader> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    /**
     * Register a lifecycle listener that will be called when the visibility percent of this model's
     * bound view changes.
     */
    @Override
    public RubricMelvoTorHeaderModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<RubricMelvoTorHeaderModel_, RubricMelvoTorHeader> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // The view is built in buildView, so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Every title overload sets bit 2, so adding a model on which no title setter was called
        // throws here, even though the title field already holds an empty value.
        if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
    }

    @Override
    public RubricMelvoTorHeaderModel_ backGroundImage(Image backGroundImage) {
        onMutation();
        this.backGroundImage_Image = backGroundImage;
        return this;
    }

    @Nullable
    public Image backGroundImage() {
        return backGroundImage_Image;
    }

    @Override
    public RubricMelvoTorHeaderModel_ orderButtonVisibility(boolean orderButtonVisibility) {
        onMutation();
        this.orderButtonVisibility_Boolean = orderButtonVisibility;
        return this;
    }

    public boolean orderButtonVisibility() {
        return orderButtonVisibility_Boolean;
    }

    public RubricMelvoTorHeaderModel_ title(CharSequence title) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        if (title == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        // Plain text replaces any previously set string or plurals resource
        StringAttributeData titleData = this.title_StringAttributeData;
        titleData.c = title;
        titleData.d = 0;
        titleData.e = 0;
        return this;
    }

    @Override
    public RubricMelvoTorHeaderModel_ title(@StringRes int titleRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        // Stores only the resource id with no format arguments; the text is resolved against a
        // Context later, in bind or getTitle.
        this.title_StringAttributeData.setValue(titleRes, null);
        return this;
    }

    @Override
    public RubricMelvoTorHeaderModel_ title(@StringRes int titleRes, Object... titleFormatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        this.title_StringAttributeData.setValue(titleRes, titleFormatArgs);
        return this;
    }

    @Override
    public RubricMelvoTorHeaderModel_ titleQuantityRes(@PluralsRes int titleRes, int pluralCount,
            Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        // pluralCount selects the quantity form and formatArgs fill its placeholders; the string
        // is not looked up until it is bound.
        this.title_StringAttributeData.setValue(titleRes, pluralCount, formatArgs);
        return this;
    }

    @Nullable
    public CharSequence getTitle(Context context) {
        // Resolves whichever form was set last (plain text, string resource or plurals) using the
        // given Context.
        return this.title_StringAttributeData.toString(context);
    }

    @Override
    public RubricMelvoTorHeaderModel_ clickListener(
            @Nullable OnModelClickListener<RubricMelvoTorHeaderModel_, RubricMelvoTorHeader> clickListener) {
        onMutation();
        if (clickListener == null) {
            this.clickListener_OnClickListener = null;
        } else {
            // Wraps the model-aware listener as a plain View.OnClickListener, so both
            // clickListener overloads share one field and bind has a single type to pass on.
            this.clickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    public RubricMelvoTorHeaderModel_ clickListener(@Nullable View.OnClickListener clickListener) {
        onMutation();
        this.clickListener_OnClickListener = clickListener;
        return this;
    }

    @Nullable
    public View.OnClickListener clickListener() {
        return clickListener_OnClickListener;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final RubricMelvoTorHeader object,
            final int position) {
        // Runs before the view is populated and fails if the model's state differs from when it
        // was added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public void handlePostBind(final RubricMelvoTorHeader object, int position) {
        // The user's bound listener runs first; the validation after it then catches any change
        // that listener made to the model during binding.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void bind(final RubricMelvoTorHeader object) {
        // Full bind: all four attributes are written, and the title is resolved with the view's
        // own Context.
        super.bind(object);
        object.setClickListener(this.clickListener_OnClickListener);
        object.setBackGroundImage(this.backGroundImage_Image);
        object.setOrderButtonVisibility(this.orderButtonVisibility_Boolean);
        object.setTitle(this.title_StringAttributeData.toString(object.getContext()));
    }

    // Only pushes the attributes that differ from the previously bound model
    @Override
    public void bind(final RubricMelvoTorHeader object, EpoxyModel previousModel) {
        // A previous model of another type shares no comparable state, so every attribute is
        // written through the full bind.
        if (!(previousModel instanceof RubricMelvoTorHeaderModel_)) {
            bind(object);
            return;
        }
        RubricMelvoTorHeaderModel_ that = (RubricMelvoTorHeaderModel_) previousModel;
        super.bind(object);
        // Listeners are compared by presence only, matching equals, so the view is updated here
        // only when a listener is added or removed.
        if ((this.clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
            object.setClickListener(this.clickListener_OnClickListener);
        }
        // Null-safe comparison: the image is written when exactly one side is null or when both
        // are set and not equal.
        if (this.backGroundImage_Image != null ? !this.backGroundImage_Image.equals(that.backGroundImage_Image) : that.backGroundImage_Image != null) {
            object.setBackGroundImage(this.backGroundImage_Image);
        }
        if (this.orderButtonVisibility_Boolean != that.orderButtonVisibility_Boolean) {
            object.setOrderButtonVisibility(this.orderButtonVisibility_Boolean);
        }
        // Compares the stored title data before resolving it, so the string lookup runs only when
        // the title data actually differ.
        if (this.title_StringAttributeData != null ? !this.title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
            object.setTitle(this.title_StringAttributeData.toString(object.getContext()));
        }
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The header always spans the full row; with 3 columns this returns 3 whatever the
        // position or item count.
        return totalSpanCount;
    }

    @Override
    public RubricMelvoTorHeader buildView(ViewGroup parent) {
        // The view is created in code, at full parent width and with a height that wraps its
        // content.
        RubricMelvoTorHeader v = new RubricMelvoTorHeader(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void unbind(RubricMelvoTorHeader object) {
        // Base unbind and the user's unbind listener run first; the click listener is then cleared
        // so the recycled view keeps no reference to this model's handler.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setClickListener(null);
    }

    /**
     * The visibility, span and id overrides below call the base method and return this, so chained
     * calls keep this concrete model type.
     */
    @Override
    public RubricMelvoTorHeaderModel_ show() {
        super.show();
        return this;
    }

    @Override
    public RubricMelvoTorHeaderModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public RubricMelvoTorHeaderModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public RubricMelvoTorHeaderModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public RubricMelvoTorHeaderModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RubricMelvoTorHeaderModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public RubricMelvoTorHeaderModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RubricMelvoTorHeaderModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public RubricMelvoTorHeaderModel_ id(@Nullable CharSequence key,
            @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public RubricMelvoTorHeaderModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RubricMelvoTorHeaderModel_ layout(@LayoutRes int layoutRes) {
        // Views are built in code, so setting a layout resource is rejected just as
        // getDefaultLayout is.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @SuppressWarnings("unchecked")
    @Override
    public RubricMelvoTorHeaderModel_ reset() {
        // Restores every field to its initial value, including a fresh title and cleared assigned
        // bits, so a title must be set again before the next addTo.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.assignedAttributes_epoxyGeneratedModel.clear();
        this.backGroundImage_Image = null;
        this.orderButtonVisibility_Boolean = false;
        this.title_StringAttributeData = new StringAttributeData();
        this.clickListener_OnClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RubricMelvoTorHeader object) {
        // The user's listener is notified before the base class handles the new visibility state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, RubricMelvoTorHeader object) {
        // Passes the visible percentages and pixel sizes on to the user's listener before the base
        // class handles them.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public String toString() {
        // Lists the four display attributes only; the lifecycle listeners are left out.
        return "RubricMelvoTorHeaderModel_{"
                + "backGroundImage_Image=" + backGroundImage_Image
                + ", orderButtonVisibility_Boolean=" + orderButtonVisibility_Boolean
                + ", title_StringAttributeData=" + title_StringAttributeData
                + ", clickListener_OnClickListener=" + clickListener_OnClickListener
                + "}"
                + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RubricMelvoTorHeaderModel_)) {
            return false;
        }
        // The base-class state must also match before the fields declared here are compared.
        if (!super.equals(o)) {
            return false;
        }
        RubricMelvoTorHeaderModel_ that = (RubricMelvoTorHeaderModel_) o;
        // Each listener counts only by presence, so two models holding different non-null
        // listeners still compare equal.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // The remaining value comparisons use the same null-safe pattern as the two-argument bind,
        // so equality and partial rebinding agree.
        if (this.backGroundImage_Image != null ? !this.backGroundImage_Image.equals(that.backGroundImage_Image) : that.backGroundImage_Image != null) {
            return false;
        }
        if (orderButtonVisibility_Boolean != that.orderButtonVisibility_Boolean) {
            return false;
        }
        if (this.title_StringAttributeData != null ? !this.title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
            return false;
        }
        if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener adds 1 or 0, so models that are equal always produce the
        // same hash. With only the bound listener set, that step adds 1 and the other three add 0.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (backGroundImage_Image != null ? backGroundImage_Image.hashCode() : 0);
        result = 31 * result + (orderButtonVisibility_Boolean ? 1 : 0);
        result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
        result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public int getViewType() {
        // Returns 0 for every instance of this model.
        return 0;
    }
}
