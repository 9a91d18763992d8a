/*
 * Declares the setters the homeHeader extension calls inside its modelInitializer block to fill
 * one HomeHeaderModel before that model is added to an Epoxy controller. Text values take a
 * nullable CharSequence; weather, user, message and image take domain objects; each of the five
 * listener setters stores one View.OnClickListener.
 */
package app.home;

import android.view.View;

import androidx.annotation.Nullable;

import com.elvavio.normerex.domain.model.Image;
import com.elvavio.normerex.domain.model.WeatherCode;
import com.elvavio.normerex.domain.model.user.UserProfile;

import app.booking2.ContextualMessage;

/**
 * Return type of the HomeHeaderModel setters, so calls can be chained.
 */
public interface HomeHeaderModelBuilder {
    /**
     * The annotation allows null, so a caller may pass no id.
     */
    HomeHeaderModelBuilder id(@Nullable CharSequence id);

    HomeHeaderModelBuilder weatherPicto(WeatherCode weatherPicto);

    HomeHeaderModelBuilder day(@Nullable CharSequence day);

    HomeHeaderModelBuilder ixdatecTitle(@Nullable CharSequence ixdatecTitle);

    /**
     * A primitive int, so unlike the text setters it cannot be left null.
     */
    HomeHeaderModelBuilder viewHeight(int viewHeight);

    HomeHeaderModelBuilder temperature(@Nullable CharSequence temperature);

    HomeHeaderModelBuilder isWinterMode(boolean isWinterMode);

    HomeHeaderModelBuilder userProfile(UserProfile userProfile);

    /**
     * A long, so no cast is needed for large counts.
     */
    HomeHeaderModelBuilder badgeCount(long badgeCount);

    HomeHeaderModelBuilder content(ContextualMessage content);

    HomeHeaderModelBuilder backGroundImage(Image backGroundImage);

    HomeHeaderModelBuilder goClickListener(View.OnClickListener goClickListener);

    HomeHeaderModelBuilder avatarClickListener(View.OnClickListener avatarClickListener);

    HomeHeaderModelBuilder homeIxdaTecClickListener(View.OnClickListener homeIxdaTecClickListener);

    HomeHeaderModelBuilder winterWeatherClickListener(View.OnClickListener winterWeatherClickListener);

    HomeHeaderModelBuilder goDownClickListener(View.OnClickListener goDownClickListener);
}
