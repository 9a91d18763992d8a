/*
 * Epoxy model that builds a ParagraphTextView in code and sets its text from a string resource and
 * an optional float size. The text setter marks bit 1 of a BitSet, and addTo throws unless that
 * bit is set. bind with a previous model compares text and size and pushes only the ones that
 * changed, following the same rules as equals and hashCode. The bind hooks check that nothing was
 * changed after the model was added.
 */
package app.centeredtext.models;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import com.elvavio.normerex.ui.story.facepic.FacePicParagraphModelBuilder;

import java.util.BitSet;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class FacePicParagraphViewModel extends EpoxyModel<ParagraphTextView>
        implements GeneratedModel<ParagraphTextView>, FacePicParagraphModelBuilder {
    // Bit 0 marks textSize and bit 1 marks textContent; only bit 1 is required.
    public final BitSet _epoxyGeneratedModel = new BitSet(2);
    // Defaults to 0f when textSize is never called, and bind passes that value to the view as it
    // stands.
    public float textSize_Float = 0f;
    public StringAttributeData textContent_StringAttributeData = new StringAttributeData();

    public FacePicParagraphViewModel() {
        super();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // A paragraph built only with textSize fails here after already being added to the
        // controller.
        if (!_epoxyGeneratedModel.get(1)) {
            throw new IllegalStateException("A value is required for setTextContent");
        }
    }

    /**
     * @param textContentRes string resource shown as the paragraph text
     */
    public FacePicParagraphModelBuilder withTextRes(final int textContentRes) {
        onMutation();
        _epoxyGeneratedModel.set(1);
        // Stores the resource id with no format arguments; the string is looked up only at bind
        // time against the view's context.
        textContent_StringAttributeData.setValue(textContentRes, null);
        return this;
    }

    @Override
    public void bind(ParagraphTextView object) {
        super.bind(object);
        // Text is set before the size on every full bind.
        object.setTextContent(textContent_StringAttributeData.toString(object.getContext()));
        object.setTextSize(textSize_Float);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bind(ParagraphTextView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof FacePicParagraphViewModel)) {
            bind(object);
            return;
        }
        FacePicParagraphViewModel that = (FacePicParagraphViewModel) previousModel;
        super.bind(object);
        // Compares the stored resource data, not the resolved string, so no resource lookup
        // happens unless the data differs.
        if (textContent_StringAttributeData != null ? !textContent_StringAttributeData.equals(that.textContent_StringAttributeData)
                : that.textContent_StringAttributeData != null) {
            object.setTextContent(textContent_StringAttributeData.toString(object.getContext()));
        }
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, so a
        // change from 0.0f to -0.0f still pushes a new size.
        if (Float.compare(that.textSize_Float, textSize_Float) != 0) {
            object.setTextSize(textSize_Float);
        }
    }

    public void handlePostBind(ParagraphTextView object, int position) {
        // Throws with the position if a setter ran during the bind call.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void handlePreBind(EpoxyViewHolder epoxyController, ParagraphTextView object, int position) {
        // Throws if a setter ran between addTo and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public EpoxyModel<ParagraphTextView> hide() {
        super.hide();
        return this;
    }

    @Override
    public EpoxyModel<ParagraphTextView> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel<ParagraphTextView> layout(int layoutRes) {
        // Views come from buildView, so this always throws.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, ParagraphTextView object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ParagraphTextView object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public EpoxyModel<ParagraphTextView> reset() {
        _epoxyGeneratedModel.clear();
        // After reset the text bit is clear, so textRes must be called again before the next
        // addTo.
        textSize_Float = 0f;
        textContent_StringAttributeData = new StringAttributeData();
        super.reset();
        return this;
    }

    @Override
    public EpoxyModel<ParagraphTextView> show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyModel<ParagraphTextView> spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(ParagraphTextView object) {
        // Nothing is cleared from the view on unbind; the next bind overwrites text and size.
        super.unbind(object);
    }

    @Override
    public View buildView(ViewGroup parent) {
        // The paragraph fills the parent's width and wraps its height.
        ParagraphTextView view = new ParagraphTextView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException(
                "Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Full-row span in a grid layout.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public EpoxyModel<ParagraphTextView> id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EpoxyModel<ParagraphTextView> show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EpoxyModel<ParagraphTextView> id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EpoxyModel<ParagraphTextView> id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public EpoxyModel<ParagraphTextView> id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public EpoxyModel<ParagraphTextView> id(Number... keys) {
        super.id(keys);
        return this;
    }

    @Override
    public FacePicParagraphModelBuilder withId(CharSequence p0) {
        super.id(p0);
        return this;
    }

    @Override
    public String toString() {
        return "FacePicParagraphModel_{" + "textSize_Float=" + textSize_Float
                + ", " + "textContent_StringAttributeData=" + textContent_StringAttributeData
                + "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FacePicParagraphViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        FacePicParagraphViewModel that = (FacePicParagraphViewModel) o;
        // Uses the same Float.compare rule as the rebind path, so equality and rebinding agree on
        // which sizes count as different.
        if (Float.compare(that.textSize_Float, textSize_Float) != 0) {
            return false;
        }
        if (textContent_StringAttributeData != null ? !textContent_StringAttributeData.equals(that.textContent_StringAttributeData)
                : that.textContent_StringAttributeData != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four constant zero slots
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // 0.0f contributes 0, and any other value, including -0.0f, contributes its raw int bits,
        // matching Float.compare in equals.
        result = 31 * result + (textSize_Float != +0.0f ? Float.floatToIntBits(textSize_Float) : 0);
        result = 31 * result + (textContent_StringAttributeData != null ? textContent_StringAttributeData.hashCode() : 0);
        return result;
    }

    // Chainable alias for withTextRes that returns the concrete model type.
    public FacePicParagraphViewModel textRes(int textRes) {
        withTextRes(textRes);
        return this;
    }

    public FacePicParagraphViewModel textSize(float textSize) {
        onMutation();
        _epoxyGeneratedModel.set(0);
        this.textSize_Float = textSize;
        return this;
    }
}
