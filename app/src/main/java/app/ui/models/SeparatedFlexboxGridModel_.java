/*
 * Epoxy model that builds a Carousel in code and binds its models list to it; equality and hash
 * cover the base model's fields plus models, so Epoxy's diffing treats two rows as unchanged only
 * when their lists are equal.
 */
package app.ui.models;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;

import java.util.BitSet;
import java.util.List;

/**
 * A row that shows its models side by side; models is required (bit 0).
 */
public class SeparatedFlexboxGridModel_ extends EpoxyModel<Carousel> {
    public final BitSet requiredProps = new BitSet(1);
    public List<? extends EpoxyModel<?>> models;

    public SeparatedFlexboxGridModel_ withId(CharSequence id) {
        id(id);
        return this;
    }

    /**
     * No layout resource exists for this row, since buildView creates the view.
     */
    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public int getViewType() {
        // Every instance shares one view type, so Epoxy can recycle any of these carousels for
        // another.
        return SeparatedFlexboxGridModel_.class.hashCode();
    }

    @Override
    public View buildView(ViewGroup parent) {
        Carousel carousel = new Carousel(parent.getContext());
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        carousel.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return carousel;
    }

    @Override
    public void bind(Carousel view) {
        view.setModels(models);
    }

    @Override
    public void unbind(Carousel view) {
        // Empties the carousel when the row is unbound, before its view is reused.
        view.clear();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SeparatedFlexboxGridModel_)) return false;
        if (!super.equals(o)) return false;
        SeparatedFlexboxGridModel_ that = (SeparatedFlexboxGridModel_) o;
        return models != null ? models.equals(that.models) : that.models == null;
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + (models != null ? models.hashCode() : 0);
    }
}
