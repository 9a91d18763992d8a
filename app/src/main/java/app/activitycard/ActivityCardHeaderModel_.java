/*
 * Holds the data for an activity card header whose view is built in code, and binds it to the view
 * inside an Epoxy list. The setters store a value, call onMutation and return the model for
 * chaining. The book status and title setters also set bits that addTo checks. When Epoxy passes
 * the previously bound model, the two-argument bind pushes only the properties that differ from
 * it; otherwise every property is pushed. equals and hashCode cover the same fields so that Epoxy
 * can tell whether the model changed. unbind clears the listeners and reset restores the field
 * defaults.
 */
package app.activitycard;

import android.view.View;
import android.view.ViewGroup;

import com.elvavio.normerex.domain.model.Image;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;
import java.util.Objects;

/**
 * Activity card header model with a view built in code. Book status and title must be set before
 * the model is added.
 */
public class ActivityCardHeaderModel_ extends EpoxyModel implements GeneratedModel, ActivityHeaderModelBuilder {
    /**
     * Stays null until bookStatus is called, and reset sets it back to null. Because addTo
     * requires bit 3, a model that has been added always has a non-null status.
     */
    public ActivityCardHeaderView.BookStatus bookButtonStatus;
    /**
     * Bit 3 records book status and bit 8 records the title. addTo checks both.
     */
    public final BitSet setFlags = new BitSet(10);
    /**
     * The defaults here match what reset assigns, so a reset model compares equal to a freshly
     * built one with the same id.
     */
    public Image backgroundImage = null;
    public long duration = 0L;
    boolean isIncluded = false;
    public boolean showWishlistIcon = false;
    public boolean wishlistStatus = false;
    public String priceText = null;
    public View.OnClickListener wishlistClickListener = null;
    /**
     * Holds the CharSequence given to withTitle. It is turned into a String only when bound, using
     * the view's context.
     */
    StringAttributeData title = new StringAttributeData();
    public View.OnClickListener bookClickListener = null;

    @Override
    public void bind(Object obj, EpoxyModel epoxyModel) {
        ActivityCardHeaderView activityCardHeaderView = (ActivityCardHeaderView) obj;
        if (!(epoxyModel instanceof ActivityCardHeaderModel_)) {
            // The full bind calls super.bind itself, so returning here keeps super.bind from
            // running twice.
            bind(activityCardHeaderView);
            return;
        }
        ActivityCardHeaderModel_ activityCardHeaderModel_ = (ActivityCardHeaderModel_) epoxyModel;
        // Runs once before any property is diffed, matching the start of the full bind.
        super.bind(activityCardHeaderView);
        long j = this.duration;
        if (j != activityCardHeaderModel_.duration) {
            activityCardHeaderView.setDuration(j);
        }
        ActivityCardHeaderView.BookStatus bookStatus = this.bookButtonStatus;
        // This null-safe compare recurs for each object property. When this value is null and the
        // previous one was not, the setter receives null so the old value is cleared. When both
        // are null, nothing is called.
        if (bookStatus != null) {
            if (!bookStatus.equals(activityCardHeaderModel_.bookButtonStatus)) {
                activityCardHeaderView.setBookButtonStatus(this.bookButtonStatus);
            }
        } else if (activityCardHeaderModel_.bookButtonStatus != null) {
            activityCardHeaderView.setBookButtonStatus(this.bookButtonStatus);
        }
        boolean z = this.isIncluded;
        if (z != activityCardHeaderModel_.isIncluded) {
            activityCardHeaderView.setIsIncluded(z);
        }
        Image image = this.backgroundImage;
        if (image != null) {
            if (!image.equals(activityCardHeaderModel_.backgroundImage)) {
                activityCardHeaderView.setBackGroundImage(this.backgroundImage);
            }
        } else if (activityCardHeaderModel_.backgroundImage != null) {
            activityCardHeaderView.setBackGroundImage(this.backgroundImage);
        }
        View.OnClickListener onClickListener = this.wishlistClickListener;
        if (onClickListener != null) {
            if (!onClickListener.equals(activityCardHeaderModel_.wishlistClickListener)) {
                activityCardHeaderView.setOnWishlistClickListener(this.wishlistClickListener);
            }
        } else if (activityCardHeaderModel_.wishlistClickListener != null) {
            activityCardHeaderView.setOnWishlistClickListener(this.wishlistClickListener);
        }
        boolean z2 = this.showWishlistIcon;
        if (z2 != activityCardHeaderModel_.showWishlistIcon) {
            // 0 is View.VISIBLE and 8 is View.GONE.
            activityCardHeaderView.getWishlistImage().setVisibility(z2 ? 0 : 8);
        }
        String str = this.priceText;
        if (str != null) {
            if (!str.equals(activityCardHeaderModel_.priceText)) {
                activityCardHeaderView.setPriceText(this.priceText);
            }
        } else if (activityCardHeaderModel_.priceText != null) {
            activityCardHeaderView.setPriceText(this.priceText);
        }
        // The book listener is compared only by null-ness, so swapping one non-null listener for
        // another does not rebind it.
        if ((this.bookClickListener == null) != (activityCardHeaderModel_.bookClickListener == null)) {
            activityCardHeaderView.setBookClickListener(this.bookClickListener);
        }
        StringAttributeData stringAttributeData = this.title;
        if (stringAttributeData != null) {
            if (!stringAttributeData.equals(activityCardHeaderModel_.title)) {
                // The title text is resolved against the view's context at bind time.
                activityCardHeaderView.setTitle(this.title.toString(activityCardHeaderView.getContext()));
            }
        } else if (activityCardHeaderModel_.title != null) {
            activityCardHeaderView.setTitle(this.title.toString(activityCardHeaderView.getContext()));
        }
        boolean z3 = this.wishlistStatus;
        if (z3 != activityCardHeaderModel_.wishlistStatus) {
            activityCardHeaderView.setWishlistStatus(z3);
        }
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        ViewGroup headerView = new ActivityCardHeaderView(viewGroup.getContext());
        // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height.
        headerView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return headerView;
    }

    /**
     * Full bind: every property is pushed, including nulls.
     */
    public void bind(ActivityCardHeaderView activityCardHeaderView) {
        super.bind(activityCardHeaderView);
        activityCardHeaderView.setDuration(this.duration);
        activityCardHeaderView.setBookButtonStatus(this.bookButtonStatus);
        activityCardHeaderView.setIsIncluded(this.isIncluded);
        activityCardHeaderView.setBackGroundImage(this.backgroundImage);
        activityCardHeaderView.setOnWishlistClickListener(this.wishlistClickListener);
        activityCardHeaderView.getWishlistImage().setVisibility(this.showWishlistIcon ? 0 : 8);
        activityCardHeaderView.setPriceText(this.priceText);
        activityCardHeaderView.setBookClickListener(this.bookClickListener);
        activityCardHeaderView.setTitle(this.title.toString(activityCardHeaderView.getContext()));
        activityCardHeaderView.setWishlistStatus(this.wishlistStatus);
    }

    /**
     * Same as id(CharSequence) but returns the builder interface, so chained builder calls keep
     * the interface type.
     */
    public ActivityHeaderModelBuilder withId(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public ActivityHeaderModelBuilder withTitle(CharSequence charSequence) {
        // Bit 8 is set before the null check, so a null title marks it and then throws.
        onMutation();
        this.setFlags.set(8);
        if (charSequence != null) {
            this.title.setValue(charSequence);
            return this;
        }
        throw new IllegalArgumentException("title cannot be null");
    }

    /**
     * Delegates to withTitle, so a null title throws the same exception, and returns the concrete
     * type for chaining.
     */
    public ActivityCardHeaderModel_ title(CharSequence title) {
        withTitle(title);
        return this;
    }

    /**
     * Null is accepted. Both bind paths then pass null to setBackGroundImage.
     */
    public ActivityCardHeaderModel_ backgroundImage(Image backgroundImage) {
        onMutation();
        this.backgroundImage = backgroundImage;
        return this;
    }

    /**
     * Null is rejected before bit 3 is set, so a failed call leaves the flag clear and addTo still
     * fails. Unlike withTitle, the flag is set before onMutation runs.
     */
    public ActivityCardHeaderModel_ bookStatus(ActivityCardHeaderView.BookStatus bookStatus) {
        if (bookStatus == null) {
            throw new IllegalArgumentException("bookButtonStatus cannot be null");
        }
        this.setFlags.set(3);
        onMutation();
        this.bookButtonStatus = bookStatus;
        return this;
    }

    /**
     * Stores the included flag that both bind paths pass to setIsIncluded.
     */
    public ActivityCardHeaderModel_ inclus(boolean isIncluded) {
        onMutation();
        this.isIncluded = isIncluded;
        return this;
    }

    /**
     * Also folded into hashCode in two 32-bit halves.
     */
    public ActivityCardHeaderModel_ duration(long duration) {
        onMutation();
        this.duration = duration;
        return this;
    }

    public ActivityCardHeaderModel_ wishlistStatus(boolean wishlistStatus) {
        onMutation();
        this.wishlistStatus = wishlistStatus;
        return this;
    }

    public ActivityCardHeaderModel_ showWishlistIcon(boolean showWishlistIcon) {
        onMutation();
        this.showWishlistIcon = showWishlistIcon;
        return this;
    }

    /**
     * Null is accepted and pushed to setPriceText like any other value.
     */
    public ActivityCardHeaderModel_ priceText(String priceText) {
        onMutation();
        this.priceText = priceText;
        return this;
    }

    /**
     * Null is accepted. Because equals and hashCode look only at null-ness, setting a second
     * non-null listener leaves both unchanged.
     */
    public ActivityCardHeaderModel_ bookClickListener(View.OnClickListener bookClickListener) {
        onMutation();
        this.bookClickListener = bookClickListener;
        return this;
    }

    /**
     * Compared with equals, so a different listener instance counts as a change and causes
     * setOnWishlistClickListener to be called in the diff bind.
     */
    public ActivityCardHeaderModel_ wishlistClickListener(View.OnClickListener wishlistClickListener) {
        onMutation();
        this.wishlistClickListener = wishlistClickListener;
        return this;
    }

    @Override
    public void handlePostBind(Object obj, int i2) {
        // Called after bind with the item position. It checks that the model's state still matches
        // what was recorded when it was added.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i2);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object obj, int i2) {
        // Same check as after bind, run before binding so that changes made between add and bind
        // are reported.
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
        // The view always comes from buildView, so a layout resource id is refused.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i2, int i3, Object obj) {
        // Only narrows the view type for the superclass. Any other view class would fail the cast.
        super.onVisibilityChanged(f, f2, i2, i3, (ActivityCardHeaderView) obj);
    }

    @Override
    public void onVisibilityStateChanged(int i2, Object obj) {
        super.onVisibilityStateChanged(i2, (ActivityCardHeaderView) obj);
    }

    @Override
    public EpoxyModel reset() {
        // Clearing the flags means addTo again demands a new book status and title before the
        // model can be reused.
        this.setFlags.clear();
        this.backgroundImage = null;
        this.duration = 0;
        this.isIncluded = false;
        this.bookButtonStatus = null;
        this.showWishlistIcon = false;
        this.wishlistStatus = false;
        this.priceText = null;
        this.wishlistClickListener = null;
        // A fresh title object is created rather than clearing the old one.
        this.title = new StringAttributeData();
        this.bookClickListener = null;
        // The superclass reset runs after this model's own fields are restored.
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
        // Calls the superclass first, then detaches the listeners. Other properties stay on the
        // view until the next bind overwrites them.
        ActivityCardHeaderView activityCardHeaderView = (ActivityCardHeaderView) obj;
        super.unbind(activityCardHeaderView);
        // Both listeners are cleared so that a recycled view keeps neither one.
        activityCardHeaderView.setOnWishlistClickListener(null);
        activityCardHeaderView.setBookClickListener(null);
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
        // The superclass adds the model and the validation step records its state before the
        // required fields are checked, so the exception comes after the add has happened.
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Book status is checked first, so when both values are missing the error names
        // setBookButtonStatus.
        if (!this.setFlags.get(3)) {
            throw new IllegalStateException("A value is required for setBookButtonStatus");
        } else if (!this.setFlags.get(8)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
    }

    @Override
    public void bind(Object obj) {
        bind((ActivityCardHeaderView) obj);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ActivityCardHeaderModel_)) {
            return false;
        }
        // The superclass fields are compared first, and the field checks below run only when they
        // match.
        if (!super.equals(obj)) {
            return false;
        }
        ActivityCardHeaderModel_ activityHeaderModel_ = (ActivityCardHeaderModel_) obj;
        Objects.requireNonNull(activityHeaderModel_);
        Image image = this.backgroundImage;
        // Two nulls count as equal. A null and a non-null value do not.
        if (image == null ? activityHeaderModel_.backgroundImage != null : !image.equals(activityHeaderModel_.backgroundImage)) {
            return false;
        }
        // Longs are compared by value, so durations 5 and 5 are equal even though they are
        // separate fields on two models.
        if (this.duration != activityHeaderModel_.duration) {
            return false;
        }
        if (this.isIncluded != activityHeaderModel_.isIncluded) {
            return false;
        }
        ActivityCardHeaderView.BookStatus bookStatus = this.bookButtonStatus;
        if (bookStatus == null ? activityHeaderModel_.bookButtonStatus != null : !bookStatus.equals(activityHeaderModel_.bookButtonStatus)) {
            return false;
        }
        if (this.showWishlistIcon != activityHeaderModel_.showWishlistIcon) {
            return false;
        }
        if (this.wishlistStatus != activityHeaderModel_.wishlistStatus) {
            return false;
        }
        String str = this.priceText;
        if (str == null ? activityHeaderModel_.priceText != null : !str.equals(activityHeaderModel_.priceText)) {
            return false;
        }
        View.OnClickListener onClickListener = this.wishlistClickListener;
        if (onClickListener == null ? activityHeaderModel_.wishlistClickListener != null : !onClickListener.equals(activityHeaderModel_.wishlistClickListener)) {
            return false;
        }
        StringAttributeData stringAttributeData = this.title;
        if (stringAttributeData == null ? activityHeaderModel_.title != null : !stringAttributeData.equals(activityHeaderModel_.title)) {
            return false;
        }
        // Same null-only rule for the book listener as in the diff bind and in hashCode.
        if ((this.bookClickListener == null) != (activityHeaderModel_.bookClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int getDefaultLayout() {
        // There is no layout resource to report, for the same reason layout refuses one.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int i2, int i3, int i4) {
        // Returns the total span count, so the header fills a whole row.
        return i2;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public int hashCode() {
        // The superclass hash is the seed. Each following constant zero term only multiplies the
        // running value by 31 without adding to it.
        int hashCode = super.hashCode() * 31;
        Image image = this.backgroundImage;
        // Worked example: with a null image the term is 0, and hashCode2 is the running value
        // times 31 once more.
        int hashCode2 = (((((hashCode + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (image != null ? image.hashCode() : 0)) * 31;
        long j = this.duration;
        // The long is folded like Long.hashCode. For example, 1L<<32 gives (int)(0x100000001) = 1.
        int hashCode3 = ((hashCode2 + (int) (j ^ (j >>> 32))) * 31 + (this.isIncluded ? 1 : 0)) * 31;
        ActivityCardHeaderView.BookStatus bookStatus = this.bookButtonStatus;
        // Booleans add 1 for true and 0 for false, so toggling showWishlistIcon changes the hash.
        int hashCode4 = (((hashCode3 + (bookStatus != null ? bookStatus.hashCode() : 0)) * 31 + (this.showWishlistIcon ? 1 : 0)) * 31
                + (this.wishlistStatus ? 1 : 0)) * 31;
        String str = this.priceText;
        // A null price adds 0, like every other null object field here.
        int hashCode5 = (hashCode4 + (str != null ? str.hashCode() : 0)) * 31;
        View.OnClickListener onClickListener = this.wishlistClickListener;
        int hashCode6 = (hashCode5 + (onClickListener != null ? onClickListener.hashCode() : 0)) * 31;
        StringAttributeData stringAttributeData = this.title;
        // The book listener adds only 1 or 0, which keeps the hash consistent with equals.
        return (hashCode6 + (stringAttributeData != null ? stringAttributeData.hashCode() : 0)) * 31 + (this.bookClickListener != null ? 1 : 0);
    }

    @Override
    public String toString() {
        // Each label carries the field name and its type. Null fields print as "null".
        StringBuilder builder = new StringBuilder("ActivityCardHeaderModel_{backGroundImage_Image=");
        builder.append(this.backgroundImage);
        builder.append(", duration_Long=");
        builder.append(this.duration);
        builder.append(", isIncluded_Boolean=");
        builder.append(this.isIncluded);
        builder.append(", bookButtonStatus_BookStatus=");
        builder.append(this.bookButtonStatus);
        builder.append(", showWishlistIcon_Boolean=");
        builder.append(this.showWishlistIcon);
        builder.append(", wishlistStatus_Boolean=");
        builder.append(this.wishlistStatus);
        builder.append(", priceText_String=");
        builder.append(this.priceText);
        builder.append(", onWishlistClickListener_OnClickListener=");
        builder.append(this.wishlistClickListener);
        builder.append(", title_StringAttributeData=");
        builder.append(this.title);
        builder.append(", bookClickListener_OnClickListener=");
        builder.append(this.bookClickListener);
        builder.append("}");
        // The superclass text is appended after the closing brace.
        builder.append(super.toString());
        return builder.toString();
    }
}
