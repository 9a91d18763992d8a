/*
 * An Epoxy model that builds a CardHeaderTitleView in code and binds an optional background image
 * and a required title to it. Setters call onMutation and return the builder so calls chain.
 * setTitle marks in assignedFields that a title was given, and addTo rejects models without one.
 * Binding either applies every field or, when given a previous model of this type, re-applies only
 * the fields that differ. equals and hashCode cover both fields, which the pre- and post-bind
 * hooks rely on to detect changes made after the model was added.
 */
package app.ui.models;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import com.elvavio.normerex.domain.model.Image;

import java.util.BitSet;

public class CardHeaderWithTitleModel extends EpoxyModel<CardHeaderTitleView> implements GeneratedModel<CardHeaderTitleView>, CardHeaderWithTitleModelBuilder {
    // fields

    public Image  backGroundImage = null;
    /**
     * The title is kept as attribute data and turned into text against a Context at bind time;
     * reset replaces it with a fresh instance.
     */
    public StringAttributeData  title = new StringAttributeData();

    /**
     * Bit 1 records that setTitle was called; bit 0 is never set here because the background image
     * is optional.
     */
    public final BitSet assignedFields = new BitSet(2);

    @Override()
    public int getViewType() {
        return 0;
    }

    @Override()
    public void bind(CardHeaderTitleView object) {
        super.bind(object);
        object.setBackGroundImage(this.backGroundImage);
        // The title is resolved with the view's own Context, so string resources follow that
        // view's configuration.
        object.setTitle(title.toString(object.getContext()));
    }

    @Override()
    public View buildView(ViewGroup parent) {
        // The view is created in code at full width and wrap-content height, which is why layout
        // and getDefaultLayout throw.
        CardHeaderTitleView v = new CardHeaderTitleView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override()
    public void handlePostBind(CardHeaderTitleView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override()
    public void handlePreBind(EpoxyViewHolder holder, CardHeaderTitleView object, int position) {
        // Throws if a setter ran after addTo, because the model's hash must match the one recorded
        // when it was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public EpoxyModel<CardHeaderTitleView> id(long id) {
        super.id(id);
        return this;
    }

    public EpoxyModel<CardHeaderTitleView> layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public EpoxyModel<CardHeaderTitleView> spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override()
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
            // The header always takes the full row in a grid, for example 3 of 3 columns.
            return totalSpanCount;
    }

    @Override()
    public void unbind(CardHeaderTitleView object) {
        super.unbind(object);
    }

    @Override()
    public void bind(CardHeaderTitleView object, EpoxyModel previousModel) {
        // With a previous model of the same type, only changed fields are pushed; for example, the
        // same image with a new title calls setTitle only.
        if ((previousModel instanceof CardHeaderWithTitleModel)) {
            CardHeaderWithTitleModel that = (CardHeaderWithTitleModel) previousModel;
            super.bind(object);
            if ((this.backGroundImage != null ? !this.backGroundImage.equals(that.backGroundImage) : that.backGroundImage != null)) {
                object.setBackGroundImage(this.backGroundImage);
            }
            if ((this.title != null ? !this.title.equals(that.title) : that.title != null)) {
                object.setTitle(title.toString(object.getContext()));
            }
        } else {
            super.bind(object);
            object.setBackGroundImage(this.backGroundImage);
            object.setTitle(title.toString(object.getContext()));
        }
    }

    public CardHeaderWithTitleModelBuilder setId(CharSequence id) {
        super.id(id);
        return this;
    }

    public CardHeaderWithTitleModelBuilder setBackGroundImage(Image backGroundImage) {
        // onMutation runs before the field changes, so Epoxy can reject edits to a model that was
        // already added.
        onMutation();
        this.backGroundImage = backGroundImage;
        return this;
    }

    public CardHeaderWithTitleModelBuilder setTitle(CharSequence title) {
        onMutation();
        // The bit is set before the null check, so a null title still marks the field as assigned
        // even though an exception follows.
        this.assignedFields.set(1);
        if (title == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        this.title.setValue(title);
        return this;
    }

    public EpoxyModel<CardHeaderTitleView> hide() {
        super.hide();
        return this;
    }

    public EpoxyModel<CardHeaderTitleView> id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public EpoxyModel<CardHeaderTitleView> show() {
        super.show();
        return this;
    }

    public EpoxyModel<CardHeaderTitleView> show(boolean show) {
        super.show(show);
        return this;
    }

    public EpoxyModel<CardHeaderTitleView> id(CharSequence id) {
        super.id(id);
        return this;
    }

    public EpoxyModel<CardHeaderTitleView> id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public EpoxyModel<CardHeaderTitleView> id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public EpoxyModel<CardHeaderTitleView> id(Number... other) {
        super.id(other);
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CardHeaderTitleView view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    public void onVisibilityStateChanged(int visibilityState, CardHeaderTitleView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override()
    public void addTo(EpoxyController controller) {
        // The title requirement is checked after the base addTo and debug registration, so a
        // missing title throws only once those calls have run.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedFields.get(1)){
            throw new IllegalStateException("A value is required for setTitle");
        }
    }

    @Override()
    public EpoxyModel<CardHeaderTitleView> reset() {
        // Clearing the bits means that after reset the model needs setTitle again before addTo
        // will succeed.
        assignedFields.clear();
        this.backGroundImage = null;
        this.title = new StringAttributeData();
        super.reset();
        return this;
    }

    @Override()
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CardHeaderWithTitleModel)) return false;
        if (!super.equals(o)) return false;
        CardHeaderWithTitleModel that = (CardHeaderWithTitleModel) o;
        // Two null fields count as equal; otherwise Image.equals and StringAttributeData.equals
        // decide.
        if ((backGroundImage != null ? !backGroundImage.equals(that.backGroundImage) : that.backGroundImage != null)) return false;
        if ((title != null ? !title.equals(that.title) : that.title != null)) return false;
        return true;
    }

    @Override()
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override()
    public int hashCode() {
        int result = super.hashCode();
        // The four zero terms only multiply the base hash by 31 each time; the image and title
        // hashes are what vary between models with the same base.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (backGroundImage != null ? backGroundImage.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

    @Override()
    public String toString() {
        return "CardHeaderWithTitleModel_{"
                + "backGroundImage_Image=" + backGroundImage
                + ", title_StringAttributeData=" + title
                + "}"
                + super.toString()
                ;
    }
}
