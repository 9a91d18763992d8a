/*
 * Describes one full-width list item with an image, a title, a duration, a wishlist flag, a button
 * mode, a go-button visibility switch and three click listeners. It pushes these onto a
 * ReadyToGoBlockView that it builds in code. A controller fills the model through the chained
 * setters, and addTo requires that both buttonMode and title were set. Binding applies every
 * attribute or, against a previous model of the same class, only those that differ. showGoButton
 * is not passed to a setter; it switches the visibility of the view's goButton directly. equals
 * and hashCode use all nine attributes, counting clickListener and onBookClickListener only by
 * whether they are null.
 */
package app.normerex.home.blocks;

import android.view.View;
import android.view.ViewGroup;

import com.elvavio.normerex.domain.model.Image;

import app.activities.model.ButtonMode;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

public class ReadyToGoBlockModel extends EpoxyModel<app.normerex.home.blocks.ReadyToGoBlockView> implements GeneratedModel<app.normerex.home.blocks.ReadyToGoBlockView> {
    /**
     * Bits follow field order: image 0, duration 1, wishlistStatus 2, buttonMode 3, showGoButton
     * 4, onWishlistClickListener 5, title 6, clickListener 7, onBookClickListener 8. Only bits 3
     * and 6 are set and checked.
     */
    public final BitSet assignedFlags = new BitSet(9);

    public Image image;

    public long duration;

    public boolean wishlistStatus;

    public ButtonMode buttonMode;

    public boolean showGoButton;

    public View.OnClickListener onWishlistClickListener;

    public StringAttributeData title;

    public View.OnClickListener clickListener;

    public View.OnClickListener onBookClickListener;

    /**
     * buttonMode is not assigned here, so it keeps Java's default of null. reset assigns null
     * explicitly, so both paths start from the same state.
     */
    public ReadyToGoBlockModel() {
        super();
        image = null;
        duration = 0;
        wishlistStatus = false;
        showGoButton = false;
        onWishlistClickListener = null;
        title = new StringAttributeData();
        clickListener = null;
        onBookClickListener = null;
    }

    @Override
    public void bind(app.normerex.home.blocks.ReadyToGoBlockView view, EpoxyModel<?> previousModel) {
        // With no comparable previous model, every attribute is applied.
        if (!(previousModel instanceof app.normerex.home.blocks.ReadyToGoBlockModel)) {
            bind(view);
            return;
        }
        app.normerex.home.blocks.ReadyToGoBlockModel that = (app.normerex.home.blocks.ReadyToGoBlockModel) previousModel;
        super.bind(view);
        // A primitive compare; for example, previous duration 30 and new duration 45 calls
        // setDuration(45).
        if (this.duration != that.duration) {
            view.setDuration(this.duration);
        }
        // Both of these listeners are compared by nullness only, so swapping one non-null listener
        // for another leaves the view's listener unchanged, as equals and hashCode also treat such
        // models as equal.
        if ((this.clickListener == null) != (that.clickListener == null)) {
            view.setClickListener(clickListener);
        }
        if ((this.onBookClickListener == null) != (that.onBookClickListener == null)) {
            view.setOnBookClickListener(onBookClickListener);
        }
        // buttonMode and the wishlist listener below are compared with null-safe equals, so any
        // unequal new value is pushed to the view.
        if (this.buttonMode != null ? !this.buttonMode.equals(that.buttonMode) : that.buttonMode != null) {
            view.setButtonMode(this.buttonMode);
        }
        if (this.onWishlistClickListener != null ? !this.onWishlistClickListener.equals(that.onWishlistClickListener) : that.onWishlistClickListener != null) {
            view.setOnWishlistClickListener(onWishlistClickListener);
        }
        if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
            view.setTitle(this.title.toString(view.getContext()));
        }
        // The go button is touched only when the flag flips; for example, previous false and new
        // true makes it VISIBLE, and new false makes it GONE, which takes no layout space.
        if (this.showGoButton != that.showGoButton) {
            if (this.showGoButton) {
                view.goButton.setVisibility(View.VISIBLE);
            } else {
                view.goButton.setVisibility(View.GONE);
            }
        }
        if (this.wishlistStatus != that.wishlistStatus) {
            view.setWishlistStatus(this.wishlistStatus);
        }
        if (this.image != null ? !this.image.equals(that.image) : that.image != null) {
            view.setImage(this.image);
        }
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Bit 3 is set only by buttonMode(...) and bit 6 only by title(...). When both are
        // missing, the buttonMode message is thrown first. Only whether the setter ran is checked,
        // so buttonMode(null) still passes.
        if (!assignedFlags.get(3)) {
            throw new IllegalStateException("A value is required for setButtonMode");
        }
        if (!assignedFlags.get(6)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
    }

    /**
     * Same as id(CharSequence), but returns this concrete type so the chained setters stay
     * available.
     */
    public app.normerex.home.blocks.ReadyToGoBlockModel withId(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder,
            app.normerex.home.blocks.ReadyToGoBlockView view, int position) {
        // Fails with the given message if the model's state differs from when it was added, for
        // example after a setter was called following addTo.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(app.normerex.home.blocks.ReadyToGoBlockView view, int position) {
        // The same check after bind, which catches changes made during the bind call.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void bind(app.normerex.home.blocks.ReadyToGoBlockView view) {
        // The full bind sends every attribute, null values included, so a recycled view gets each
        // one from this model.
        super.bind(view);
        view.setDuration(duration);
        view.setClickListener(clickListener);
        view.setOnBookClickListener(onBookClickListener);
        view.setButtonMode(buttonMode);
        view.setOnWishlistClickListener(onWishlistClickListener);
        view.setTitle(title.toString(view.getContext()));
        // Visibility is set on both branches, so a recycled view never keeps the go-button state
        // of its previous item.
        if (showGoButton) {
            view.goButton.setVisibility(View.VISIBLE);
        } else {
            view.goButton.setVisibility(View.GONE);
        }
        view.setWishlistStatus(wishlistStatus);
        view.setImage(image);
    }

    @Override
    public void unbind(app.normerex.home.blocks.ReadyToGoBlockView view) {
        // Passes null to all three listener setters when the view is released; the other
        // attributes stay until the next bind.
        super.unbind(view);
        view.setOnWishlistClickListener(null);
        view.setClickListener(null);
        view.setOnBookClickListener(null);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            app.normerex.home.blocks.ReadyToGoBlockView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, app.normerex.home.blocks.ReadyToGoBlockView view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
                visibleWidth, view);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always takes every span; for example, in a 3-span grid this returns 3 and the block
        // fills its row.
        return totalSpanCount;
    }

    @Override
    public int getDefaultLayout() {
        // The view is built in code by buildView, so asking for a layout resource fails here.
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
        // Restores the constructor defaults plus a null buttonMode and clears both required bits,
        // so buttonMode and title must be set again before the next addTo.
        assignedFlags.clear();
        image = null;
        duration = 0;
        wishlistStatus = false;
        buttonMode = null;
        showGoButton = false;
        onWishlistClickListener = null;
        title = new StringAttributeData();
        clickListener = null;
        onBookClickListener = null;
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
        app.normerex.home.blocks.ReadyToGoBlockView view = new app.normerex.home.blocks.ReadyToGoBlockView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof app.normerex.home.blocks.ReadyToGoBlockModel)) {
            return false;
        }
        // super.equals compares the base model state before the nine attributes are checked.
        if (!super.equals(o)) {
            return false;
        }
        app.normerex.home.blocks.ReadyToGoBlockModel that = (app.normerex.home.blocks.ReadyToGoBlockModel) o;
        if (this.image != null ? !this.image.equals(that.image) : that.image != null) {
            return false;
        }
        if (this.duration != that.duration) {
            return false;
        }
        if (this.wishlistStatus != that.wishlistStatus) {
            return false;
        }
        if (this.buttonMode != null ? !this.buttonMode.equals(that.buttonMode) : that.buttonMode != null) {
            return false;
        }
        if (this.showGoButton != that.showGoButton) {
            return false;
        }
        if (this.onWishlistClickListener != null ? !this.onWishlistClickListener.equals(that.onWishlistClickListener) : that.onWishlistClickListener != null) {
            return false;
        }
        if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
            return false;
        }
        // The two listeners below are compared by nullness only, matching the diff bind.
        if ((this.clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        if ((this.onBookClickListener == null) != (that.onBookClickListener == null)) {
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
        result = 31 * result + (image != null ? image.hashCode() : 0);
        // Folds the long's high and low 32 bits together; for example, duration 5 gives 5 and
        // duration 4294967296 (2 to the 32nd) gives 1.
        result = 31 * result + (int) (duration ^ (duration >>> 32));
        result = 31 * result + (wishlistStatus ? 1 : 0);
        result = 31 * result + (buttonMode != null ? buttonMode.hashCode() : 0);
        result = 31 * result + (showGoButton ? 1 : 0);
        result = 31 * result + (onWishlistClickListener != null ? onWishlistClickListener.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        // Listeners compared by nullness add only 1 or 0, so hashCode stays in line with equals.
        result = 31 * result + (clickListener != null ? 1 : 0);
        result = 31 * result + (onBookClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ReadyToGoBlockModel_{" +
                "image_Image=" + image +
                ", duration_Long=" + duration +
                ", wishlistStatus_Boolean=" + wishlistStatus +
                ", buttonMode_ButtonMode=" + buttonMode +
                ", showGoButton_Boolean=" + showGoButton +
                ", onWishlistClickListener_OnClickListener=" + onWishlistClickListener +
                ", title_StringAttributeData=" + title +
                ", clickListener_OnClickListener=" + clickListener +
                ", onBookClickListener_OnClickListener=" + onBookClickListener +
                "}" + super.toString();
    }

    public ReadyToGoBlockModel title(CharSequence title) {
        // Marks title as given for addTo. The text is stored in the existing holder, not in a new
        // one.
        assignedFlags.set(6);
        onMutation();
        this.title.setValue(title);
        return this;
    }

    public ReadyToGoBlockModel duration(long duration) {
        // onMutation runs before each store so a change after the model was added can be detected.
        onMutation();
        this.duration = duration;
        return this;
    }

    public ReadyToGoBlockModel image(Image image) {
        onMutation();
        this.image = image;
        return this;
    }

    public ReadyToGoBlockModel clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public ReadyToGoBlockModel onBookClickListener(View.OnClickListener onBookClickListener) {
        onMutation();
        this.onBookClickListener = onBookClickListener;
        return this;
    }

    public ReadyToGoBlockModel showGoButton(boolean showGoButton) {
        // Stored only. bind and the diff bind turn it into the goButton's visibility.
        onMutation();
        this.showGoButton = showGoButton;
        return this;
    }

    public ReadyToGoBlockModel wishlistStatus(boolean wishlistStatus) {
        onMutation();
        this.wishlistStatus = wishlistStatus;
        return this;
    }

    public ReadyToGoBlockModel buttonMode(ButtonMode buttonMode) {
        // The flag records that the setter was called, not that the value is non-null.
        assignedFlags.set(3);
        onMutation();
        this.buttonMode = buttonMode;
        return this;
    }

    public ReadyToGoBlockModel onWishlistClickListener(View.OnClickListener onWishlistClickListener) {
        onMutation();
        this.onWishlistClickListener = onWishlistClickListener;
        return this;
    }
}
