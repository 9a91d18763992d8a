/*
 * Each branch calls a navigator method on the fragment's view model and then sends a MeetingEvent
 * through that view model's event logger. onClick casts holder to SeminarDetailFragment, state to
 * SeminarDetailState and summary to SeminarSummary on each click. Branch 2 reads only holder.
 */
package unnamed;

import android.view.View;

import app.analytics.ResortEventDispatcher;
import app.analytics.meetings.MeetingEvent;
import app.analytics.meetings.MeetingEventAction;
import app.analytics.tracking.AnalyticsTracker;
import com.elvavio.normerex.domain.model.seminar.SeminarSummary;
import com.elvavio.normerex.ui.seminar.detail.SeminarDetailFragment;
import com.elvavio.normerex.ui.seminar.detail.SeminarDetailState;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Click handler for the seminar detail screen. Branch 0 selects a trip and logs
 * SEE_ALL_ACTIVITIES. Branch 1 sets consent to false and logs SEE_ALL_SPEAKERS. Branch 2 calls
 * openSeminarList and logs TAP_SEE_ALL_SEMINAR.
 */
public final class SeminarDetailClickListener2 implements View.OnClickListener {
    public final int branch;
    /**
     * holder must be a SeminarDetailFragment in every branch; state and summary are cast only in
     * branches 0 and 1.
     */
    public final Object holder;
    public final Object state;
    public final Object summary;

    @Override
    public final void onClick(View view) {
        int branch = this.branch;
        // empty is used only by branch 0, as the fallback for a null resort id.
        String empty = "";
        if (branch != 0) {
            if (branch != 1) {
                // Branch 2 logs with an empty label and reads neither state nor summary. Any
                // branch outside 0 to 2 throws a NullPointerException through throw null.
                if (branch != 2) {
                    throw null;
                }
                ((SeminarDetailFragment) holder).getViewModel().getNavigator().openSeminarList();
                ((SeminarDetailFragment) holder).getViewModel().getEventLogger().handler
                        .onEvent(new MeetingEvent(MeetingEventAction.TAP_SEE_ALL_SEMINAR, ""));
                return;
            }
            ((SeminarDetailFragment) holder).getViewModel().getNavigator().trackConsentChanged(((SeminarDetailState) state).getSeminarId(), false);
            // The navigator call runs before the logger is fetched and checked, so it still
            // happens if a later null check throws and no event is sent.
            ResortEventDispatcher eventLogger = ((SeminarDetailFragment) holder).getViewModel().getEventLogger();
            String resortCode = ((SeminarSummary) summary).getResortCode();
            String trackingField = ((SeminarSummary) summary).getTrackingField();
            Objects.requireNonNull(eventLogger);
            Intrinsics.checkNotNullParameter(resortCode, "resortCode");
            Intrinsics.checkNotNullParameter(trackingField, "contentSlug");
            // The label is resort code, underscore, tracking field, so resort XYZ with field
            // talk-a gives XYZ_talk-a. checkNotNullParameter throws if either part is null, and
            // then nothing is logged.
            eventLogger.handler.onEvent(new MeetingEvent(MeetingEventAction.SEE_ALL_SPEAKERS, resortCode + "_" + trackingField));
            return;
        }
        AnalyticsTracker navigator = ((SeminarDetailFragment) holder).getViewModel().getNavigator();
        long seminarId = ((SeminarDetailState) state).getSeminarId();
        String resortId = ((SeminarDetailState) state).getResortId();
        // A null resort id is passed as an empty string, so openSeminarActivities never gets null.
        navigator.openSeminarActivities(seminarId, resortId != null ? resortId : empty);
        // Branch 0 logs after navigating and builds the same label as branch 1, but with action
        // SEE_ALL_ACTIVITIES.
        ResortEventDispatcher eventLogger = ((SeminarDetailFragment) holder).getViewModel().getEventLogger();
        String resortCode = ((SeminarSummary) summary).getResortCode();
        String trackingField = ((SeminarSummary) summary).getTrackingField();
        Objects.requireNonNull(eventLogger);
        Intrinsics.checkNotNullParameter(resortCode, "resortCode");
        Intrinsics.checkNotNullParameter(trackingField, "contentSlug");
        eventLogger.handler.onEvent(new MeetingEvent(MeetingEventAction.SEE_ALL_ACTIVITIES, resortCode + "_" + trackingField));
    }

    public SeminarDetailClickListener2(int branch, Object holder, Object state, Object summary) {
        this.branch = branch;
        this.holder = holder;
        this.state = state;
        this.summary = summary;
    }
}
