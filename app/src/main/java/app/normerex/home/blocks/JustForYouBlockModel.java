/*
 * Describes one full-width list item for an Epoxy controller: it holds an image, a title, a
 * wishlist flag and two click listeners, and pushes them onto a JustForYouBlockView that it builds
 * in code. A controller fills the model through the chained setters at the bottom, and addTo then
 * checks that a title was given. At bind time the model either sets every attribute or, when the
 * previous model is of the same class, only the ones that differ. equals and hashCode use the same
 * attributes, counting clickListener only by whether it is null, and the pre- and post-bind hooks
 * reject a model whose state changed after it was added.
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

public class JustForYouBlockModel extends EpoxyModel<app.normerex.home.blocks.JustForYouBlockView> implements GeneratedModel<app.normerex.home.blocks.JustForYouBlockView> {
    /**
     * One bit per attribute in field declaration order: image 0, wishlistStatus 1,
     * onWishlistClickListener 2, title 3, clickListener 4. Only bit 3 is ever set and read, by
     * title(...) and addTo.
     */
    public final BitSet assignedFlags = new BitSet(5);

    public Image image;

    public boolean wishlistStatus;

    public View.OnClickListener onWishlistClickListener;

    public StringAttributeData title;

    public View.OnClickListener clickListener;

    public JustForYouBlockModel() {
        super();
        image = null;
        wishlistStatus = false;
        onWishlistClickListener = null;
        // title starts as an empty holder rather than null, so both bind methods can call toString
        // on it; the text goes in later through setValue.
        title = new StringAttributeData();
        clickListener = null;
    }

    @Override
    public void bind(app.normerex.home.blocks.JustForYouBlockView view, EpoxyModel<?> previousModel) {
        // A previous model of another class, or none, gives nothing to compare against, so every
        // attribute is set.
        if (!(previousModel instanceof app.normerex.home.blocks.JustForYouBlockModel)) {
            bind(view);
            return;
        }
        app.normerex.home.blocks.JustForYouBlockModel that = (app.normerex.home.blocks.JustForYouBlockModel) previousModel;
        super.bind(view);
        // Only a change between null and non-null counts. Replacing one non-null listener with
        // another leaves the view's listener as it was, which matches equals and hashCode, since
        // both treat such models as equal.
        if ((this.clickListener == null) != (that.clickListener == null)) {
            view.setClickListener(clickListener);
        }
        // Unlike clickListener, the wishlist listener is compared with equals, so a new listener
        // object that doesn't equal the old one is pushed to the view.
        if (this.onWishlistClickListener != null ? !this.onWishlistClickListener.equals(that.onWishlistClickListener) : that.onWishlistClickListener != null) {
            view.setOnWishlistClickListener(onWishlistClickListener);
        }
        if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
            // The holder is resolved against the view's context to get the text that is shown.
            view.setTitle(this.title.toString(view.getContext()));
        }
        // For example, if the previous model had false and this one has true,
        // setWishlistStatus(true) runs, and if nothing else differs it is the only setter called.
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
        // Bit 3 is set only by title(...), so a model that never got a title, or was reset since,
        // fails here. The check is on whether the setter ran, so title(null) still passes.
        if (!assignedFlags.get(3)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
    }

    /**
     * Same as id(CharSequence), but returns this concrete type so the chained attribute setters
     * stay available.
     */
    public app.normerex.home.blocks.JustForYouBlockModel withId(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder,
            app.normerex.home.blocks.JustForYouBlockView view, int position) {
        // Fails with the given message if the model's state differs from when it was added to the
        // controller, for example after a setter was called following addTo.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(app.normerex.home.blocks.JustForYouBlockView view, int position) {
        // The same check after bind, which catches a setter called while binding.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void bind(app.normerex.home.blocks.JustForYouBlockView view) {
        // The full bind sends every attribute to the view, null image and listeners included, so
        // no value from the view's previous item is left unset.
        super.bind(view);
        view.setClickListener(clickListener);
        view.setOnWishlistClickListener(onWishlistClickListener);
        view.setTitle(title.toString(view.getContext()));
        view.setWishlistStatus(wishlistStatus);
        view.setImage(image);
    }

    @Override
    public void unbind(app.normerex.home.blocks.JustForYouBlockView view) {
        super.unbind(view);
        // Passes null to both listener setters when the view is released. Image, title and
        // wishlist state stay until the next bind overwrites them.
        view.setOnWishlistClickListener(null);
        view.setClickListener(null);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            app.normerex.home.blocks.JustForYouBlockView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, app.normerex.home.blocks.JustForYouBlockView view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
                visibleWidth, view);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always takes every span; for example, in a 2-span grid this returns 2 and the block
        // fills its row.
        return totalSpanCount;
    }

    @Override
    public int getDefaultLayout() {
        // The view comes from buildView, so any path that asks for a layout resource fails here.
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
        // Returns the model to its constructor state and clears bit 3, so title must be set again
        // before the next addTo.
        assignedFlags.clear();
        image = null;
        wishlistStatus = false;
        onWishlistClickListener = null;
        title = new StringAttributeData();
        clickListener = null;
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
        app.normerex.home.blocks.JustForYouBlockView view = new app.normerex.home.blocks.JustForYouBlockView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof app.normerex.home.blocks.JustForYouBlockModel)) {
            return false;
        }
        // super.equals compares the base model state before any attribute of this class is
        // checked.
        if (!super.equals(o)) {
            return false;
        }
        app.normerex.home.blocks.JustForYouBlockModel that = (app.normerex.home.blocks.JustForYouBlockModel) o;
        if (this.image != null ? !this.image.equals(that.image) : that.image != null) {
            return false;
        }
        if (this.wishlistStatus != that.wishlistStatus) {
            return false;
        }
        if (this.onWishlistClickListener != null ? !this.onWishlistClickListener.equals(that.onWishlistClickListener) : that.onWishlistClickListener != null) {
            return false;
        }
        if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
            return false;
        }
        // Compared by nullness only, as in the diff bind and hashCode.
        if ((this.clickListener == null) != (that.clickListener == null)) {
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
        // Each attribute folds in as 31 * result plus its hash. clickListener adds only 1 or 0, so
        // two models with different non-null listeners hash alike, which keeps hashCode in line
        // with equals.
        result = 31 * result + (image != null ? image.hashCode() : 0);
        result = 31 * result + (wishlistStatus ? 1 : 0);
        result = 31 * result + (onWishlistClickListener != null ? onWishlistClickListener.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "JustForYouBlockModel_{" +
                "image_Image=" + image +
                ", wishlistStatus_Boolean=" + wishlistStatus +
                ", onWishlistClickListener_OnClickListener=" + onWishlistClickListener +
                ", title_StringAttributeData=" + title +
                ", clickListener_OnClickListener=" + clickListener +
                "}" + super.toString();
    }

    public JustForYouBlockModel title(CharSequence title) {
        // Marks title as given for the addTo check. The text is stored in the existing holder, not
        // in a new one.
        assignedFlags.set(3);
        onMutation();
        this.title.setValue(title);
        return this;
    }

    public JustForYouBlockModel image(Image image) {
        // onMutation runs before each store so the model can be checked for changes made after it
        // was added.
        onMutation();
        this.image = image;
        return this;
    }

    public JustForYouBlockModel clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public JustForYouBlockModel wishlistStatus(boolean wishlistStatus) {
        onMutation();
        this.wishlistStatus = wishlistStatus;
        return this;
    }

    public JustForYouBlockModel onWishlistClickListener(View.OnClickListener onWishlistClickListener) {
        onMutation();
        this.onWishlistClickListener = onWishlistClickListener;
        return this;
    }
}
