/*
 * Carries one home page analytics event whose key and label are both chosen by the caller, while
 * the screen is always HOME_PAGE and the action string always "event". The parameter map comes
 * from passing the whole object to AppUtilsKt.toEventParams.
 */
package app.analytics.homepage;

import app.analytics.AnalyticsScreen;
import app.analytics.EventKey;
import app.analytics.EventModel;
import app.util.AppUtilsKt;

import org.jetbrains.annotations.NotNull;

import java.util.Map;

public final class HomePageEvent implements EventModel {

    @NotNull
    public final EventKey eventAction;

    @NotNull
    @Override
    public EventKey getKey() {
        return eventAction;
    }
    public final AnalyticsScreen category = AnalyticsScreen.HOME_PAGE;

    public String label;

    public HomePageEvent(@NotNull EventKey eventAction, @NotNull String label) {
        this.eventAction = eventAction;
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
     * Returns the label given to the constructor; the screen is reported separately through
     * getScreen.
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
