/*
 * Epoxy model that creates an ActivityCardRecyclerView carousel in code and binds its padding,
 * visible-item count, prefetch count and child models. Setters record which attribute forms were
 * chosen in setFlags and call onMutation, so Epoxy can detect changes made after the model was
 * added. The full bind applies every attribute. The bind that receives a previous model reapplies
 * only what differs from it. Child models must be set before addTo, which throws otherwise.
 */
package app.activitycard;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyRecyclerView;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;
import java.util.List;
import java.util.Objects;

public class ShopProductsGirdCarouselModel_ extends EpoxyModel implements GeneratedModel, ProductCarouselModelBuilder {
    public List<? extends EpoxyModel<?>> models;
    /**
     * Bit 3 selects resource padding, 4 dp padding, 5 a Padding object and 6 marks models as set.
     * Bits 1 and 2 choose between setting the visible count and the prefetch count.
     */
    public final BitSet setFlags = new BitSet(7);
    /**
     * -1 stands for no dp padding; withPadding and reset both restore it.
     */
    public int paddingDp = -1;
    public Carousel.Padding padding = null;

    @Override
    public void bind(Object obj, EpoxyModel epoxyModel) {
        ActivityCardRecyclerView activityCardRecyclerView = (ActivityCardRecyclerView) obj;
        // A previous model of another type can't be diffed, so every attribute is bound in full.
        if (!(epoxyModel instanceof ShopProductsGirdCarouselModel_)) {
            bind(activityCardRecyclerView);
            return;
        }
        ShopProductsGirdCarouselModel_ productCarouselModel_ = (ShopProductsGirdCarouselModel_) epoxyModel;
        super.bind(activityCardRecyclerView);
        // When resource padding is marked, the diff path reapplies no padding.
        if (this.setFlags.get(3)) {
            Objects.requireNonNull(productCarouselModel_);
        } else if (this.setFlags.get(4)) {
            // Example: a previous dp of 12 and a current dp of 8 call setPaddingDp(8); equal
            // values skip the call.
            if (Integer.compare(this.paddingDp, productCarouselModel_.paddingDp) != 0) {
                activityCardRecyclerView.setPaddingDp(this.paddingDp);
            }
        } else if (!this.setFlags.get(5)) {
            if (productCarouselModel_.setFlags.get(3) || productCarouselModel_.setFlags.get(4) || productCarouselModel_.setFlags.get(5)) {
                activityCardRecyclerView.setPaddingDp(this.paddingDp);
            }
        } else if (!productCarouselModel_.setFlags.get(5)) {
            activityCardRecyclerView.setPadding(this.padding);
        } else {
            // Both models use Padding objects, so padding is set only when they differ by equals,
            // with null handled on either side.
            Carousel.Padding currentPadding = this.padding;
            if (currentPadding != null) {
                if (!currentPadding.equals(productCarouselModel_.padding)) {
                    activityCardRecyclerView.setPadding(this.padding);
                }
            } else if (productCarouselModel_.padding != null) {
                activityCardRecyclerView.setPadding(this.padding);
            }
        }
        Objects.requireNonNull(productCarouselModel_);
        if (this.setFlags.get(1)) {
            if (Float.compare(0.0f, 0.0f) != 0) {
                activityCardRecyclerView.setNumViewsToShowOnScreen(0.0f);
            }
        } else if (!this.setFlags.get(2)) {
            if (productCarouselModel_.setFlags.get(1) || productCarouselModel_.setFlags.get(2)) {
                activityCardRecyclerView.setNumViewsToShowOnScreen(0.0f);
            }
        }
        List<? extends EpoxyModel<?>> list = this.models;
        List<? extends EpoxyModel<?>> list2 = productCarouselModel_.models;
        // Children are replaced only when the lists differ by List.equals; null on both sides
        // skips the call.
        if (list != null) {
            if (!list.equals(list2)) {
                activityCardRecyclerView.setModels(this.models);
            }
        } else if (list2 != null) {
            activityCardRecyclerView.setModels(this.models);
        }
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        EpoxyRecyclerView recyclerView = new ActivityCardRecyclerView(viewGroup.getContext());
        // Match parent width and wrap content height.
        recyclerView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return recyclerView;
    }

    public ProductCarouselModelBuilder withId(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public ProductCarouselModelBuilder models(List<? extends EpoxyModel<?>> newModels) {
        // Marks models as set, which addTo requires.
        this.setFlags.set(6);
        onMutation();
        this.models = newModels;
        return this;
    }

    public ProductCarouselModelBuilder withPadding(Carousel.Padding newPadding) {
        // A Padding object replaces the resource and dp forms, so their bits are cleared and
        // paddingDp is reset. This keeps a stale dp out of equals and hashCode.
        this.setFlags.set(5);
        this.setFlags.clear(3);
        this.setFlags.clear(4);
        this.paddingDp = -1;
        onMutation();
        this.padding = newPadding;
        return this;
    }

    @Override
    public void handlePostBind(Object obj, int i2) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i2);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object obj, int i2) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i2);
    }

    @Override
    public EpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public EpoxyModel layout(int i2) {
        // The view comes from buildView, so a layout resource can't be used.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i2, int i3, Object obj) {
        super.onVisibilityChanged(f, f2, i2, i3, (ActivityCardRecyclerView) obj);
    }

    @Override
    public void onVisibilityStateChanged(int i2, Object obj) {
        super.onVisibilityStateChanged(i2, (ActivityCardRecyclerView) obj);
    }

    @Override
    public EpoxyModel reset() {
        // After reset, models must be set again before the next addTo.
        this.setFlags.clear();
        this.paddingDp = -1;
        this.padding = null;
        this.models = null;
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
    public void unbind(Object obj) {
        Carousel activityCardRecyclerView = (ActivityCardRecyclerView) obj;
        super.unbind(activityCardRecyclerView);
        activityCardRecyclerView.clear();
    }

    @Override
    public EpoxyModel id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public EpoxyModel show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public EpoxyModel id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The model is added to the controller before the models check runs, so the exception
        // comes after adding.
        addWithDebugValidation(controller);
        if (!this.setFlags.get(6)) {
            throw new IllegalStateException("A value is required for setModels");
        }
    }

    @Override
    public void bind(Object obj) {
        bind((ActivityCardRecyclerView) obj);
    }

    /**
     * Padding precedence is resource, then dp, then Padding object, then the default dp of -1.
     * Child models are set last, after padding and counts.
     */
    public void bind(ActivityCardRecyclerView activityCardRecyclerView) {
        super.bind(activityCardRecyclerView);
        if (this.setFlags.get(3)) {
            activityCardRecyclerView.setPaddingRes(0);
        } else if (this.setFlags.get(4)) {
            activityCardRecyclerView.setPaddingDp(this.paddingDp);
        } else if (!this.setFlags.get(5)) {
            activityCardRecyclerView.setPaddingDp(this.paddingDp);
        } else {
            activityCardRecyclerView.setPadding(this.padding);
        }
        activityCardRecyclerView.setHasFixedSize(false);
        if (this.setFlags.get(1)) {
            activityCardRecyclerView.setNumViewsToShowOnScreen(0.0f);
        } else if (!this.setFlags.get(2)) {
            activityCardRecyclerView.setNumViewsToShowOnScreen(0.0f);
        } else {
            // Only this branch sets the prefetch count instead of the visible count.
            activityCardRecyclerView.setInitialPrefetchItemCount(0);
        }
        activityCardRecyclerView.setModels(this.models);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ShopProductsGirdCarouselModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ShopProductsGirdCarouselModel_ productCarouselModel_ = (ShopProductsGirdCarouselModel_) obj;
        Objects.requireNonNull(productCarouselModel_);
        if (Float.compare(0.0f, 0.0f) != 0) {
            return false;
        }
        if (this.paddingDp != productCarouselModel_.paddingDp) {
            return false;
        }
        Carousel.Padding currentPadding = this.padding;
        if (currentPadding == null ? productCarouselModel_.padding != null : !currentPadding.equals(productCarouselModel_.padding)) {
            return false;
        }
        List<? extends EpoxyModel<?>> list = this.models;
        List<? extends EpoxyModel<?>> list2 = productCarouselModel_.models;
        if (list != null) {
            return list.equals(list2);
        }
        return list2 == null;
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int i2, int i3, int i4) {
        // Returns the total span count, so the carousel takes a full row in a grid.
        return i2;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public int hashCode() {
        // Folds in a zero for each fixed attribute, then paddingDp, padding and models, which are
        // the fields equals compares.
        int hashCode = (((((((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31
                + 0) * 31 + this.paddingDp) * 31;
        Carousel.Padding currentPadding = this.padding;
        int hashCode2 = (hashCode + (currentPadding != null ? currentPadding.hashCode() : 0)) * 31;
        List<? extends EpoxyModel<?>> list = this.models;
        return hashCode2 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public boolean shouldSaveViewState() {
        // Lets Epoxy save and restore the carousel's view state when it is recycled.
        return true;
    }

    @Override
    public String toString() {
        return "ShopProductsGirdCarouselModel_{hasFixedSize_Boolean=false, numViewsToShowOnScreen_Float=" + 0.0f
                + ", initialPrefetchItemCount_Int=0, paddingRes_Int=0, paddingDp_Int=" + this.paddingDp
                + ", padding_Padding=" + this.padding + ", models_List=" + this.models + "}" + super.toString();
    }
}
