/*
 * Epoxy model for a full-width ParagraphTitleView whose only attribute is a title. The title can
 * be given as a string resource or as text. Both setters call onMutation and set bit 0 of
 * assignedFlags, and addTo throws unless that bit is set. bind pushes the resolved title, skipping
 * it when a previous model of the same class held an equal title. The class implements
 * TitleModelBuilder through its id and title(int) overrides, and withId is a shorthand for
 * id(long).
 */
package app.ui.models;

import android.view.View;
import android.view.ViewGroup;

import java.util.BitSet;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

public class ParagraphTitleModel extends EpoxyModel<ParagraphTitleView> implements GeneratedModel<ParagraphTitleView>, TitleModelBuilder {
    /**
     * Holds one bit, set by either title setter and cleared by reset.
     */
    public final BitSet assignedFlags = new BitSet(1);
    /**
     * Holds either the resource id or the text. toString(Context) turns it into the displayed
     * string at bind time.
     */
    public StringAttributeData title = new StringAttributeData();

    @Override
    public View buildView(ViewGroup parent) {
        ParagraphTitleView paragraphTitleView = new ParagraphTitleView(parent.getContext());
        // Fills the parent's width with wrap-content height, built directly from the parent's
        // Context.
        paragraphTitleView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return paragraphTitleView;
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getViewType() {
        // A view type of 0 leaves Epoxy to derive the type from this class.
        return 0;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, final ParagraphTitleView dataBindingHolder, int position) {
        // Fails when a setter ran after the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final ParagraphTitleView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int getSpanSize(int spanCount, int position, int totalSpanCount) {
        // Returns the span count it is given, so the title occupies a whole row.
        return spanCount;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // A model added without any title throws here, after the base add and validation have
        // already run.
        if (!assignedFlags.get(0)) throw new IllegalStateException("A value is required for setTitle");
    }

    @Override
    public void bind(ParagraphTitleView object) {
        super.bind(object);
        // Resolving against the view's Context lets a resource title follow the current
        // configuration's strings.
        object.setTitle(title.toString(object.getContext()));
    }

    @Override
    public void bind(ParagraphTitleView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof ParagraphTitleModel)) {
            // Without a same-class previous model there is nothing to diff, so the title is always
            // pushed.
            bind(object);
            return;
        }

        ParagraphTitleModel that = (ParagraphTitleModel) previousModel;
        super.bind(object);
        // For example, when the previous and current titles hold the same resource id, setTitle is
        // skipped. A change from a resource id to text pushes the new string.
        if ((title != null ? !title.equals(that.title) : that.title != null)) {
            object.setTitle(title.toString(object.getContext()));
        }
    }

    @Override
    public void unbind(ParagraphTitleView object) {
        super.unbind(object);
    }

    public ParagraphTitleModel withId(long id) {
        // Delegates to id(long), whose covariant return keeps the chain typed as
        // ParagraphTitleModel.
        return id(id);
    }

    @Override
    public ParagraphTitleModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel<ParagraphTitleView> id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ParagraphTitleModel id(@org.jetbrains.annotations.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EpoxyModel<ParagraphTitleView> id(@org.jetbrains.annotations.Nullable CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public EpoxyModel<ParagraphTitleView> id(@org.jetbrains.annotations.Nullable CharSequence key1, @org.jetbrains.annotations.Nullable CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    /**
     * Returns ParagraphTitleModel, which also satisfies the TitleModelBuilder return type declared
     * for this overload.
     */
    @Override
    public ParagraphTitleModel id(@org.jetbrains.annotations.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public EpoxyModel<ParagraphTitleView> layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public EpoxyModel<ParagraphTitleView> show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyModel<ParagraphTitleView> show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EpoxyModel<ParagraphTitleView> hide() {
        super.hide();
        return this;
    }

    @Override
    public EpoxyModel<ParagraphTitleView> spanSizeOverride(@org.jetbrains.annotations.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public EpoxyModel<ParagraphTitleView> reset() {
        assignedFlags.clear();
        // Replaces the title with a fresh instance and clears the flag, so a reused model must set
        // a title again before addTo.
        title = new StringAttributeData();
        super.reset();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ParagraphTitleView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ParagraphTitleView view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public TitleModelBuilder title(int resId) {
        onMutation();
        assignedFlags.set(0);
        // Stores the resource id without format arguments, and a later call overwrites any earlier
        // text value.
        title.setValue(resId, null);
        return this;
    }

    public TitleModelBuilder title(CharSequence title) {
        onMutation();
        assignedFlags.set(0);
        // A null title throws only after the flag is set and onMutation has run, leaving the
        // previous title unchanged.
        if (title == null) throw new IllegalArgumentException("title cannot be null");
        this.title.setValue(title);
        return this;
    }

    @Override
    public String toString() {
        return "ParagraphTitleModel_{"
                + "title_" + "StringAttributeData" + "=" + title
                + "}"
                + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ParagraphTitleModel)) return false;
        if (!super.equals(o)) return false;

        ParagraphTitleModel that = (ParagraphTitleModel) o;

        // Titles are compared through StringAttributeData.equals, the same test that bind uses to
        // decide whether to push.
        if ((title != null ? !title.equals(that.title) : that.title != null)) { return false; }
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
        // Worked example: with a base hash of 1 and a title hash of 5, the result is 31^5 + 5 =
        // 28629156.
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }
}
