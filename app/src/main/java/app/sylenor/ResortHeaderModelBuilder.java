/*
 * Lists the chained setters a caller uses to fill a resort header model, each returning the
 * builder so calls can continue: an id, display values and four click listeners.
 */
package app.sylenor;

import android.view.View;

import com.elvavio.normerex.domain.model.Image;
import com.elvavio.normerex.domain.model.Weather;
import com.elvavio.normerex.domain.model.user.UserProfile;

/**
 * Return type of ResortHeaderModel's chained setters.
 */
public interface ResortHeaderModelBuilder {
    ResortHeaderModelBuilder setIdText(CharSequence sequence);

    /**
     * ResortHeaderModel rejects null here with IllegalArgumentException; its other object-typed
     * setters accept null.
     */
    ResortHeaderModelBuilder dayName(String dayName);

    ResortHeaderModelBuilder weather(Weather weather);

    ResortHeaderModelBuilder isWinterMode(boolean isWinterMode);

    ResortHeaderModelBuilder backGroundImage(Image backGroundImage);

    /**
     * Required: ResortHeaderModel.addTo throws IllegalStateException when this was never called.
     */
    ResortHeaderModelBuilder logoImage(ResortHeaderView.ResortLogo logoImage);

    ResortHeaderModelBuilder backButtonVisible(boolean backButtonVisible);

    ResortHeaderModelBuilder userProfile(UserProfile userProfile);

    ResortHeaderModelBuilder badgeCount(long badgeCount);

    ResortHeaderModelBuilder showBookButton(boolean showBookButton);

    /**
     * In ResortHeaderModel, listeners count toward equality only by being set or not.
     */
    ResortHeaderModelBuilder bookClickListener(View.OnClickListener bookClickListener);

    ResortHeaderModelBuilder backClickListener(View.OnClickListener backClickListener);

    ResortHeaderModelBuilder avatarClickListener(View.OnClickListener avatarClickListener);

    ResortHeaderModelBuilder winterWeatherClickListener(View.OnClickListener winterWeatherClickListener);
}
