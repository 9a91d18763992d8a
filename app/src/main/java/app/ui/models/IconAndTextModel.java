/*
 * Describes an icon-and-title item for an Epoxy controller, with a view built in code that wraps
 * its content. The setters store a drawable id, a title resource id and a click listener, and each
 * returns this model for chaining. addTo registers the model and then requires that a title was
 * set. Binding pushes all three values, or on a rebind only those that changed since a previous
 * model of the same type. unbind removes the click listener.
 */
package app.ui.models;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.BitSet;
import java.util.Objects;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

/**
 * Epoxy model for an icon with a title, built in code. Only the title is required. Its own setters
 * return IconAndTextModel rather than a marker interface.
 */
public class IconAndTextModel
        extends EpoxyModel<IconAndTextView>
        implements GeneratedModel<IconAndTextView> {

    /**
     * Only bit 1 (title) is used. icon and clickListener have no flag, so addTo accepts them unset
     * as 0 and null.
     */
    public final BitSet attributeFlags = new BitSet(3);
    /**
     * Drawable resource id that stays 0 until icon(int) is called; an unset icon is passed to
     * setIcon as 0.
     */
    @DrawableRes
    public int icon = 0;
    /**
     * Title resource id, resolved to text with the view's context at bind time.
     */
    public StringAttributeData title = new StringAttributeData();
    /**
     * Bound as given; equals, hashCode and the partial bind only look at whether it is null.
     */
    public View.OnClickListener clickListener = null;


    /**
     * Partial rebind against a previous model of the same type. For example, if only the icon
     * changed from one drawable id to another, setIcon is the only setter called.
     */
    @Override
    public void bind(IconAndTextView object, EpoxyModel previousModel) {

        if (!(previousModel instanceof IconAndTextModel)) {
            bind(object);
            return;
        }

        IconAndTextModel that = (IconAndTextModel) previousModel;
        super.bind(object);
        if (icon != that.icon) {
            object.setIcon(icon);
        }
        // The listener is pushed only when it moves between set and unset. Replacing one non-null
        // listener with another leaves the view's current listener in place.
        if ((clickListener == null) != (that.clickListener == null)) {
            object.setClickListener(clickListener);
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            object.setTitle(title.toString(object.getContext()));
        }
    }

    @Override
    public View buildView(ViewGroup parent) {
        // Unlike the row models, this view wraps content in both directions. getSpanSize is not
        // overridden, so the base class decides its width in a grid.
        IconAndTextView v = new IconAndTextView(parent.getContext(), null, 0);
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * Optional setter that sets no flag, so addTo never requires it.
     */
    public IconAndTextModel icon(@DrawableRes int icon) {
        onMutation();
        this.icon = icon;
        return this;
    }

    /**
     * onMutation runs before the store so the base class can refuse the change once the model has
     * been added.
     */
    public IconAndTextModel clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    /**
     * This is the required setter, and bit 1 records the title for the check in addTo. The
     * resource id is stored with no format arguments.
     */
    public IconAndTextModel title(@StringRes int title) {
        onMutation();
        attributeFlags.set(1);
        this.title.setValue(title, null);
        return this;
    }

    /**
     * Throws if the model's state changed while the view was being bound.
     */
    @Override
    public void handlePostBind(final IconAndTextView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final IconAndTextView object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public EpoxyModel<IconAndTextView> hide() {
        super.hide();
        return this;
    }

    @Override
    public EpoxyModel<IconAndTextView> id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Always throws, because buildView creates the view and no layout resource is used.
     */
    @Override
    public EpoxyModel<IconAndTextView> layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, IconAndTextView object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, IconAndTextView object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Returns every attribute to its default and clears the flags, so title must be set again
     * before the next addTo.
     */
    @Override
    public EpoxyModel<IconAndTextView> reset() {
        attributeFlags.clear();
        icon = 0;
        title = new StringAttributeData();
        clickListener = null;
        super.reset();
        return this;
    }

    @Override
    public EpoxyModel<IconAndTextView> show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyModel<IconAndTextView> spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Drops the click listener so a recycled view no longer calls this model's listener.
     */
    @Override
    public void unbind(IconAndTextView object) {
        super.unbind(object);
        object.setClickListener((View.OnClickListener) null);
    }

    @Override
    public EpoxyModel<IconAndTextView> id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EpoxyModel<IconAndTextView> show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EpoxyModel<IconAndTextView> id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EpoxyModel<IconAndTextView> id(CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public EpoxyModel<IconAndTextView> id(CharSequence key, CharSequence... secondaryKeys) {
        super.id(key, secondaryKeys);
        return this;
    }

    @Override
    public EpoxyModel<IconAndTextView> id(Number...ids) {
        super.id(ids);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The title check runs after super.addTo, so a missing title throws after the add call has
        // been made.
        addWithDebugValidation(controller);
        if (!attributeFlags.get(1)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
    }

    /**
     * Full bind for a first bind or a previous model of another type; all three attributes are
     * pushed even when unset.
     */
    @Override
    public void bind(IconAndTextView object) {
        super.bind(object);
        object.setIcon(icon);
        object.setClickListener(clickListener);
        object.setTitle(title.toString(object.getContext()));
    }

    /**
     * The listener counts only by whether it is null, matching the 1-or-0 term in hashCode. Models
     * that differ only in which listener they hold are therefore equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IconAndTextModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        IconAndTextModel that = (IconAndTextModel) o;
        Objects.requireNonNull(that);
        if (icon != that.icon) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Id from numbers, typed as IconAndTextModel so chained calls keep this model's own setters.
     */
    @NonNull
    public IconAndTextModel idNumbers(@NonNull Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        // The icon id is added unscaled. For example, a running value of 1 and icon 5 give 36.
        result = 31 * result + icon;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        // A set listener adds 1, so two models that differ only in which listener they hold hash
        // equally.
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    /**
     * Id from a text key, returning this model for chaining.
     */
    @NonNull
    public IconAndTextModel idText(@NonNull CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * Prints the listener through its own toString, although equals looks only at whether it is
     * null.
     */
    @Override
    public String toString() {
        return "IconAndTextModel_{" +
                "icon_Int=" + icon +
                ", title_StringAttributeData=" + title +
                ", clickListener_OnClickListener=" + clickListener +
                "}" + super.toString();
    }

}
