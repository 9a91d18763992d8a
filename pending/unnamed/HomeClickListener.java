/*
 * Click handling for the home screen. Each branch sends analytics through the home view model's
 * event logger before acting. Branch 0 opens a tapped message's content, branch 1 shows the
 * current ixdatec, branch 2 opens ski weather, branch 3 opens the profile, and branch 4 calls
 * HomeFragment.onStartTapped. The fragment is reached through the holder's
 * RubricScreenOwner.fragment, and state is cast to HomeState on each click.
 */
package unnamed;

import android.view.View;

import app.util.AppUtilsKt;
import app.analytics.ResortEventDispatcher;
import app.analytics.homepage.HomePageEvent;
import app.analytics.homepage.HomePageEventAction;
import app.mobile.core.analytics.profile.ProfileOpenEvent;
import app.mobile.core.analytics.screen.ScreenViewEvent;
import app.mobile.core.data.messages.HomeMessage;
import com.elvavio.normerex.domain.model.content.ContentType;
import com.elvavio.normerex.domain.model.content.ixdatec.CurrentIxdatec;
import com.elvavio.normerex.ui.home.HomeFragment;
import com.elvavio.normerex.ui.home.HomeState;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class HomeClickListener implements View.OnClickListener {
    public final int branch;
    public final Object holder;
    public final Object state;
    public final Object extra;
    /**
     * message is read only by branch 0, and contentType and contentId only by that branch's
     * navigateToContent call.
     */
    public final Object message;
    public final Object contentType;
    public final Object contentId;

    @Override
    public final void onClick(View view) {
        int branch = this.branch;
        if (branch != 0) {
            // fallback stays null, so StringBuilder appends the text null when the tracking field
            // is missing or empty: resort R1 gives R1_null.
            String fallback = null;
            if (branch != 1) {
                if (branch != 2) {
                    if (branch != 3) {
                        if (branch != 4) {
                            // Any branch outside 0 to 4 throws a NullPointerException through
                            // throw null.
                            throw null;
                        }
                        ResortEventDispatcher eventLogger = ((RubricScreenOwner) holder).fragment.getViewModel().getEventLogger();
                        String resortId = ((HomeState) state).getResortId();
                        Objects.requireNonNull(eventLogger);
                        Intrinsics.checkNotNullParameter(resortId, "resortCode");
                        // TAP_HOME_START carries only the resort id, and onStartTapped runs after
                        // the event is sent.
                        eventLogger.handler.send(new HomePageEvent(HomePageEventAction.TAP_HOME_START, resortId));
                        HomeFragment.onStartTapped(((RubricScreenOwner) holder).fragment);
                        return;
                    }
                    ResortEventDispatcher eventLogger = ((RubricScreenOwner) holder).fragment.getViewModel().getEventLogger();
                    // The profile tap sends a ProfileOpenEvent with source home and tracks a
                    // MyProfile screen view, both before openProfile runs.
                    eventLogger.handler.send(new ProfileOpenEvent("home"));
                    eventLogger.trackScreen(new ScreenViewEvent("MyProfile"));
                    ((RubricScreenOwner) holder).fragment.getViewModel().getNavigator().openProfile();
                    return;
                }
                ResortEventDispatcher eventLogger = ((RubricScreenOwner) holder).fragment.getViewModel().getEventLogger();
                String resortId = ((HomeState) state).getResortId();
                Objects.requireNonNull(eventLogger);
                Intrinsics.checkNotNullParameter(resortId, "resortCode");
                // The weather tap logs only the resort id, with no slug, and then calls
                // openSkiWeather for the same resort.
                eventLogger.handler.send(new HomePageEvent(HomePageEventAction.TAP_WEATHER, resortId));
                ((RubricScreenOwner) holder).fragment.getViewModel().getNavigator().openSkiWeather(((HomeState) state).getResortId());
                return;
            }
            ResortEventDispatcher eventLogger = ((RubricScreenOwner) holder).fragment.getViewModel().getEventLogger();
            String resortId = ((HomeState) state).getResortId();
            // When no current ixdatec is present, the tracking field stays null and reaches the
            // null fallback in the label.
            CurrentIxdatec ixdatec = (CurrentIxdatec) ((HomeState) state).getCurrentIxdatec().a();
            String trackingField;
            if (ixdatec != null) {
                trackingField = ixdatec.getTrackingField();
            } else {
                trackingField = null;
            }
            Objects.requireNonNull(eventLogger);
            Intrinsics.checkNotNullParameter(resortId, "resortCode");
            // An empty or missing tracking field is appended as the fallback value
            String slug = new StringBuilder().append(resortId).append('_')
                    .append(trackingField != null && trackingField.length() != 0 ? trackingField : fallback).toString();
            eventLogger.handler.send(new HomePageEvent(HomePageEventAction.TAP_IXDATEC, slug));
            ((RubricScreenOwner) holder).fragment.getViewModel().getNavigator().showIxdatec(((HomeState) state).getResortId());
            return;
        }
        ResortEventDispatcher eventLogger = ((RubricScreenOwner) holder).fragment.getViewModel().getEventLogger();
        String resortId = ((HomeState) state).getResortId();
        String slug = ((HomeMessage) message).slug;
        Objects.requireNonNull(eventLogger);
        Intrinsics.checkNotNullParameter(resortId, "resortCode");
        Intrinsics.checkNotNullParameter(slug, "contentSlug");
        // The message label is resort id, underscore, message slug, so resort R1 with slug
        // spring-offer gives R1_spring-offer. Both parts must be non-null or checkNotNullParameter
        // throws first.
        eventLogger.handler.send(new HomePageEvent(HomePageEventAction.TAP_MESSAGE, resortId + "_" + slug));
        AppUtilsKt.navigateToContent(((RubricScreenOwner) holder).fragment.getViewModel().getNavigator(), ((HomeState) state).getResortId(),
                (ContentType) this.contentType, (String) contentId, null, 8, null);
    }

    public HomeClickListener(int branch, Object holder, Object state, Object extra, Object message, Object contentType, Object contentId) {
        this.branch = branch;
        this.holder = holder;
        this.state = state;
        this.extra = extra;
        this.message = message;
        this.contentType = contentType;
        this.contentId = contentId;
    }
}
