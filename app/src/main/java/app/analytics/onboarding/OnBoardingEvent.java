/*
 * Builds an onboarding analytics event from a single key whose string also becomes the label, so
 * ACCESS_YOUR_TRIP yields the label "access_your_trip". The screen is always ON_BOARDING and the
 * action string always "event". The parameter map comes from AppUtilsKt.toEventParams.
 */
package app.analytics.onboarding;

import app.analytics.AnalyticsScreen;
import app.analytics.EventKey;
import app.analytics.EventModel;
import app.util.AppUtilsKt;

import org.jetbrains.annotations.NotNull;

import java.util.Map;

public final class OnBoardingEvent implements EventModel {

    @NotNull
    public final EventKey eventAction;

    @NotNull
    @Override
    public EventKey getKey() {
        return eventAction;
    }
    public final AnalyticsScreen category = AnalyticsScreen.ON_BOARDING;

    public String label;

    public OnBoardingEvent(@NotNull EventKey eventAction) {
        this.eventAction = eventAction;
        // The key must be an OnBoardingAction; any other EventKey makes this cast throw
        // ClassCastException.
        this.label = ((OnBoardingAction) eventAction).value;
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
