/*
 * Describes one full-width shop item entry for an Epoxy list. It holds an image, a required
 * description and an optional price, and it builds a ShopItemBlockView in code whose height
 * matches its parent. The builder methods at the bottom call onMutation before each change, so
 * handlePreBind and handlePostBind can detect edits made after addTo. equals and hashCode compare
 * all three fields by value and feed Epoxy's diffing, and the two-argument bind reuses those
 * comparisons to update only the parts that changed. No listeners are held, so unbind has nothing
 * to detach, and reset restores the starting values for reuse.
 */
package app.normerex.home.blocks;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.elvavio.normerex.domain.model.Image;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

public class ShopItemBlockModel extends EpoxyModel<ShopItemBlockView> implements GeneratedModel<ShopItemBlockView> {

    /**
     * Only bit 1, for the description, is ever set or checked, although three bits are allotted.
     */
    public final BitSet setFlags = new BitSet(3);

    /**
     * Holds the Image passed to setItemImageView; it may stay null because no flag requires it.
     */
    public Image itemImageView = null;

    /**
     * Required: addTo throws unless itemDescription(...) has been called.
     */
    public StringAttributeData itemDescription = new StringAttributeData();

    /**
     * Starts from an explicit null default, unlike the description, which uses the no-argument
     * constructor; no flag makes a price mandatory.
     */
    public StringAttributeData itemPrice = new StringAttributeData(null);



    @Override
    public int getDefaultLayout() {
        // No layout resource backs this model, so the view always comes from buildView.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The description check runs after registration and debug validation, so a missing
        // description throws at the end of addTo.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!setFlags.get(1)) {
            throw new IllegalStateException("A value is required for setItemDescription");
        }
    }

    /**
     * Returns this class rather than EpoxyModel, so a chain can go on to itemDescription,
     * itemPrice and itemImageView.
     */
    public ShopItemBlockModel withId(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public View buildView(ViewGroup parent) {
        ShopItemBlockView view = new ShopItemBlockView(parent.getContext());
        // Width wraps content while height is MATCH_PARENT, so the item takes the full height of
        // its parent.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ShopItemBlockView object, int position) {
        String message = "The model was changed between being added to the controller and being bound.";
        // Throws with the message above if a builder ran between addTo and this bind.
        validateStateHasNotChangedSinceAdded(message, position);

    }

    @Override
    public void handlePostBind(ShopItemBlockView object, int position) {
        String message = "The model was changed during the bind call.";
        validateStateHasNotChangedSinceAdded(message, position);

    }

    @Override
    public void bind(ShopItemBlockView view) {
        super.bind(view);
        view.setItemImageView(itemImageView);
        // Price and description are resolved against the view's context into Strings before they
        // reach the view.
        view.setItemPrice(itemPrice.toString(view.getContext()));
        view.setItemDescription(itemDescription.toString(view.getContext()));
    }

    @Override
    public void bind(ShopItemBlockView view, EpoxyModel<?> previousModel) {

        // A previous model of any other class forces the full bind of all three values.
        if (!(previousModel instanceof ShopItemBlockModel)) {
            bind(view);
            return;
        }

        ShopItemBlockModel that = (ShopItemBlockModel) previousModel;
        super.bind(view);
        // Example: if only the price changes from "4.00" to "5.00", setItemPrice alone runs and
        // the image and description setters are skipped.
        if (itemImageView != null ? !itemImageView.equals(that.itemImageView) : that.itemImageView != null) {
            view.setItemImageView(itemImageView);
        }
        if (itemPrice != null ? !itemPrice.equals(that.itemPrice) : that.itemPrice != null) {
            view.setItemPrice(itemPrice.toString(view.getContext()));
        }
        if (itemDescription != null ? !itemDescription.equals(that.itemDescription) : that.itemDescription != null) {
            view.setItemDescription(itemDescription.toString(view.getContext()));
        }

    }

    @Override
    public void unbind(ShopItemBlockView view) {
        // bind sets no listeners, so only the base unbind runs.
        super.unbind(view);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full span count makes the item fill an entire row in a grid.
        return totalSpanCount;
    }



    @Override
    public boolean equals(Object not) {
        if (this == not) {
            return true;
        }
        if (!(not instanceof ShopItemBlockModel)) {
            return false;
        }
        // The base comparison runs first and can reject the pair before any field of this class is
        // checked.
        if (!super.equals(not)) {
            return false;
        }

        ShopItemBlockModel that = (ShopItemBlockModel) not;

        if (itemImageView != null ? !itemImageView.equals(that.itemImageView)
                : that.itemImageView != null) {
            return false;
        }
        if (itemDescription != null ? !itemDescription.equals(that.itemDescription)
                : that.itemDescription != null) {
            return false;
        }
        if (itemPrice != null ? !itemPrice.equals(that.itemPrice)
                : that.itemPrice != null) {
            return false;
        }
        // All three fields matched, so the models count as equal for diffing and no rebind is
        // needed.
        return true;
    }

    /**
     * For a base hash h, the four zero terms give h × 923521. Image, description and price then
     * each multiply the running value by 31 and add their own hash, or 0 when null, with int
     * overflow wrapping.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four fixed zero terms precede the model's own fields
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (itemImageView != null ? itemImageView.hashCode() : 0);
        result = 31 * result + (itemDescription != null ? itemDescription.hashCode() : 0);
        result = 31 * result + (itemPrice != null ? itemPrice.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ShopItemBlockModel_{" +
                "itemImageView_Image=" + itemImageView +
                ", itemDescription_StringAttributeData=" + itemDescription +
                ", itemPrice_StringAttributeData=" + itemPrice +
                "}" + super.toString();
    }

    @Override
    public int getViewType() {
        // Returns 0 rather than a layout id, since this model has no layout resource.
        return 0;
    }

    @Override
    public EpoxyModel<ShopItemBlockView> show() {
        // These overrides only delegate and return this, typed as EpoxyModel, so a chain after
        // them loses this class's builder methods.
        super.show();
        return this;
    }

    @Override
    public EpoxyModel<ShopItemBlockView> show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EpoxyModel<ShopItemBlockView> hide() {
        super.hide();
        return this;
    }

    @Override
    public EpoxyModel<ShopItemBlockView> spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public EpoxyModel<ShopItemBlockView> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel<ShopItemBlockView> id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EpoxyModel<ShopItemBlockView> id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EpoxyModel<ShopItemBlockView> id(@Nullable CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public EpoxyModel<ShopItemBlockView> id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public EpoxyModel<ShopItemBlockView> id(@Nullable Number[] ids) {
        super.id(ids);
        return this;
    }

    @Override
    public EpoxyModel<ShopItemBlockView> layout(@LayoutRes int layoutRes) {
        // Rejects any layout, matching getDefaultLayout, because the view is built in code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public EpoxyModel<ShopItemBlockView> reset() {
        // Clearing the flags means a reused model must get a description again before addTo
        // passes.
        setFlags.clear();
        itemImageView = null;

        itemDescription = new StringAttributeData();

        // Recreated with the same null default as the field initializer, so a reset model starts
        // out like a new one.
        itemPrice = new StringAttributeData(null);

        super.reset();
        return this;
    }



    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, ShopItemBlockView view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ShopItemBlockView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    public ShopItemBlockModel itemDescription(CharSequence itemDescription) {
        // The flag is set and onMutation runs before the value is written into the existing
        // StringAttributeData, so an edit after adding is detected.
        setFlags.set(1);
        onMutation();
        this.itemDescription.setValue(itemDescription);
        return this;
    }

    public ShopItemBlockModel itemPrice(CharSequence itemPrice) {
        // No flag is set here, so leaving the price unset is allowed.
        onMutation();
        this.itemPrice.setValue(itemPrice);
        return this;
    }

    /**
     * onMutation runs before the field changes, so the state check in the bind hooks can catch the
     * change.
     */
    public ShopItemBlockModel itemImageView(Image itemImageView) {
        onMutation();
        this.itemImageView = itemImageView;
        return this;
    }
}
