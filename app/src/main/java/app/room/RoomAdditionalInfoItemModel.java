/*
 * Epoxy model that builds a RoomAdditionalInfoRow in code and fills it with one item string.
 * Setters chain and return the builder. equals and hashCode over the item let Epoxy diff rows, and
 * the two-argument bind uses the same comparison to skip rewriting unchanged text. A one-bit flag
 * records whether setItem ran, and addTo rejects the model without it. The row always spans the
 * full grid width and never comes from a layout resource.
 */
package app.room;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;

/**
 * A custom {@link EpoxyModel} for rows in the Room Additional Info Row.
 */
public class RoomAdditionalInfoItemModel extends EpoxyModel<RoomAdditionalInfoRow> implements
        GeneratedModel<RoomAdditionalInfoRow>, RoomAdditionalInfoItemModelBuilder {
    /**
     * Bit 0 is set by setItem, cleared by reset and checked in addTo.
     */
    public final BitSet assignedFlags = new BitSet(1);
    public String item;

    public RoomAdditionalInfoItemModelBuilder setItem(String item) {
        assignedFlags.set(0);
        // onMutation is reported to the base class before the field changes; passing null still
        // sets bit 0, so a null item passes the addTo check.
        onMutation();
        this.item = item;
        return this;
    }

    public RoomAdditionalInfoItemModelBuilder setIdText(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public int getDefaultLayout() {
        // No layout resource exists: the row is created by buildView, and layout() throws for the
        // same reason.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void bind(RoomAdditionalInfoRow object) {
        super.bind(object);
        object.setItem(item);
    }

    @Override
    public void bind(RoomAdditionalInfoRow object, EpoxyModel previousModel) {
        // A previous model of another type gives nothing to compare, so every property is bound.
        if (!(previousModel instanceof RoomAdditionalInfoItemModel)) {
            super.bind(object);
            object.setItem(item);
            return;
        }

        RoomAdditionalInfoItemModel that = (RoomAdditionalInfoItemModel) previousModel;
        super.bind(object);
        // Null-aware comparison: setItem runs only when the text changed, so rebinding "Parking"
        // over "Parking" leaves the row untouched.
        if (item != null ? !item.equals(that.item) : that.item != null) {
            object.setItem(item);
        }
    }

    @Override
    public View buildView(ViewGroup parent) {
        RoomAdditionalInfoRow view = new RoomAdditionalInfoRow(parent.getContext());
        // Full width, height sized to content.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the total span count makes the row fill a whole line of a grid, for example 3
        // of 3 spans.
        return totalSpanCount;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RoomAdditionalInfoItemModel)) {
            return false;
        }
        // super.equals compares the base model state, such as the id, before the item is compared.
        if (!super.equals(o)) {
            return false;
        }
        RoomAdditionalInfoItemModel that = (RoomAdditionalInfoItemModel) o;

        if (item != null ? !item.equals(that.item) : that.item != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // These four terms add zero and only multiply by 31, so the hash depends on the base hash
        // and the item alone.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (item != null ? item.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RoomAdditionalInfoItemModel_{"
                + "item_String=" + item
                + "}"
                + super.toString();
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final RoomAdditionalInfoRow object,
                              final int position) {

        // Compares against the state captured when the model was added, so changing the item after
        // addTo is reported here before binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public void handlePostBind(final RoomAdditionalInfoRow object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }



    @Override
    public RoomAdditionalInfoItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RoomAdditionalInfoItemModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public RoomAdditionalInfoItemModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RoomAdditionalInfoItemModel id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public RoomAdditionalInfoItemModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public RoomAdditionalInfoItemModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RoomAdditionalInfoItemModel layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public RoomAdditionalInfoItemModel show() {
        super.show();
        return this;
    }

    @Override
    public RoomAdditionalInfoItemModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public RoomAdditionalInfoItemModel hide() {
        super.hide();
        return this;
    }

    @Override
    public RoomAdditionalInfoItemModel reset() {
        // Clearing the flag means a reset model must get setItem again before addTo accepts it.
        assignedFlags.clear();
        item = null;
        super.reset();
        return this;
    }

    @Override
    public RoomAdditionalInfoItemModel spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }


    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // The check runs after super.addTo, so the model is already added when a missing item
        // throws.
        if (!assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for setItem");
        }

    }

    @Override
    public void unbind(RoomAdditionalInfoRow object) {
        super.unbind(object);

    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RoomAdditionalInfoRow object) {
        super.onVisibilityStateChanged(visibilityState, object);

    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RoomAdditionalInfoRow object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);

    }


}
