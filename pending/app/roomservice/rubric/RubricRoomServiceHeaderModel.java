/*
 * Epoxy model that builds a RubricRoomServiceHeaderView in code and binds three values to it: a
 * background image, a media icon and a required title. Setters record changes through onMutation
 * and a BitSet, addTo rejects a model whose title was never set, and the pre-bind and post-bind
 * hooks check that the model did not change after it was added. When Epoxy rebinds with a previous
 * model, only the values that differ are pushed to the view. equals and hashCode cover the same
 * three values so Epoxy can tell models apart.
 */
package app.roomservice.rubric;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import com.elvavio.normerex.domain.model.Image;
import com.elvavio.normerex.domain.model.ImageSvg;

import java.util.BitSet;
import java.util.Objects;

public class RubricRoomServiceHeaderModel extends EpoxyModel implements GeneratedModel, RoomServiceItemBuilder {
    /**
     * Only bit 2 is used in this class: setTitle sets it, and addTo checks it.
     */
    public final BitSet changedFlags = new BitSet(3);
    public Image backgroundImage = null;
    public ImageSvg mediaIcon = null;
    /**
     * Created eagerly and replaced by reset, so in the code shown this field is never null and
     * setTitle can write into it directly.
     */
    public StringAttributeData title = new StringAttributeData();

    @Override
    public void bind(Object obj, EpoxyModel epoxyModel) {
        RubricRoomServiceHeaderView rubricRoomServiceHeaderView = (RubricRoomServiceHeaderView) obj;
        // A previous model of another type gives nothing to compare against, so every value is
        // bound.
        if (!(epoxyModel instanceof RubricRoomServiceHeaderModel)) {
            bind(rubricRoomServiceHeaderView);
            return;
        }
        RubricRoomServiceHeaderModel rubricRoomServiceHeaderModel = (RubricRoomServiceHeaderModel) epoxyModel;
        super.bind(rubricRoomServiceHeaderView);
        Image image = this.backgroundImage;
        // Null-safe comparison: the setter runs when exactly one side is null or when equals
        // reports a difference, so an unchanged image is not set again.
        if (image == null ? rubricRoomServiceHeaderModel.backgroundImage != null : !image.equals(rubricRoomServiceHeaderModel.backgroundImage)) {
            rubricRoomServiceHeaderView.setBackGroundImage(this.backgroundImage);
        }
        StringAttributeData stringAttributeData = this.title;
        if (stringAttributeData == null ? rubricRoomServiceHeaderModel.title != null : !stringAttributeData.equals(rubricRoomServiceHeaderModel.title)) {
            rubricRoomServiceHeaderView.setTitle(this.title.d(rubricRoomServiceHeaderView.getContext()));
        }
        ImageSvg imageSvg = this.mediaIcon;
        ImageSvg imageSvg2 = rubricRoomServiceHeaderModel.mediaIcon;
        if (imageSvg == null ? imageSvg2 != null : !imageSvg.equals(imageSvg2)) {
            rubricRoomServiceHeaderView.setMediaIcon(this.mediaIcon);
        }
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        RubricRoomServiceHeaderView rubricRoomServiceHeaderView = new RubricRoomServiceHeaderView(viewGroup.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the header spans the full width of the
        // parent and takes its height from its content.
        rubricRoomServiceHeaderView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return rubricRoomServiceHeaderView;
    }

    public RoomServiceItemBuilder setId(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public RoomServiceItemBuilder setTitle(CharSequence charSequence) {
        // onMutation runs first so that Epoxy can check for a change to a model already added to a
        // controller before any field is written.
        onMutation();
        this.changedFlags.set(2);
        // A null title throws IllegalArgumentException, after the flag above has already been set.
        if (charSequence == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        // The text is written into the existing title object rather than into a new one.
        StringAttributeData stringAttributeData = this.title;
        stringAttributeData.c = charSequence;
        stringAttributeData.d = 0;
        stringAttributeData.e = 0;
        return this;
    }

    @Override
    public void handlePostBind(Object obj, int i) {
        RubricRoomServiceHeaderView rubricRoomServiceHeaderView = (RubricRoomServiceHeaderView) obj;
        // The same check as in pre-bind, run again after binding to catch a change made by the
        // bind call itself.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object obj, int i) {
        RubricRoomServiceHeaderView rubricRoomServiceHeaderView = (RubricRoomServiceHeaderView) obj;
        // Epoxy compares the model with the state it had when added to the controller and fails
        // with this message if the two differ.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public EpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public EpoxyModel id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public EpoxyModel layout(int i) {
        // The view comes from buildView, so setting a layout resource is refused.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, Object view) {
        super.onVisibilityChanged(f, f2, i, i2, (RubricRoomServiceHeaderView) view);
    }

    @Override
    public void onVisibilityStateChanged(int i, Object obj) {
        super.onVisibilityStateChanged(i, (RubricRoomServiceHeaderView) obj);
    }

    @Override
    public EpoxyModel reset() {
        // Returns the model to its starting state, including a fresh title object, so a reused
        // model needs setTitle again before addTo.
        this.changedFlags.clear();
        this.backgroundImage = null;
        this.mediaIcon = null;
        this.title = new StringAttributeData();
        super.reset();
        return this;
    }

    @Override
    public EpoxyModel show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public void unbind(Object obj) {
        super.unbind((RubricRoomServiceHeaderView) obj);
    }

    @Override
    public EpoxyModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence charSequence, CharSequence[] charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public EpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyModel id(Number[] numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // The title check follows the add and its validation, so a model without a title throws
        // IllegalStateException.
        addWithDebugValidation(epoxyController);
        if (!this.changedFlags.get(2)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
    }

    @Override
    public void bind(Object obj) {
        bind((RubricRoomServiceHeaderView) obj);
    }

    /**
     * Full bind, used on a first bind and when the previous model is of another type: all three
     * values are pushed, including a null image or icon.
     */
    public void bind(RubricRoomServiceHeaderView rubricRoomServiceHeaderView) {
        super.bind(rubricRoomServiceHeaderView);
        rubricRoomServiceHeaderView.setBackGroundImage(this.backgroundImage);
        rubricRoomServiceHeaderView.setTitle(this.title.d(rubricRoomServiceHeaderView.getContext()));
        rubricRoomServiceHeaderView.setMediaIcon(this.mediaIcon);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RubricRoomServiceHeaderModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        RubricRoomServiceHeaderModel rubricRoomServiceHeaderModel = (RubricRoomServiceHeaderModel) obj;
        Objects.requireNonNull(rubricRoomServiceHeaderModel);
        if (this.backgroundImage == null ? rubricRoomServiceHeaderModel.backgroundImage != null : !this.backgroundImage.equals(rubricRoomServiceHeaderModel.backgroundImage)) {
            return false;
        }
        if (this.mediaIcon == null ? rubricRoomServiceHeaderModel.mediaIcon != null : !this.mediaIcon.equals(rubricRoomServiceHeaderModel.mediaIcon)) {
            return false;
        }
        if (this.title == null ? rubricRoomServiceHeaderModel.title != null : !this.title.equals(rubricRoomServiceHeaderModel.title)) {
            return false;
        }
        return true;
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int i, int i2, int i3) {
        // The first argument is the total span count, so the header always fills a whole row of a
        // grid.
        return i;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public int hashCode() {
        // Works out to super.hashCode()*31^7 + backgroundImage*31^2 + mediaIcon*31 + title, with
        // int overflow wrapping; the zero terms add nothing, and a null field counts as 0.
        int hashCode = ((((((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (this.backgroundImage != null ? this.backgroundImage.hashCode() : 0)) * 31) + (this.mediaIcon != null ? this.mediaIcon.hashCode() : 0)) * 31;
        return hashCode + (this.title != null ? this.title.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The field values come first, followed by the string of the base model.
        StringBuilder sb = new StringBuilder("RubricRoomServiceHeaderModel_{backGroundImage_Image=");
        sb.append(this.backgroundImage);
        sb.append(", mediaIcon_ImageSvg=");
        sb.append(this.mediaIcon);
        sb.append(", title_StringAttributeData=");
        sb.append(this.title);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }
}
