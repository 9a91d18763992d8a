/*
 * Describes the home-screen header for an Epoxy list. Chained setters store its attributes, bind
 * copies them onto a HomeHeaderView, and unbind detaches its click listeners. Each setter calls
 * onMutation first, so the checks set up in addTo and run in handlePreBind and handlePostBind can
 * report a model changed after being added. The two-argument bind diffs against the previously
 * bound model and pushes only what differs, using the same comparisons as equals and hashCode,
 * where click listeners count only by whether they are null. reset returns every field to its
 * start value so the model can be reused.
 */
package app.home;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import com.elvavio.normerex.domain.model.Image;
import com.elvavio.normerex.domain.model.WeatherCode;
import com.elvavio.normerex.domain.model.user.UserProfile;

import app.booking2.ContextualMessage;

import java.util.BitSet;

/**
 * Model for the big header of the home screen.
 */
public class HomeHeaderModel
        extends EpoxyModel<HomeHeaderView>
        implements
        GeneratedModel<HomeHeaderView>,
        HomeHeaderModelBuilder {
    /**
     * Tracks which attributes were assigned through setters. Only bit 2 is read or written here:
     * weatherPicto sets it, so bind can tell an explicitly given weather code from the default,
     * and reset clears it.
     */
    public final BitSet modelInvalidator_epoxyGeneratedModel = new BitSet(15);

    public boolean isWinterMode = false;

    public Image backGroundImage = null;

    public WeatherCode weatherPicto = null;

    public ContextualMessage content = null;

    public UserProfile userProfile = null;

    public long badgeCount = 0L;

    public int viewHeight = 0;

    /**
     * The text attributes are held as StringAttributeData and become text only at bind time, using
     * the view's Context. The setters change these holders in place, and reset replaces them.
     */
    public StringAttributeData day = new StringAttributeData(null);

    public StringAttributeData temperature = new StringAttributeData(null);

    public StringAttributeData ixdatecTitle = new StringAttributeData(null);

    /**
     * Click listeners affect equality, hashCode and diffing only as present or absent, never by
     * identity.
     */
    public View.OnClickListener goClickListener = null;

    public View.OnClickListener avatarClickListener = null;

    public View.OnClickListener homeIxdaTecClickListener = null;

    public View.OnClickListener winterWeatherClickListener = null;

    public View.OnClickListener goDownClickListener = null;

    public HomeHeaderModel() {
        super();
    }

    @Override
    public void bind(HomeHeaderView view) {
        super.bind(view);

        view.setAvatarClickListener(avatarClickListener);
        view.setContent(content);
        // Without an explicit weatherPicto call the view gets null, which clears whatever a
        // recycled view showed before.
        if (modelInvalidator_epoxyGeneratedModel.get(2)) {
            view.setWeatherPicto(weatherPicto);
        } else {
            view.setWeatherPicto(null);
        }
        view.setViewHeight(viewHeight);
        view.setBackGroundImage(backGroundImage);
        view.setHomeIxdaTecClickListener(homeIxdaTecClickListener);
        view.setWinterWeatherVisible(isWinterMode);
        view.setBadgeCount(badgeCount);
        view.setUserProfile(userProfile);
        view.setDay(day.toString(view.getContext()));
        view.setWinterWeatherClickListener(winterWeatherClickListener);
        view.setTemperature(temperature.toString(view.getContext()));
        view.setIxdatecTitle(ixdatecTitle.toString(view.getContext()));
        view.setGoClickListener(goClickListener);
        view.setGoDownClickListener(goDownClickListener);
    }

    @Override
    @SuppressWarnings({
            "unchecked",
            "deprecation"
    })
    public void bind(@NonNull final HomeHeaderView view, EpoxyModel previousModel) {
        // A previous model of another class gives nothing to diff against, so everything is bound
        // again.
        if (!(previousModel instanceof HomeHeaderModel)) {
            bind(view);
            return;
        }

        // Only the base bind runs here; the checks below take the place of this class's full bind.
        super.bind(view);

        HomeHeaderModel t = (HomeHeaderModel) previousModel;
        // Compared by nullness only, so replacing one non-null listener with another does not
        // reach the view in this path.
        if ((avatarClickListener == null) != (t.avatarClickListener == null)) {
            view.setAvatarClickListener(avatarClickListener);
        }

        if (content != null ? !content.equals(t.content) : t.content != null) {
            view.setContent(content);
        }

        // Weather has four cases keyed on bit 2 of both models. If both are set, the code is
        // pushed only when it differs. If only this model is set, it is always pushed. If only the
        // previous one is set, null clears it, as when a header drops its weather code. If neither
        // is set, the view is left alone.
        if (modelInvalidator_epoxyGeneratedModel.get(2)) {

            if (t.modelInvalidator_epoxyGeneratedModel.get(2)) {

                if (weatherPicto != null ? !weatherPicto.equals(t.weatherPicto) : t.weatherPicto != null) {
                    view.setWeatherPicto(weatherPicto);
                }
            } else {

                view.setWeatherPicto(weatherPicto);
            }
        } else {

            if (t.modelInvalidator_epoxyGeneratedModel.get(2)) {
                view.setWeatherPicto(null);
            }
        }

        if (viewHeight != t.viewHeight) {
            view.setViewHeight(viewHeight);
        }

        if (backGroundImage != null ? !backGroundImage.equals(t.backGroundImage) : t.backGroundImage != null) {
            view.setBackGroundImage(backGroundImage);
        }

        if ((homeIxdaTecClickListener == null) != (t.homeIxdaTecClickListener == null)) {
            view.setHomeIxdaTecClickListener(homeIxdaTecClickListener);
        }

        if (isWinterMode != t.isWinterMode) {
            view.setWinterWeatherVisible(isWinterMode);
        }

        if (badgeCount != t.badgeCount) {
            view.setBadgeCount(badgeCount);
        }

        if (userProfile != null ? !userProfile.equals(t.userProfile) : t.userProfile != null) {
            view.setUserProfile(userProfile);
        }

        // StringAttributeData equality decides this, and the text is resolved against the Context
        // only when it changed.
        if (day != null ? !day.equals(t.day) : t.day != null) {
            view.setDay(day.toString(view.getContext()));
        }

        if ((winterWeatherClickListener == null) != (t.winterWeatherClickListener == null)) {
            view.setWinterWeatherClickListener(winterWeatherClickListener);
        }

        if (temperature != null ? !temperature.equals(t.temperature) : t.temperature != null) {
            view.setTemperature(temperature.toString(view.getContext()));
        }

        if (ixdatecTitle != null ? !ixdatecTitle.equals(t.ixdatecTitle) : t.ixdatecTitle != null) {
            view.setIxdatecTitle(ixdatecTitle.toString(view.getContext()));
        }

        if ((goClickListener == null) != (t.goClickListener == null)) {
            view.setGoClickListener(goClickListener);
        }

        if ((goDownClickListener == null) != (t.goDownClickListener == null)) {
            view.setGoDownClickListener(goDownClickListener);
        }
    }

    /**
     * Builds the view in code, full width and wrapping its content height, which is why
     * getDefaultLayout and layout refuse layout resources.
     */
    @Override
    public View buildView(ViewGroup parent) {
        HomeHeaderView v = new HomeHeaderView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * Sets bit 2 together with the value, so even passing null counts as set and bind then pushes
     * null explicitly.
     */
    public HomeHeaderModelBuilder weatherPicto(WeatherCode weatherPicto) {
        modelInvalidator_epoxyGeneratedModel.set(2);
        onMutation();
        this.weatherPicto = weatherPicto;
        return this;
    }

    /**
     * Like every setter here, this calls onMutation before storing, so Epoxy can flag changes made
     * after the model was added to a controller, and it returns the builder for chaining. The text
     * goes into the existing holder, and null is accepted.
     */
    public HomeHeaderModelBuilder day(@Nullable CharSequence day) {
        onMutation();
        this.day.setValue(day);
        return this;
    }

    public HomeHeaderModelBuilder ixdatecTitle(@Nullable CharSequence ixdatecTitle) {
        onMutation();
        this.ixdatecTitle.setValue(ixdatecTitle);
        return this;
    }

    public HomeHeaderModelBuilder viewHeight(int viewHeight) {
        onMutation();
        this.viewHeight = viewHeight;
        return this;
    }

    public HomeHeaderModelBuilder temperature(@Nullable CharSequence temperature) {
        onMutation();
        this.temperature.setValue(temperature);
        return this;
    }

    public HomeHeaderModelBuilder isWinterMode(boolean isWinterMode) {
        onMutation();
        this.isWinterMode = isWinterMode;
        return this;
    }

    public HomeHeaderModelBuilder userProfile(UserProfile userProfile) {
        onMutation();
        this.userProfile = userProfile;
        return this;
    }

    public HomeHeaderModelBuilder badgeCount(long badgeCount) {
        onMutation();
        this.badgeCount = badgeCount;
        return this;
    }

    public HomeHeaderModelBuilder content(ContextualMessage content) {
        onMutation();
        this.content = content;
        return this;
    }

    public HomeHeaderModelBuilder backGroundImage(Image backGroundImage) {
        onMutation();
        this.backGroundImage = backGroundImage;
        return this;
    }

    public HomeHeaderModelBuilder goClickListener(View.OnClickListener goClickListener) {
        onMutation();
        this.goClickListener = goClickListener;
        return this;
    }

    public HomeHeaderModelBuilder avatarClickListener(View.OnClickListener avatarClickListener) {
        onMutation();
        this.avatarClickListener = avatarClickListener;
        return this;
    }

    public HomeHeaderModelBuilder homeIxdaTecClickListener(View.OnClickListener homeIxdaTecClickListener) {
        onMutation();
        this.homeIxdaTecClickListener = homeIxdaTecClickListener;
        return this;
    }

    public HomeHeaderModelBuilder winterWeatherClickListener(View.OnClickListener winterWeatherClickListener) {
        onMutation();
        this.winterWeatherClickListener = winterWeatherClickListener;
        return this;
    }

    public HomeHeaderModelBuilder goDownClickListener(View.OnClickListener goDownClickListener) {
        onMutation();
        this.goDownClickListener = goDownClickListener;
        return this;
    }

    /**
     * Same effect as id(CharSequence), but typed as the builder interface so a chain of builder
     * calls can continue.
     */
    public HomeHeaderModelBuilder withId(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * Any request for a layout resource throws, since the only way this view is built is
     * buildView.
     */
    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public EpoxyModel<HomeHeaderView> layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * The id, hide and show overrides only delegate to EpoxyModel and return this for chaining.
     */
    @Override
    public EpoxyModel<HomeHeaderView> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel<HomeHeaderView> id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    /**
     * Returns the concrete HomeHeaderModel type, so callers keep access to its own setters.
     */
    @Override
    public HomeHeaderModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EpoxyModel<HomeHeaderView> id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public EpoxyModel<HomeHeaderView> id(@Nullable CharSequence key, CharSequence[] otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public EpoxyModel<HomeHeaderView> id(Number[] ids) {
        super.id(ids);
        return this;
    }

    @Override
    public EpoxyModel<HomeHeaderView> hide() {
        super.hide();
        return this;
    }

    @Override
    public EpoxyModel<HomeHeaderView> show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyModel<HomeHeaderView> show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EpoxyModel<HomeHeaderView> reset() {
        modelInvalidator_epoxyGeneratedModel.clear();
        isWinterMode = false;
        backGroundImage = null;
        weatherPicto = null;
        content = null;
        userProfile = null;
        badgeCount = 0L;
        viewHeight = 0;
        day = new StringAttributeData(null);
        temperature = new StringAttributeData(null);
        ixdatecTitle = new StringAttributeData(null);
        goClickListener = null;
        avatarClickListener = null;
        homeIxdaTecClickListener = null;
        winterWeatherClickListener = null;
        goDownClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public EpoxyModel<HomeHeaderView> spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback args) {
        super.spanSizeOverride(args);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final HomeHeaderView view, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final HomeHeaderView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, HomeHeaderView object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, HomeHeaderView object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void unbind(HomeHeaderView view) {
        super.unbind(view);
        view.setGoClickListener(null);
        view.setAvatarClickListener(null);
        view.setHomeIxdaTecClickListener(null);
        view.setWinterWeatherClickListener(null);
        view.setGoDownClickListener(null);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HomeHeaderModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        HomeHeaderModel that = (HomeHeaderModel) o;
        if (isWinterMode != that.isWinterMode) {
            return false;
        }
        if (backGroundImage != null ? !backGroundImage.equals(that.backGroundImage) : that.backGroundImage != null) {
            return false;
        }
        if (weatherPicto != null ? !weatherPicto.equals(that.weatherPicto) : that.weatherPicto != null) {
            return false;
        }
        if (content != null ? !content.equals(that.content) : that.content != null) {
            return false;
        }
        if (userProfile != null ? !userProfile.equals(that.userProfile) : that.userProfile != null) {
            return false;
        }
        if (badgeCount != that.badgeCount) {
            return false;
        }
        if (viewHeight != that.viewHeight) {
            return false;
        }
        if (day != null ? !day.equals(that.day) : that.day != null) {
            return false;
        }
        if (temperature != null ? !temperature.equals(that.temperature) : that.temperature != null) {
            return false;
        }
        if (ixdatecTitle != null ? !ixdatecTitle.equals(that.ixdatecTitle) : that.ixdatecTitle != null) {
            return false;
        }
        if ((goClickListener == null) != (that.goClickListener == null)) {
            return false;
        }
        if ((avatarClickListener == null) != (that.avatarClickListener == null)) {
            return false;
        }
        if ((homeIxdaTecClickListener == null) != (that.homeIxdaTecClickListener == null)) {
            return false;
        }
        if ((winterWeatherClickListener == null) != (that.winterWeatherClickListener == null)) {
            return false;
        }
        return (goDownClickListener == null) == (that.goDownClickListener == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four constant terms are part of the hash layout
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (isWinterMode ? 1 : 0);
        result = 31 * result + (backGroundImage != null ? backGroundImage.hashCode() : 0);
        result = 31 * result + (weatherPicto != null ? weatherPicto.hashCode() : 0);
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (userProfile != null ? userProfile.hashCode() : 0);
        // Folds the 64-bit count into an int by XOR of its two halves; for example, 5 gives 5, and
        // 4294967296 gives 1.
        result = 31 * result + (int) (badgeCount ^ (badgeCount >>> 32));
        result = 31 * result + viewHeight;
        result = 31 * result + (day != null ? day.hashCode() : 0);
        result = 31 * result + (temperature != null ? temperature.hashCode() : 0);
        result = 31 * result + (ixdatecTitle != null ? ixdatecTitle.hashCode() : 0);
        result = 31 * result + (goClickListener != null ? 1 : 0);
        result = 31 * result + (avatarClickListener != null ? 1 : 0);
        result = 31 * result + (homeIxdaTecClickListener != null ? 1 : 0);
        result = 31 * result + (winterWeatherClickListener != null ? 1 : 0);
        result = 31 * result + (goDownClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("HomeHeaderModel_{isWinterMode_Boolean=").append(isWinterMode)
                .append(", backGroundImage_Image=").append(backGroundImage)
                .append(", weatherPicto_WeatherCode=").append(weatherPicto)
                .append(", content_ContextualMessage=").append(content)
                .append(", userProfile_UserProfile=").append(userProfile)
                .append(", badgeCount_Long=").append(badgeCount)
                .append(", viewHeight_Int=").append(viewHeight)
                .append(", day_StringAttributeData=").append(day)
                .append(", temperature_StringAttributeData=").append(temperature)
                .append(", ixdatecTitle_StringAttributeData=").append(ixdatecTitle)
                .append(", goClickListener_OnClickListener=").append(goClickListener)
                .append(", avatarClickListener_OnClickListener=").append(avatarClickListener)
                .append(", homeIxdaTecClickListener_OnClickListener=").append(homeIxdaTecClickListener)
                .append(", winterWeatherClickListener_OnClickListener=").append(winterWeatherClickListener)
                .append(", goDownClickListener_OnClickListener=").append(goDownClickListener)
                .append("}").append(super.toString())
                .toString();
    }
}
