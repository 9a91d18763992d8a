/*
 * Describes a full-width Markdown paragraph item for an Epoxy list, holding one required String
 * that a MarkdownParagraphView2 shows. setTextContent checks and records the text, addTo rejects
 * models without it, and bind writes it to the view. The write is skipped when a previously bound
 * model of this type held equal text. equals and hashCode cover that text together with the base
 * model fields.
 */
package app.ui.models;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;

/**
 * Model for SimpleMarkdownParagraphModel, which uses a String for its text value.
 */
public class SimpleMarkdownParagraphModel
        extends EpoxyModel<MarkdownParagraphView2> implements GeneratedModel<MarkdownParagraphView2>, ItemMarker {
    /**
     * Null until setTextContent runs; reset sets it back to null.
     */
    public String textContent;
    /**
     * Bit 0 records that text was set, and addTo checks it.
     */
    public final BitSet assignedFlags = new BitSet(1);

    @Override
    public void bind(MarkdownParagraphView2 view) {
        super.bind(view);
        // Passes the text exactly as stored; MarkdownParagraphView2 handles how it is rendered.
        view.setTextContent(textContent);
    }

    @Override
    public View buildView(ViewGroup parent) {
        MarkdownParagraphView2 textView = new MarkdownParagraphView2(parent.getContext());

        // Fills the parent's width, and the height wraps the view's content.
        textView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return textView;
    }

    /**
     * Sets a CharSequence id and returns the ItemMarker type for chaining.
     */
    public ItemMarker idText(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public ItemMarker setTextContent(String textContent) {
        // Rejecting null before the flag and field change leaves the model untouched when the
        // argument is null.
        if (textContent == null) {
            throw new IllegalArgumentException("textContent cannot be null");
        }
        assignedFlags.set(0);
        // Lets Epoxy reject the edit if the model was already added to a controller.
        onMutation();
        this.textContent = textContent;
        return this;
    }

    @Override
    public void handlePostBind(MarkdownParagraphView2 object, int position) {
        // Throws with this message if the text changed during bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, MarkdownParagraphView2 object, int position) {
        // Throws if the model changed after being added and before it was bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public EpoxyModel<MarkdownParagraphView2> hide() {
        super.hide();
        return this;
    }

    @Override
    public EpoxyModel<MarkdownParagraphView2> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel<MarkdownParagraphView2> layout(int layoutRes) {
        // Always throws, because the view is built in buildView.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, MarkdownParagraphView2 view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MarkdownParagraphView2 view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public EpoxyModel<MarkdownParagraphView2> reset() {
        // Clears the flag as well as the text, so the model fails addTo until setTextContent is
        // called again.
        assignedFlags.clear();
        textContent = null;
        super.reset();
        return this;
    }

    @Override
    public EpoxyModel<MarkdownParagraphView2> show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyModel<MarkdownParagraphView2> spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(MarkdownParagraphView2 view) {
        super.unbind(view);
    }

    @Override
    public void bind(MarkdownParagraphView2 view, EpoxyModel<?> previousModel) {
        // With a missing or different-type previous model, the text is always written.
        if (!(previousModel instanceof SimpleMarkdownParagraphModel)) {
            super.bind(view);
            view.setTextContent(this.textContent);
        } else {
            SimpleMarkdownParagraphModel that = (SimpleMarkdownParagraphModel) previousModel;
            super.bind(view);
            // Only push the text again when it differs from the previously bound model
            if (textContent != null ? !textContent.equals(that.textContent) : that.textContent != null) {
                view.setTextContent(this.textContent);
            }
        }
    }

    @Override
    public EpoxyModel<MarkdownParagraphView2> id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EpoxyModel<MarkdownParagraphView2> show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EpoxyModel<MarkdownParagraphView2> id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EpoxyModel<MarkdownParagraphView2> id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public EpoxyModel<MarkdownParagraphView2> id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public EpoxyModel<MarkdownParagraphView2> id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);

        // Throws when setTextContent was never called since the model was created or last reset,
        // for example a model given only an id through idText.
        if (!assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for setTextContent");
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SimpleMarkdownParagraphModel)) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        SimpleMarkdownParagraphModel that = (SimpleMarkdownParagraphModel) other;
        if (textContent != null ? !textContent.equals(that.textContent) : that.textContent != null) {
            return false;
        }
        return true;
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The span equals the grid's total, for example 2 of 2.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public int hashCode() {
        // Four zero terms scale the super hash by 31 each, and the text then adds its hash, or 0
        // when null.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (textContent != null ? textContent.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SimpleMarkdownParagraphModel_{" +
                "textContent_String=" + textContent +
                "}" + super.toString();
    }
}
