/*
 * Epoxy model that shows one ImageSvg in a full-width SvgImageView built in code rather than from
 * a layout. The caller sets the image through imageSvg, then addTo hands the model to an
 * EpoxyController. The model must not change after that: handlePreBind and handlePostBind compare
 * its current state with the state captured at add time. On binding, the image is pushed to the
 * view; when the view's previous model is also this class, the image is pushed only if it changed.
 * equals and hashCode cover the image, so both diffing and the mutation checks see it.
 */
package app.ui.models;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.elvavio.normerex.domain.model.ImageSvg;

public class CenteredImageSvgModel_ extends EpoxyModel<SvgImageView> implements GeneratedModel<SvgImageView>, CenteredImageSvgModelBuilder {

    /**
     * Image handed to setImageSvg on bind as is. It is null by default and again after reset.
     */
    public ImageSvg imageSvg_imageSvg = null;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the state that the pre-bind and post-bind checks compare against, so every
        // setter call has to come before addTo.
        addWithDebugValidation(controller);
    }

    @Override
    public EpoxyModel<SvgImageView> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel<SvgImageView> id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EpoxyModel<SvgImageView> id(CharSequence key) {
        super.id(key);
        return this;
    }

    // Same as id(CharSequence), typed as the builder.
    public CenteredImageSvgModelBuilder withId(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EpoxyModel<SvgImageView> id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public EpoxyModel<SvgImageView> id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public EpoxyModel<SvgImageView> id(Number... _keys) {
        super.id(_keys);
        return this;
    }

    /**
     * Throws on any call, because the view comes from buildView; a layout id passed here is
     * rejected rather than ignored.
     */
    @Override
    public EpoxyModel<SvgImageView> layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public CenteredImageSvgModelBuilder imageSvg(ImageSvg imageSvg) {
        // Runs before the field changes, so Epoxy can flag a setter call on a model that has
        // already been added to a controller.
        onMutation();
        this.imageSvg_imageSvg = imageSvg;
        return this;
    }

    @Override
    public EpoxyModel<SvgImageView> spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public EpoxyModel<SvgImageView> show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyModel<SvgImageView> show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EpoxyModel<SvgImageView> hide() {
        super.hide();
        return this;
    }

    @Override
    public void bind(SvgImageView object) {
        super.bind(object);
        object.setImageSvg(imageSvg_imageSvg);
    }

    /**
     * Diff bind. A null previous model or one of another class fails the instanceof test and gets
     * a full bind; otherwise only a changed image is pushed.
     */
    @Override
    public void bind(SvgImageView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof CenteredImageSvgModel_)) {
            bind(object);
            return;
        }

        CenteredImageSvgModel_ that = (CenteredImageSvgModel_) previousModel;
        super.bind(object);
        // Null-safe comparison. If both images are null, nothing is called; if exactly one is null
        // or the images are unequal, setImageSvg runs with the new value, which may be null.
        if (imageSvg_imageSvg != null ? !imageSvg_imageSvg.equals(that.imageSvg_imageSvg) : that.imageSvg_imageSvg != null) {
            object.setImageSvg(imageSvg_imageSvg);
        }
    }

    @Override
    public void unbind(SvgImageView object) {
        super.unbind(object);
    }

    /**
     * Always takes the whole row: in a 3-span grid it returns 3 for every position.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public View buildView(ViewGroup parent) {
        // The width fills the parent and the height wraps the content; margin params let the
        // parent apply margins.
        SvgImageView v = new SvgImageView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    @SuppressWarnings({"unchecked", "unused"})
    public void handlePreBind(EpoxyViewHolder holder, SvgImageView object, int position) {
        // Throws with this message if the state recorded in addTo has changed by the time of
        // binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    @SuppressWarnings({"unchecked", "unused"})
    public void handlePostBind(SvgImageView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    @SuppressWarnings({"unchecked", "unused"})
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SvgImageView view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    @SuppressWarnings({"unchecked", "unused"})
    public void onVisibilityStateChanged(int visibilityState, SvgImageView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public String toString() {
        return "CenteredImageSvgModel_{" +
            "imageSvg_ImageSvg=" + imageSvg_imageSvg +
            "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CenteredImageSvgModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        CenteredImageSvgModel_ that = (CenteredImageSvgModel_) o;

        if (imageSvg_imageSvg != null ? !imageSvg_imageSvg.equals(that.imageSvg_imageSvg) : that.imageSvg_imageSvg != null) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals so that equal models hash alike. The result works out to super.hashCode()
     * times 31 to the fifth, plus the image's hash (0 when the image is null), in wrapping int
     * arithmetic.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four slots that are always zero
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (imageSvg_imageSvg != null ? imageSvg_imageSvg.hashCode() : 0);
        return result;
    }

    /**
     * Puts the image back to null before the base reset, so a reused model starts from its
     * defaults.
     */
    @Override
    public EpoxyModel<SvgImageView> reset() {
        imageSvg_imageSvg = null;
        super.reset();
        return this;
    }
}
