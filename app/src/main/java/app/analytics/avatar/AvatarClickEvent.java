/*
 * Builds the analytics event for a click on the profile picture. The key is always AVATAR_CLICKED
 * and the screen always MY_PROFILE, so the caller supplies only the label. The parameter map comes
 * from passing the whole object to AppUtilsKt.toEventParams.
 */
package app.analytics.avatar;

import app.analytics.AnalyticsScreen;
import app.analytics.EventKey;
import app.analytics.EventModel;
import app.util.AppUtilsKt;

import org.jetbrains.annotations.NotNull;

import java.util.Map;

public final class AvatarClickEvent implements EventModel {

    public final AvatarEventAction action = AvatarEventAction.AVATAR_CLICKED;
    @NotNull
    @Override
    public EventKey getKey() {
        return action;
    }
    public final AnalyticsScreen category = AnalyticsScreen.MY_PROFILE;

    public String label;

    public AvatarClickEvent(@NotNull String label) {
        this.label = label;
    }

    @NotNull
    @Override
    public Map<String, String> getParameters() {
        return AppUtilsKt.toEventParams(this);
    }

    @NotNull
    @Override
    public AnalyticsScreen getScreen() {
        return category;
    }

    /**
     * Returns the caller's label rather than a category constant; the screen constant is reported
     * through getScreen.
     */
    @NotNull
    @Override
    public String getCategory() {
        return label;
    }

    @NotNull
    @Override
    public String getAction() {
        return "event";
    }
}
