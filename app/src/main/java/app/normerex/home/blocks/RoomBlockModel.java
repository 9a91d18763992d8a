/*
 * Describes one full-width room row for an Epoxy list. The builder methods at the bottom fill an
 * image, a required title and a click listener, and Epoxy then creates a BlockRoomView in code and
 * pushes those values into it. Each builder calls onMutation, so the state checks in handlePreBind
 * and handlePostBind can tell when the model changed after addTo. equals and hashCode feed Epoxy's
 * diffing, and the two-argument bind uses the same field comparisons to call only the view setters
 * whose values differ from the previously bound model. reset returns every field to its starting
 * value so the instance can be filled again.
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

public class RoomBlockModel extends EpoxyModel<BlockRoomView> implements GeneratedModel<BlockRoomView> {

    /**
     * Bit 1 records that title(...) was called; addTo checks only that bit, and reset clears all
     * bits.
     */
    public final BitSet setFlags = new BitSet(3);

    public Image image = null;

    public StringAttributeData title = new StringAttributeData();

    /**
     * Only whether this is null takes part in equals, hashCode and the partial bind, not which
     * listener it is.
     */
    public View.OnClickListener clickListener = null;



    @Override
    public int getDefaultLayout() {
        // No layout resource backs this model, so the view always comes from buildView instead.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The title check runs only after the model is registered with the controller and debug
        // validation has run, so a missing title throws at the end of addTo.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!setFlags.get(1)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
    }

    /**
     * Returns this class rather than EpoxyModel, so a builder chain can go on to title, image and
     * clickListener after setting the id.
     */
    public RoomBlockModel withId(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public View buildView(ViewGroup parent) {
        BlockRoomView view = new BlockRoomView(parent.getContext());
        // Both dimensions wrap content; the span size below still gives the item the whole row.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, BlockRoomView object, int position) {
        String message = "The model was changed between being added to the controller and being bound.";
        // Compares the current state with what was recorded when the model was added; a builder
        // call in between makes this throw with the message above.
        validateStateHasNotChangedSinceAdded(message, position);

    }

    @Override
    public void handlePostBind(BlockRoomView object, int position) {
        String message = "The model was changed during the bind call.";
        validateStateHasNotChangedSinceAdded(message, position);

    }

    @Override
    public void bind(BlockRoomView view) {
        super.bind(view);
        view.setClickListener(clickListener);

        // title.toString resolves the stored text against the view's context and hands a plain
        // String to the view.
        view.setTitle(title.toString(view.getContext()));

        view.setImage(image);
    }

    @Override
    public void bind(BlockRoomView view, EpoxyModel<?> previousModel) {

        // With no previous model of this class there is nothing to compare, so all three setters
        // run.
        if (!(previousModel instanceof RoomBlockModel)) {
            bind(view);
            return;
        }

        RoomBlockModel that = (RoomBlockModel) previousModel;
        super.bind(view);
        // Only a change between null and non-null re-sets the listener; swapping one non-null
        // listener for another leaves the view's current listener in place, which matches equals.
        if ((clickListener == null) != (that.clickListener == null)) {
            view.setClickListener(clickListener);
        }
        // Example: a previous title "Kitchen" and a new title "Hall" call setTitle, while an equal
        // image skips setImage.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            view.setTitle(title.toString(view.getContext()));
        }

        if (image != null ? !image.equals(that.image) : that.image != null) {
            view.setImage(image);
        }

    }

    @Override
    public void unbind(BlockRoomView view) {
        super.unbind(view);
        // Drops the listener from the view, so a recycled view holds no reference to this model's
        // callback.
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
        if (!(not instanceof RoomBlockModel)) {
            return false;
        }
        // The base comparison runs first and can reject the pair before any field of this class is
        // checked.
        if (!super.equals(not)) {
            return false;
        }

        RoomBlockModel that = (RoomBlockModel) not;

        if (image != null ? !image.equals(that.image)
                : that.image != null) {
            return false;
        }
        if (title != null ? !title.equals(that.title)
                : that.title != null) {
            return false;
        }
        // Listeners count as equal when both are null or both are non-null.
        return (clickListener == null) == (that.clickListener == null);
    }

    /**
     * With a base hash h, the four zero terms give h × 923521 (31 to the fourth power) before
     * image is mixed in. Each later field multiplies the running value by 31 again, and int
     * overflow simply wraps.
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
        result = 31 * result + (title != null ? title.hashCode() : 0);
        // Adds 1 for any listener and 0 for none, consistent with equals.
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RoomBlockModel_{" +
                "image_Image=" + image +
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
    public EpoxyModel<BlockRoomView> show() {
        // These overrides only delegate and return this, typed as EpoxyModel, so a chain after
        // them loses the builder methods of this class.
        super.show();
        return this;
    }

    @Override
    public EpoxyModel<BlockRoomView> show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EpoxyModel<BlockRoomView> hide() {
        super.hide();
        return this;
    }

    @Override
    public EpoxyModel<BlockRoomView> spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public EpoxyModel<BlockRoomView> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel<BlockRoomView> id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EpoxyModel<BlockRoomView> id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EpoxyModel<BlockRoomView> id(@Nullable CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public EpoxyModel<BlockRoomView> id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public EpoxyModel<BlockRoomView> id(@Nullable Number[] ids) {
        super.id(ids);
        return this;
    }

    @Override
    public EpoxyModel<BlockRoomView> layout(@LayoutRes int layoutRes) {
        // Rejects any layout, matching getDefaultLayout, because the view is built in code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public EpoxyModel<BlockRoomView> reset() {
        // Clearing the flags means a reused model must be given a title again before addTo passes.
        setFlags.clear();
        image = null;

        // A fresh StringAttributeData replaces the old one, because title(...) writes into the
        // existing instance instead of swapping it.
        title = new StringAttributeData();

        clickListener = null;

        super.reset();
        return this;
    }



    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, BlockRoomView view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, BlockRoomView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    public RoomBlockModel title(CharSequence title) {
        // The flag is set and onMutation runs before the value changes, so a change made after
        // adding is caught by the state check.
        setFlags.set(1);
        onMutation();
        // Writes into the held StringAttributeData rather than replacing the object.
        this.title.setValue(title);
        return this;
    }

    public RoomBlockModel image(Image image) {
        onMutation();
        this.image = image;
        return this;
    }

    public RoomBlockModel clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }
}
