/*
 * Holds the values for a resort header and pushes them into a ResortHeaderView that buildView
 * creates in code. Callers fill the model through chained setters, each calling onMutation and,
 * apart from dayName, marking its bit in setFlags; addTo then registers the model and requires
 * that the logo was set. Binding applies every property, or against a previous header model only
 * those that differ, and handlePostBind then reads the day name, winter mode and weather stored on
 * the view to show or hide the weather block. unbind drops the listeners, and reset returns every
 * field to its default for reuse.
 */
package app.sylenor;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import app.UiExtensions;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.elvavio.normerex.domain.model.Image;
import com.elvavio.normerex.domain.model.Weather;
import com.elvavio.normerex.domain.model.user.UserProfile;

import java.util.BitSet;

/**
 * Epoxy model for ResortHeaderView. It has thirteen bound properties, applied in full or as a diff
 * against the previous model.
 */
public class ResortHeaderModel extends EpoxyModel<ResortHeaderView> implements GeneratedModel<ResortHeaderView>, ResortHeaderModelBuilder {
    /**
     * Bit 4 stands for the logo. addTo throws if it is clear, and reset clears every bit.
     */
    public final BitSet setFlags = new BitSet(13);
    /**
     * Null is allowed and is the default; bind copies it to the view field, and equals and
     * hashCode treat two nulls as equal.
     */
    public Weather weather_Weather = null;
    /**
     * Defaults to an empty string, not null. dayName() rejects null and reset restores the empty
     * string.
     */
    public String dayName_String = "";
    /**
     * False by default, so a freshly bound header hides the weather block in handlePostBind until
     * winter mode is turned on.
     */
    public boolean isWinterMode_Boolean = false;
    /**
     * Passed to setBackGroundImage on every full bind, null included; the diff bind calls it only
     * when equals says the image changed.
     */
    public Image backGroundImage_Image = null;
    /**
     * No initializer, so it starts null like the other object fields.
     */
    public ResortHeaderView.ResortLogo logoImage_ResortLogo;
    /**
     * Forwarded to setBackButtonVisible; false by default.
     */
    public boolean backButtonVisible_Boolean = false;
    /**
     * Compared with equals, so a new but equal profile object does not trigger setUserProfile
     * during a diff bind.
     */
    public UserProfile userProfile_UserProfile = null;
    /**
     * Zero by default, and stored as a long, which is why hashCode folds it into an int.
     */
    public long badgeCount_Long = 0l;
    /**
     * Mapped onto bookButton visibility by bind; false, the default, gives GONE.
     */
    public boolean showBookButton_Boolean = false;
    /**
     * The four listener fields are installed on bind and set back to null on the view in unbind;
     * the model keeps its own references.
     */
    public View.OnClickListener bookClickListener_OnClickListener = null;
    public View.OnClickListener backClickListener_OnClickListener = null;
    public View.OnClickListener avatarClickListener_OnClickListener = null;
    public View.OnClickListener winterWeatherClickListener_OnClickListener = null;

    /**
     * Leaves every field at its declared default with no flag set, so logoImage has to be called
     * before addTo succeeds.
     */
    public ResortHeaderModel() {
    }

    /**
     * A previous model of another type gets a full bind. Otherwise only values that differ are
     * pushed to the view.
     */
    public void bind(ResortHeaderView view, EpoxyModel<?> previousModel) {
        // A null previousModel also fails instanceof, so it takes the same full-bind path as a
        // model of another class.
        if (!(previousModel instanceof ResortHeaderModel)) {
            bind(view);
            return;
        }

        // From here on, that is the previous header model, and its values stand for what the view
        // already shows.
        ResortHeaderModel that = (ResortHeaderModel) previousModel;
        // super.bind runs before any property is pushed, the same order as in the full bind.
        super.bind(view);
        // Only properties that differ from the previously bound model are applied.
        if ((this.avatarClickListener_OnClickListener == null) != (that.avatarClickListener_OnClickListener == null)) {
            // Sets the new listener, or null when this model has none.
            view.setAvatarClickListener(this.avatarClickListener_OnClickListener);
        }
        // Null-safe comparison: two nulls count as unchanged, and a null on only one side counts
        // as a change.
        if (this.dayName_String != null ? !this.dayName_String.equals(that.dayName_String) : that.dayName_String != null) {
            // Only stored on the view here. handlePostBind reads dayName, isWinterMode and weather
            // after binding to fill the weather block.
            view.dayName = this.dayName_String;
        }
        // Image equality decides here; an equal but separate image object is not set again.
        if (this.backGroundImage_Image != null ? !this.backGroundImage_Image.equals(that.backGroundImage_Image) : that.backGroundImage_Image != null) {
            view.setBackGroundImage(this.backGroundImage_Image);
        }
        if (this.showBookButton_Boolean != that.showBookButton_Boolean) {
            // GONE rather than INVISIBLE, so a hidden book button takes no space.
            view.bookButton.setVisibility(this.showBookButton_Boolean ? View.VISIBLE : View.GONE);
        }
        // Only the field is written; the visible effect of switching winter mode comes from
        // handlePostBind after this method returns.
        if (this.isWinterMode_Boolean != that.isWinterMode_Boolean) {
            view.isWinterMode = this.isWinterMode_Boolean;
        }
        // A logo equal to the previous one is skipped, so setLogoImage is not called again for it.
        if (this.logoImage_ResortLogo != null ? !this.logoImage_ResortLogo.equals(that.logoImage_ResortLogo) : that.logoImage_ResortLogo != null) {
            view.setLogoImage(this.logoImage_ResortLogo);
        }
        if (this.backButtonVisible_Boolean != that.backButtonVisible_Boolean) {
            view.setBackButtonVisible(this.backButtonVisible_Boolean);
        }
        // Example: a previous count of 3 and a new count of 0 differ, so setBadgeCount(0) runs; 3
        // and 3 skip the call.
        if (this.badgeCount_Long != that.badgeCount_Long) {
            view.setBadgeCount(this.badgeCount_Long);
        }
        if (this.userProfile_UserProfile != null ? !this.userProfile_UserProfile.equals(that.userProfile_UserProfile) : that.userProfile_UserProfile != null) {
            // Null is passed through when this model has no profile but the previous one did.
            view.setUserProfile(this.userProfile_UserProfile);
        }
        // Listeners are compared only by presence. A different non-null listener is not applied by
        // the diff bind.
        if ((this.backClickListener_OnClickListener == null) != (that.backClickListener_OnClickListener == null)) {
            view.setBackClickListener(this.backClickListener_OnClickListener);
        }
        // Like dayName and isWinterMode, the weather only reaches the view field here and is shown
        // by handlePostBind.
        if (this.weather_Weather != null ? !this.weather_Weather.equals(that.weather_Weather) : that.weather_Weather != null) {
            view.weather = this.weather_Weather;
        }
        if ((this.bookClickListener_OnClickListener == null) != (that.bookClickListener_OnClickListener == null)) {
            view.setBookClickListener(this.bookClickListener_OnClickListener);
        }
        if ((this.winterWeatherClickListener_OnClickListener == null) != (that.winterWeatherClickListener_OnClickListener == null)) {
            view.setWinterWeatherClickListener(this.winterWeatherClickListener_OnClickListener);
        }
    }

    
    /**
     * Uses the parent's context to construct the view directly; no layout is inflated.
     */
    public View buildView(ViewGroup parent) {
        ResortHeaderView v = new ResortHeaderView(parent.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full parent width, height of the content.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return v;
    }

    
    /**
     * The id overloads forward to EpoxyModel and return this so calls can be chained.
     */
    public EpoxyModel<ResortHeaderView> id(long id) {
        super.id(id);
        return this;
    }

    
    public EpoxyModel<ResortHeaderView> id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    
    public EpoxyModel<ResortHeaderView> id(CharSequence key) {
        super.id(key);
        return this;
    }

    
    public EpoxyModel<ResortHeaderView> id(CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    
    public EpoxyModel<ResortHeaderView> id(CharSequence key, CharSequence... secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    
    public EpoxyModel<ResortHeaderView> id(Number... ids) {
        super.id(ids);
        return this;
    }

    
    /**
     * Same as id(CharSequence) but typed to return the builder, so it can start a
     * ResortHeaderModelBuilder chain.
     */
    public ResortHeaderModelBuilder setIdText(CharSequence sequence) {
        super.id(sequence);
        return this;
    }

    
    /**
     * Always throws, because this model has no layout resource; buildView supplies the view
     * instead.
     */
    public EpoxyModel<ResortHeaderView> layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    
    /**
     * Stores the callback through EpoxyModel and returns this for chaining.
     */
    public EpoxyModel<ResortHeaderView> spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    
    /**
     * show, hide and show(boolean) all forward to EpoxyModel and return this.
     */
    public EpoxyModel<ResortHeaderView> show() {
        super.show();
        return this;
    }

    /**
     * super.addTo runs first, so the model is already added when a missing logo raises
     * IllegalStateException.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Lets Epoxy record the model's state at adding time so handlePreBind and handlePostBind
        // can compare it later.
        addWithDebugValidation(controller);
        // Only bit 4 is tested; every other property may be left at its default.
        if (!setFlags.get(4)) {
            throw new IllegalStateException("A value is required for setLogoImage");
        }
    }


    public EpoxyModel<ResortHeaderView> hide() {
        super.hide();
        return this;
    }

    
    /**
     * Ignores position and itemCount and returns the full count: with 3 columns it returns 3, so
     * the header fills its grid row.
     */
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }


    /**
     * Returns every field to its declaration default and clears the flags. After this the logo
     * must be supplied again before addTo.
     */
    public EpoxyModel<ResortHeaderView> reset() {
        // Every bit goes back to false, bit 4 included.
        setFlags.clear();
        this.weather_Weather = null;

        this.dayName_String = "";

        this.isWinterMode_Boolean = false;

        this.backGroundImage_Image = null;

        this.logoImage_ResortLogo = null;

        this.backButtonVisible_Boolean = false;

        this.userProfile_UserProfile = null;

        this.badgeCount_Long = 0l;

        this.showBookButton_Boolean = false;

        this.bookClickListener_OnClickListener = null;

        this.backClickListener_OnClickListener = null;

        this.avatarClickListener_OnClickListener = null;

        this.winterWeatherClickListener_OnClickListener = null;

        // super.reset runs last, after this model's own fields are back at their defaults.
        super.reset();
        return this;
    }

    
    /**
     * Throws for the same reason as layout: there is no default layout resource for a view built
     * in code.
     */
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    
    public EpoxyModel<ResortHeaderView> show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Rejects null. onMutation runs before the write so that Epoxy's debug validation can detect a
     * change made after the model was added.
     */
    public ResortHeaderModelBuilder dayName(String dayName) {
        // The null check comes before onMutation, so a rejected call leaves the model unchanged.
        if (dayName == null) {
            throw new IllegalArgumentException("dayName cannot be null");
        }
        // Unlike the other setters, no setFlags bit is marked here.
        onMutation();
        this.dayName_String = dayName;
        return this;
    }

    
    public void handlePreBind(EpoxyViewHolder holder, ResortHeaderView view, int position) {
        // Fails when the model was mutated after being added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    
    public void handlePostBind(ResortHeaderView view, int position) {
        // Fails when the bind itself mutated the model.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // The weather block is only shown in winter mode.
        if (view.isWinterMode) {
            // Shown only in winter mode; the else branch hides it, so every post-bind sets the
            // block one way or the other.
            view.weatherContainer.setVisibility(View.VISIBLE);
            // Reads the value held by the view after bind, which a diff bind leaves as is when the
            // day name did not change.
            view.dayNameText.setText(view.dayName);
            Weather weather = view.weather;
            // With null weather, the temperature text and icon are left as they are.
            if (weather != null) {
                // getTemperature's result goes to setText with no formatting in this method.
                view.temperatureText.setText(weather.getTemperature());
                // A weather code with no matching drawable hides the icon instead of clearing it.
                Drawable drawable = UiExtensions.weatherDrawable(weather.getWeatherCode(), view.getContext());
                if (drawable != null) {
                    // Set visible again each time, because an earlier bind whose code had no
                    // drawable may have left the icon GONE.
                    view.weatherIcon.setImageDrawable(drawable);
                    view.weatherIcon.setVisibility(View.VISIBLE);
                } else {
                    view.weatherIcon.setVisibility(View.GONE);
                }
            }
        } else {
            // The day name, temperature and icon keep their old contents while hidden; only the
            // container changes.
            view.weatherContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Full bind. It writes every property, including null values and null listeners.
     */
    public void bind(ResortHeaderView view) {
        super.bind(view);
        // Each setter below receives the field as is, so a recycled view loses whatever an earlier
        // model left on it.
        view.setAvatarClickListener(this.avatarClickListener_OnClickListener);
        // dayName, isWinterMode and weather are plain field writes; handlePostBind turns them into
        // visible text and icons.
        view.dayName = this.dayName_String;
        view.setBackGroundImage(this.backGroundImage_Image);
        // Same mapping as the diff bind: true gives VISIBLE, false gives GONE.
        view.bookButton.setVisibility(this.showBookButton_Boolean ? View.VISIBLE : View.GONE);
        view.isWinterMode = this.isWinterMode_Boolean;
        view.setLogoImage(this.logoImage_ResortLogo);
        view.setBackButtonVisible(this.backButtonVisible_Boolean);
        // Called even for 0, so the view's previous count is always replaced.
        view.setBadgeCount(this.badgeCount_Long);
        view.setUserProfile(this.userProfile_UserProfile);
        view.setBackClickListener(this.backClickListener_OnClickListener);
        view.weather = this.weather_Weather;
        view.setBookClickListener(this.bookClickListener_OnClickListener);
        view.setWinterWeatherClickListener(this.winterWeatherClickListener_OnClickListener);
    }

    /**
     * Forwards to EpoxyModel with no extra handling; the same holds for onVisibilityStateChanged
     * below.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ResortHeaderView view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ResortHeaderView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void unbind(ResortHeaderView object) {
        // Only the listeners are cleared on unbind. Other properties stay on the view until the
        // next bind replaces them.
        super.unbind(object);
        // Clearing these stops a recycled view from calling this model's handlers.
        object.setBookClickListener(null);
        object.setBackClickListener(null);
        object.setAvatarClickListener(null);
        object.setWinterWeatherClickListener(null);
    }

    
    /**
     * Starts from EpoxyModel's hash and folds in each field with the usual multiply-by-31 step, in
     * declaration order.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Covers the same fields as equals, so equal models hash alike.
        result = 31 * result + (weather_Weather != null ? weather_Weather.hashCode() : 0);
        result = 31 * result + (dayName_String != null ? dayName_String.hashCode() : 0);
        // Booleans add 1 for true and 0 for false.
        result = 31 * result + (isWinterMode_Boolean ? 1 : 0);
        result = 31 * result + (backGroundImage_Image != null ? backGroundImage_Image.hashCode() : 0);
        result = 31 * result + (logoImage_ResortLogo != null ? logoImage_ResortLogo.hashCode() : 0);
        result = 31 * result + (backButtonVisible_Boolean ? 1 : 0);
        result = 31 * result + (userProfile_UserProfile != null ? userProfile_UserProfile.hashCode() : 0);
        // Folds the long into an int by XOR-ing its high and low halves. For example, a count of 5
        // gives 5, and 2^32 gives 1.
        result = 31 * result + (int) (badgeCount_Long ^ (badgeCount_Long >>> 32));
        result = 31 * result + (showBookButton_Boolean ? 1 : 0);
        // Listeners add 1 if set and 0 if not, matching their presence-only comparison in equals.
        result = 31 * result + (bookClickListener_OnClickListener != null ? 1 : 0);
        result = 31 * result + (backClickListener_OnClickListener != null ? 1 : 0);
        result = 31 * result + (avatarClickListener_OnClickListener != null ? 1 : 0);
        result = 31 * result + (winterWeatherClickListener_OnClickListener != null ? 1 : 0);
        return result;
    }


    /**
     * Value fields are compared null-safely. Listeners are compared only by whether they are set.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ResortHeaderModel)) return false;
        // EpoxyModel's own equality must hold before any field here is compared.
        if (!super.equals(o)) return false;
        ResortHeaderModel that = (ResortHeaderModel) o;
        if (weather_Weather != null ? !weather_Weather.equals(that.weather_Weather) : that.weather_Weather != null) {
            return false;
        }
        if (dayName_String != null ? !dayName_String.equals(that.dayName_String) : that.dayName_String != null) {
            return false;
        }
        if (isWinterMode_Boolean != that.isWinterMode_Boolean) return false;
        if (backGroundImage_Image != null ? !backGroundImage_Image.equals(that.backGroundImage_Image) : that.backGroundImage_Image != null) {
            return false;
        }
        if (logoImage_ResortLogo != null ? !logoImage_ResortLogo.equals(that.logoImage_ResortLogo) : that.logoImage_ResortLogo != null) {
            return false;
        }
        if (backButtonVisible_Boolean != that.backButtonVisible_Boolean) return false;
        if (userProfile_UserProfile != null ? !userProfile_UserProfile.equals(that.userProfile_UserProfile) : that.userProfile_UserProfile != null) {
            return false;
        }
        // Example: badge counts 2 and 3 make the models unequal even when everything else matches.
        if (badgeCount_Long != that.badgeCount_Long) return false;
        if (showBookButton_Boolean != that.showBookButton_Boolean) return false;
        if ((bookClickListener_OnClickListener == null) != (that.bookClickListener_OnClickListener == null)) {
            return false;
        }
        if ((backClickListener_OnClickListener == null) != (that.backClickListener_OnClickListener == null)) {
            return false;
        }
        if ((avatarClickListener_OnClickListener == null) != (that.avatarClickListener_OnClickListener == null)) {
            return false;
        }
        if ((winterWeatherClickListener_OnClickListener == null) != (that.winterWeatherClickListener_OnClickListener == null)) {
            return false;
        }
        return true;
    }

    
    /**
     * Lists every field, listeners through their own toString, then appends EpoxyModel's string.
     */
    public String toString() {
        return "ResortHeaderModel_{" +
                "weather_Weather=" + weather_Weather +
                ", dayName_String=" + dayName_String +
                ", isWinterMode_Boolean=" + isWinterMode_Boolean +
                ", backGroundImage_Image=" + backGroundImage_Image +
                ", logoImage_ResortLogo=" + logoImage_ResortLogo +
                ", backButtonVisible_Boolean=" + backButtonVisible_Boolean +
                ", userProfile_UserProfile=" + userProfile_UserProfile +
                ", badgeCount_Long=" + badgeCount_Long +
                ", showBookButton_Boolean=" + showBookButton_Boolean +
                ", bookClickListener_OnClickListener=" + bookClickListener_OnClickListener +
                ", backClickListener_OnClickListener=" + backClickListener_OnClickListener +
                ", avatarClickListener_OnClickListener=" + avatarClickListener_OnClickListener +
                ", winterWeatherClickListener_OnClickListener=" + winterWeatherClickListener_OnClickListener +
                "}" + super.toString();
    }

    /**
     * Returns 0 for every instance, whatever its state.
     */
    public int getViewType() {
        return 0;
    }


    /**
     * Each setter below calls onMutation before writing, then marks its own bit; object arguments
     * may be null and still mark the bit.
     */
    public ResortHeaderModelBuilder weather(Weather weather) {
        onMutation();
        setFlags.set(0);
        this.weather_Weather = weather;
        return this;
    }

    /**
     * In this class setFlags is read only by addTo, and only at bit 4.
     */
    public ResortHeaderModelBuilder isWinterMode(boolean isWinterMode) {
        onMutation();
        setFlags.set(2);
        this.isWinterMode_Boolean = isWinterMode;
        return this;
    }

    public ResortHeaderModelBuilder backGroundImage(Image backGroundImage) {
        onMutation();
        setFlags.set(3);
        this.backGroundImage_Image = backGroundImage;
        return this;
    }

    /**
     * Marks bit 4, which addTo checks, so calling this with any value, null included, satisfies
     * that check.
     */
    public ResortHeaderModelBuilder logoImage(ResortHeaderView.ResortLogo logoImage) {
        onMutation();
        setFlags.set(4);
        this.logoImage_ResortLogo = logoImage;
        return this;
    }

    public ResortHeaderModelBuilder backButtonVisible(boolean backButtonVisible) {
        onMutation();
        setFlags.set(5);
        this.backButtonVisible_Boolean = backButtonVisible;
        return this;
    }

    public ResortHeaderModelBuilder userProfile(UserProfile userProfile) {
        onMutation();
        setFlags.set(6);
        this.userProfile_UserProfile = userProfile;
        return this;
    }

    /**
     * No range check; negative counts are stored and passed to setBadgeCount unchanged.
     */
    public ResortHeaderModelBuilder badgeCount(long badgeCount) {
        onMutation();
        setFlags.set(7);
        this.badgeCount_Long = badgeCount;
        return this;
    }

    /**
     * Only stores the value; the button visibility changes on the next bind.
     */
    public ResortHeaderModelBuilder showBookButton(boolean showBookButton) {
        onMutation();
        setFlags.set(8);
        this.showBookButton_Boolean = showBookButton;
        return this;
    }

    public ResortHeaderModelBuilder bookClickListener(View.OnClickListener bookClickListener) {
        onMutation();
        setFlags.set(9);
        this.bookClickListener_OnClickListener = bookClickListener;
        return this;
    }

    public ResortHeaderModelBuilder backClickListener(View.OnClickListener backClickListener) {
        onMutation();
        setFlags.set(10);
        this.backClickListener_OnClickListener = backClickListener;
        return this;
    }

    public ResortHeaderModelBuilder avatarClickListener(View.OnClickListener avatarClickListener) {
        onMutation();
        setFlags.set(11);
        this.avatarClickListener_OnClickListener = avatarClickListener;
        return this;
    }

    /**
     * Last of the setters; bit 12 is the highest index used.
     */
    public ResortHeaderModelBuilder winterWeatherClickListener(View.OnClickListener winterWeatherClickListener) {
        onMutation();
        setFlags.set(12);
        this.winterWeatherClickListener_OnClickListener = winterWeatherClickListener;
        return this;
    }
}
