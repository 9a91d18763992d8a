/*
 * Describes one full-width room-service menu row for an Epoxy list. It carries an image, a
 * required title, a row click listener and a separate order listener, and it builds a
 * RoomServiceMenuBlockView in code to show them. Builder methods at the bottom call onMutation
 * before each change, so handlePreBind and handlePostBind can detect edits made after addTo.
 * equals and hashCode drive Epoxy's diffing, and the two-argument bind reuses the same comparisons
 * to call only the setters whose values differ from the previously bound model. unbind detaches
 * both listeners, and reset restores every field for reuse.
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

public class RoomServiceMenuBlockModel extends EpoxyModel<RoomServiceMenuBlockView> implements GeneratedModel<RoomServiceMenuBlockView> {

    /**
     * Four bits are allotted, but only bit 2, for the title, is set by title(...) and checked in
     * addTo.
     */
    public final BitSet setFlags = new BitSet(4);

    public Image image = null;

    /**
     * Compared with equals in equals, hashCode and the partial bind, so a different listener
     * object counts as a change and is bound again.
     */
    public View.OnClickListener onOrderClickListener = null;

    public StringAttributeData title = new StringAttributeData();

    /**
     * Unlike onOrderClickListener, only whether this is null enters equals, hashCode and the
     * partial bind.
     */
    public View.OnClickListener clickListener = null;



    @Override
    public int getDefaultLayout() {
        // No layout resource backs this model, so the view always comes from buildView.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The title check comes after registration with the controller and debug validation, so a
        // missing title throws at the end of addTo.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!setFlags.get(2)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
    }

    /**
     * Returns this class rather than EpoxyModel, so a builder chain can continue with title, image
     * and the two listener setters.
     */
    public RoomServiceMenuBlockModel withId(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public View buildView(ViewGroup parent) {
        RoomServiceMenuBlockView view = new RoomServiceMenuBlockView(parent.getContext());
        // Both dimensions wrap content; getSpanSize still gives the item a whole grid row.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, RoomServiceMenuBlockView object, int position) {
        String message = "The model was changed between being added to the controller and being bound.";
        // Throws with the message above if any builder ran between addTo and this bind, because
        // onMutation marked the change.
        validateStateHasNotChangedSinceAdded(message, position);

    }

    @Override
    public void handlePostBind(RoomServiceMenuBlockView object, int position) {
        String message = "The model was changed during the bind call.";
        validateStateHasNotChangedSinceAdded(message, position);

    }

    @Override
    public void bind(RoomServiceMenuBlockView view) {
        super.bind(view);
        // On a full bind both listeners are set before the title and image.
        view.setClickListener(clickListener);
        view.setOnOrderClickListener(onOrderClickListener);
        view.setTitle(title.toString(view.getContext()));

        view.setImage(image);
    }

    @Override
    public void bind(RoomServiceMenuBlockView view, EpoxyModel<?> previousModel) {

        // A previous model of any other class forces the full bind.
        if (!(previousModel instanceof RoomServiceMenuBlockModel)) {
            bind(view);
            return;
        }

        RoomServiceMenuBlockModel that = (RoomServiceMenuBlockModel) previousModel;
        super.bind(view);
        // Example: swapping one non-null row listener for another makes no call here, while
        // swapping order listeners does reach setOnOrderClickListener below, because that field is
        // compared with equals.
        if ((clickListener == null) != (that.clickListener == null)) {
            view.setClickListener(clickListener);
        }
        if (onOrderClickListener != null ? !onOrderClickListener.equals(that.onOrderClickListener) : that.onOrderClickListener != null) {
            view.setOnOrderClickListener(onOrderClickListener);
        }
        // Example: a previous title "Menu" and a new title "Breakfast" call setTitle; an unchanged
        // title skips it.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            view.setTitle(title.toString(view.getContext()));
        }

        if (image != null ? !image.equals(that.image) : that.image != null) {
            view.setImage(image);
        }

    }

    @Override
    public void unbind(RoomServiceMenuBlockView view) {
        super.unbind(view);
        // Both listeners are detached, so a recycled view keeps no callbacks from this model.
        view.setOnOrderClickListener(null);

        view.setClickListener(null);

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
        if (!(not instanceof RoomServiceMenuBlockModel)) {
            return false;
        }
        // The base comparison runs first and can reject the pair before any field of this class is
        // checked.
        if (!super.equals(not)) {
            return false;
        }

        RoomServiceMenuBlockModel that = (RoomServiceMenuBlockModel) not;

        if (image != null ? !image.equals(that.image)
                : that.image != null) {
            return false;
        }
        // Uses the listener's own equals, so two distinct listener objects without an equals
        // override compare unequal.
        if (onOrderClickListener != null ? !onOrderClickListener.equals(that.onOrderClickListener)
                : that.onOrderClickListener != null) {
            return false;
        }
        if (title != null ? !title.equals(that.title)
                : that.title != null) {
            return false;
        }
        // Row listeners count as equal when both are null or both are non-null.
        return (clickListener == null) == (that.clickListener == null);
    }

    /**
     * For a base hash h, the four zero terms yield h × 923521 before image is mixed in. The order
     * listener then adds its own hashCode, while clickListener adds only 1 or 0, mirroring equals.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four fixed zero terms precede the model's own fields
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (image != null ? image.hashCode() : 0);
        result = 31 * result + (onOrderClickListener != null ? onOrderClickListener.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        // Adds 1 for any row listener and 0 for none.
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RoomServiceMenuBlockModel_{" +
                "image_Image=" + image +
                ", onOrderClickListener_OnClickListener=" + onOrderClickListener +
                ", title_StringAttributeData=" + title +
                ", clickListener_OnClickListener=" + clickListener +
                "}" + super.toString();
    }

    @Override
    public int getViewType() {
        // Returns 0 rather than a layout id, since this model has no layout resource.
        return 0;
    }

    @Override
    public EpoxyModel<RoomServiceMenuBlockView> show() {
        // These overrides only delegate and return this, typed as EpoxyModel, so a chain after
        // them loses this class's builder methods.
        super.show();
        return this;
    }

    @Override
    public EpoxyModel<RoomServiceMenuBlockView> show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EpoxyModel<RoomServiceMenuBlockView> hide() {
        super.hide();
        return this;
    }

    @Override
    public EpoxyModel<RoomServiceMenuBlockView> spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public EpoxyModel<RoomServiceMenuBlockView> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel<RoomServiceMenuBlockView> id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EpoxyModel<RoomServiceMenuBlockView> id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EpoxyModel<RoomServiceMenuBlockView> id(@Nullable CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public EpoxyModel<RoomServiceMenuBlockView> id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public EpoxyModel<RoomServiceMenuBlockView> id(@Nullable Number[] ids) {
        super.id(ids);
        return this;
    }

    @Override
    public EpoxyModel<RoomServiceMenuBlockView> layout(@LayoutRes int layoutRes) {
        // Rejects any layout, matching getDefaultLayout, because the view is built in code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public EpoxyModel<RoomServiceMenuBlockView> reset() {
        // Clearing the flags means a reused model needs a title again before addTo passes.
        setFlags.clear();
        image = null;
        onOrderClickListener = null;
        // A fresh StringAttributeData is needed because title(...) writes into the existing
        // instance rather than replacing it.
        title = new StringAttributeData();

        clickListener = null;

        super.reset();
        return this;
    }



    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, RoomServiceMenuBlockView view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RoomServiceMenuBlockView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    public RoomServiceMenuBlockModel title(CharSequence title) {
        // The flag is set and onMutation runs before the value changes, so a later edit after
        // adding is detected.
        setFlags.set(2);
        onMutation();
        // Writes into the held StringAttributeData instead of swapping the object.
        this.title.setValue(title);
        return this;
    }

    public RoomServiceMenuBlockModel image(Image image) {
        onMutation();
        this.image = image;
        return this;
    }

    public RoomServiceMenuBlockModel clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Its value reaches the view through setOnOrderClickListener, separately from the row
     * clickListener.
     */
    public RoomServiceMenuBlockModel onOrderClickListener(View.OnClickListener onOrderClickListener) {
        onMutation();
        this.onOrderClickListener = onOrderClickListener;
        return this;
    }
}
