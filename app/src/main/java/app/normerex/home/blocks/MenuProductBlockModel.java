/*
 * Describes one list item showing an image, a description and a price, and pushes them onto a
 * MenuProductBlockView that it builds in code. The controller sets the attributes through the
 * chained setters, and addTo then requires that a description was given. Binding either applies
 * all three attributes or, against a previous model of the same class, only the ones that differ.
 * equals and hashCode cover the same three attributes. The model holds no listeners and does not
 * override getSpanSize, so the library's default span applies.
 */
package app.normerex.home.blocks;

import android.view.View;
import android.view.ViewGroup;

import com.elvavio.normerex.domain.model.Image;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

public class MenuProductBlockModel extends EpoxyModel<app.normerex.home.blocks.MenuProductBlockView> implements GeneratedModel<app.normerex.home.blocks.MenuProductBlockView> {
    /**
     * Bits follow field order: image 0, itemDescription 1, itemPrice 2. Only bit 1 is set and
     * checked.
     */
    public final BitSet assignedFlags = new BitSet(3);

    public Image image;

    public StringAttributeData itemDescription;

    public StringAttributeData itemPrice;

    public MenuProductBlockModel() {
        super();
        image = null;
        itemDescription = new StringAttributeData();
        // The cast selects the constructor that takes a string default, here null.
        // itemDescription's holder starts empty, and only the description is required by addTo.
        itemPrice = new StringAttributeData((String)(null));
    }

    @Override
    public void bind(app.normerex.home.blocks.MenuProductBlockView view, EpoxyModel<?> previousModel) {
        // With no comparable previous model, every attribute is applied.
        if (!(previousModel instanceof app.normerex.home.blocks.MenuProductBlockModel)) {
            bind(view);
            return;
        }
        app.normerex.home.blocks.MenuProductBlockModel that = (app.normerex.home.blocks.MenuProductBlockModel) previousModel;
        super.bind(view);
        // Each attribute is compared with equals, null-safe, and only differing ones reach the
        // view; for example, a new price with the same image and description calls only
        // setItemPrice.
        if (this.image != null ? !this.image.equals(that.image) : that.image != null) {
            view.setItemImageView(this.image);
        }
        if (this.itemPrice != null ? !this.itemPrice.equals(that.itemPrice) : that.itemPrice != null) {
            // The price holder is resolved against the view's context; if it was never set, its
            // null default is what gets resolved.
            view.setItemPrice(this.itemPrice.toString(view.getContext()));
        }
        if (this.itemDescription != null ? !this.itemDescription.equals(that.itemDescription) : that.itemDescription != null) {
            view.setItemDescription(this.itemDescription.toString(view.getContext()));
        }
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Bit 1 is set only by itemDescription(...), so a model that never got a description, or
        // was reset since, fails here, even if a price and image were set.
        if (!assignedFlags.get(1)) {
            throw new IllegalStateException("A value is required for setItemDescription");
        }
    }

    /**
     * Same as id(CharSequence), but returns this concrete type so the chained setters stay
     * available.
     */
    public app.normerex.home.blocks.MenuProductBlockModel withId(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder,
            app.normerex.home.blocks.MenuProductBlockView view, int position) {
        // Fails with the given message if the model's state differs from when it was added, for
        // example after a setter ran following addTo.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(app.normerex.home.blocks.MenuProductBlockView view, int position) {
        // The same check after bind, which catches changes made during the bind call.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void bind(app.normerex.home.blocks.MenuProductBlockView view) {
        // The full bind sends all three attributes, so a recycled view gets each of them from this
        // model.
        super.bind(view);
        view.setItemImageView(image);
        view.setItemPrice(itemPrice.toString(view.getContext()));
        view.setItemDescription(itemDescription.toString(view.getContext()));
    }

    @Override
    public void unbind(app.normerex.home.blocks.MenuProductBlockView view) {
        // With no listeners to clear, release needs only the base step.
        super.unbind(view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            app.normerex.home.blocks.MenuProductBlockView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, app.normerex.home.blocks.MenuProductBlockView view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
                visibleWidth, view);
    }

    @Override
    public int getDefaultLayout() {
        // The view is built in code by buildView, so a layout resource is never used and asking
        // for one fails.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public EpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public EpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyModel show(boolean hide) {
        super.show(hide);
        return this;
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public EpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EpoxyModel layout(int arg0) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public EpoxyModel reset() {
        // Restores the constructor defaults, the null price default included, and clears bit 1, so
        // a description is required again before the next addTo.
        assignedFlags.clear();
        image = null;
        itemDescription = new StringAttributeData();
        itemPrice = new StringAttributeData((String)(null));
        super.reset();
        return this;
    }

    @Override
    public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0) {
        super.spanSizeOverride(arg0);
        return this;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public View buildView(ViewGroup parent) {
        // The view is made with the parent's context and wraps its content in both directions.
        app.normerex.home.blocks.MenuProductBlockView view = new app.normerex.home.blocks.MenuProductBlockView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof app.normerex.home.blocks.MenuProductBlockModel)) {
            return false;
        }
        // super.equals compares the base model state before the three attributes are checked.
        if (!super.equals(o)) {
            return false;
        }
        app.normerex.home.blocks.MenuProductBlockModel that = (app.normerex.home.blocks.MenuProductBlockModel) o;
        if (this.image != null ? !this.image.equals(that.image) : that.image != null) {
            return false;
        }
        if (this.itemDescription != null ? !this.itemDescription.equals(that.itemDescription) : that.itemDescription != null) {
            return false;
        }
        if (this.itemPrice != null ? !this.itemPrice.equals(that.itemPrice) : that.itemPrice != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four slots that always hash to 0
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        // Each attribute folds in as 31 * result plus its hash, with 0 for null, in the same order
        // as equals checks them.
        result = 31 * result + (image != null ? image.hashCode() : 0);
        result = 31 * result + (itemDescription != null ? itemDescription.hashCode() : 0);
        result = 31 * result + (itemPrice != null ? itemPrice.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MenuProductBlockModel_{" +
                "itemImageView_Image=" + image +
                ", itemDescription_StringAttributeData=" + itemDescription +
                ", itemPrice_StringAttributeData=" + itemPrice +
                "}" + super.toString();
    }

    public MenuProductBlockModel itemDescription(CharSequence itemDescription) {
        // Marks the description as given for addTo. The text is stored in the existing holder
        // rather than a new one.
        assignedFlags.set(1);
        onMutation();
        this.itemDescription.setValue(itemDescription);
        return this;
    }

    public MenuProductBlockModel itemPrice(CharSequence itemPrice) {
        // No flag is set, so the price is optional and keeps its null default if this is never
        // called.
        onMutation();
        this.itemPrice.setValue(itemPrice);
        return this;
    }

    public MenuProductBlockModel image(Image image) {
        // onMutation runs before the store so a change after the model was added can be detected.
        onMutation();
        this.image = image;
        return this;
    }
}
