/*
 * Describes a full-width Epoxy row whose view, a StoryGridRecycler, is a nested carousel showing a
 * list of child Epoxy models. assignedAttributes tracks the choices: bit 6 for models, which addTo
 * requires, bits 3 to 5 for three ways of setting padding and bits 1 and 2 for sizing. bind reads
 * these bits to pick one setter per group. Apart from paddingDp, the padding and sizing values are
 * fixed constants, so equals and hashCode vary only with paddingDp and models. A bind against a
 * previous model replays only what differs, and unbind clears the carousel.
 */
package app.story.models;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;
import java.util.List;

public class StoryGridCarouselModel extends EpoxyModel implements GeneratedModel, StoryGridCarouselModelBuilder {

    /**
     * Child models for the carousel; List.equals compares size and then each element in order
     * through EpoxyModel.equals.
     */
    public List<? extends EpoxyModel<?>> models;
    public final BitSet assignedAttributes = new BitSet(7);
    /**
     * -1 is the value passed to setPaddingDp whenever no padding bit is set.
     */
    public int paddingDp = -1;

    @Override
    public void bind(Object object, EpoxyModel previouslyBoundModel) {
        // Throws ClassCastException for any view not made by buildView.
        StoryGridRecycler view = (StoryGridRecycler) object;
        if (!(previouslyBoundModel instanceof StoryGridCarouselModel)) {
            bind(view);
        } else {
            StoryGridCarouselModel that = (StoryGridCarouselModel) previouslyBoundModel;
            super.bind(view);
            // The padding bits are tested in the order 3, 4, 5, so the lowest set bit wins when
            // several are set.
            if (assignedAttributes.get(3)) {
                // paddingRes is always 0, so it never differs from the previous model
            } else if (assignedAttributes.get(4)) {
                if (paddingDp != that.paddingDp) {
                    view.setPaddingDp(paddingDp);
                }
            } else if (assignedAttributes.get(5)) {
                // setPadding always receives null, so it is only repeated when the previous model
                // used another padding choice.
                if (!that.assignedAttributes.get(5)) {
                    view.setPadding(null);
                }
            } else if (that.assignedAttributes.get(3) || that.assignedAttributes.get(4)
                    || that.assignedAttributes.get(5)) {
                // No padding bit here but the previous model had one, so fall back to paddingDp;
                // e.g. previous bit 4 with 8, this one none, gives setPaddingDp(-1).
                view.setPaddingDp(paddingDp);
            }
            // With bit 1 set, comparing 0.0F with itself is never non-zero, so nothing is set;
            // without bits 1 and 2, it resets to 0.0F only if the previous model had either bit.
            // This path calls neither setInitialPrefetchItemCount nor setHasFixedSize.
            if (assignedAttributes.get(1)
                    ? Float.compare(0.0F, 0.0F) != 0
                    : !assignedAttributes.get(2) && (that.assignedAttributes.get(1) || that.assignedAttributes.get(2))) {
                view.setNumViewsToShowOnScreen(0.0F);
            }
            if (models != null ? !models.equals(that.models) : that.models != null) {
                // Models come last, after padding and sizing.
                view.setModels(models);
            }
        }
    }

    @Override
    public View buildView(ViewGroup parent) {
        EpoxyRecyclerView recyclerView = new StoryGridRecycler(parent.getContext());
        // Width fills the parent and height wraps the inner list.
        recyclerView.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return recyclerView;
    }

    public StoryGridCarouselModelBuilder withId(CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * Takes a raw List and keeps the reference as given, without copying it; the bit is set before
     * onMutation runs.
     */
    public StoryGridCarouselModelBuilder models(List models) {
        assignedAttributes.set(6);
        onMutation();
        this.models = models;
        return this;
    }

    @Override
    public void handlePostBind(Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        // Fails when paddingDp or models changed between addTo and this bind.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public EpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, Object object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth,
                (StoryGridRecycler) object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Object object) {
        super.onVisibilityStateChanged(visibilityState, (StoryGridRecycler) object);
    }

    @Override
    public EpoxyModel reset() {
        assignedAttributes.clear();
        // Back to -1 and null, matching the field defaults.
        paddingDp = -1;
        models = null;
        super.reset();
        return this;
    }

    @Override
    public EpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(Object object) {
        Carousel view = (StoryGridRecycler) object;
        super.unbind(view);
        // Carousel.clear runs after the base unbind so the recycled view drops this row's child
        // models.
        view.clear();
    }

    @Override
    public EpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence key, CharSequence[] otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public EpoxyModel id(Number[] ids) {
        super.id(ids);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // models is the only required attribute, checked after the model is already passed to the
        // controller.
        if (!assignedAttributes.get(6)) {
            throw new IllegalStateException("A value is required for setModels");
        }
    }

    @Override
    public void bind(Object object) {
        bind((StoryGridRecycler) object);
    }

    public void bind(StoryGridRecycler view) {
        super.bind(view);
        // Only bit 3 gives setPaddingRes(0); bit 4, or no bit 5, gives setPaddingDp(paddingDp), so
        // with no padding bit at all -1 is passed; only bit 5 without bits 3 and 4 gives
        // setPadding(null).
        if (assignedAttributes.get(3)) {
            view.setPaddingRes(0);
        } else if (assignedAttributes.get(4) || !assignedAttributes.get(5)) {
            view.setPaddingDp(paddingDp);
        } else {
            view.setPadding(null);
        }

        // Set on every full bind; the partial bind never touches it.
        view.setHasFixedSize(false);

        // setNumViewsToShowOnScreen(0.0F) runs unless bit 2 is set without bit 1, which instead
        // gives setInitialPrefetchItemCount(0).
        if (assignedAttributes.get(1) || !assignedAttributes.get(2)) {
            view.setNumViewsToShowOnScreen(0.0F);
        } else {
            view.setInitialPrefetchItemCount(0);
        }

        // Models are set after all layout options.
        view.setModels(models);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof StoryGridCarouselModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        StoryGridCarouselModel that = (StoryGridCarouselModel) o;
        // Comparing 0.0F with itself is never non-zero, so this never returns; equality rests on
        // super.equals, paddingDp and models, not on the padding or sizing bits.
        if (Float.compare(0.0F, 0.0F) != 0) {
            return false;
        }
        if (paddingDp != that.paddingDp) {
            return false;
        }
        if (models != null ? !models.equals(that.models) : that.models != null) {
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
        // Always the full row width, e.g. 4 in a 4-span grid.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        // 0 gives no layout-based view type; Epoxy then derives one from the model class.
        return 0;
    }

    @Override
    public int hashCode() {
        // Every constant term adds 0, so only super.hashCode(), paddingDp and models move the
        // result; raising paddingDp by 1 adds 961 (31·31) before overflow wraps.
        int result = ((((((((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0)
                * 31 + 0) * 31 + paddingDp) * 31 + 0) * 31;
        return result + (models != null ? models.hashCode() : 0);
    }

    @Override
    public boolean shouldSaveViewState() {
        // Epoxy keeps this view's state, such as the inner scroll position, across recycling and
        // restores it on bind.
        return true;
    }

    @Override
    public String toString() {
        return "StoryGridCarouselModel_{hasFixedSize_Boolean=false, numViewsToShowOnScreen_Float=" + 0.0F
                + ", initialPrefetchItemCount_Int=0, paddingRes_Int=0, paddingDp_Int=" + paddingDp
                + ", padding_Padding=" + null + ", models_List=" + models + "}" + super.toString();
    }
}
