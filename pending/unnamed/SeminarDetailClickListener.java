package unnamed;

import android.view.View;

import app.main.core.analytics.EventLogger;
import app.analytics.meetings.MeetingEvent;
import app.analytics.meetings.MeetingEventAction;
import app.main.core.ui.UiUtils;
import com.elvavio.normerex.domain.model.seminar.SeminarSummary;
import com.elvavio.normerex.ui.seminar.detail.SeminarDetailFragment;
import g1.y.c.Intrinsics;

import java.util.Objects;

/**
 * Section links on the seminar detail screen. first is the SeminarDetailFragment, second supplies
 * the adapter and third the SeminarSummary.
 */
public final class SeminarDetailClickListener implements View.OnClickListener {
    // Selects which of the merged actions runs.
    public final int id;
    public final Object first;
    public final Object second;
    public final Object third;

    public SeminarDetailClickListener(int id, Object first, Object second, Object third) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                // Cases 0, 1 and 2 look up keys -1, -2 and -3, and track events, activities and
                // speakers in that order.
                i.b.b.v model = ((i.b.b.q) this.second).getAdapter().w(-1L);
                // When no model has the key, scrolling is skipped but the event is still tracked.
                if (model != null) {
                    UiUtils.scrollToPosition((SeminarDetailFragment) this.first, ((i.b.b.q) this.second).getAdapter().x(model));
                }
                EventLogger eventLogger = ((SeminarDetailFragment) this.first).getViewModel().getEventLogger();
                String resortCode = ((SeminarSummary) this.third).getResortCode();
                String trackingField = ((SeminarSummary) this.third).getTrackingField();
                Objects.requireNonNull(eventLogger);
                Intrinsics.e(resortCode, "resortCode");
                Intrinsics.e(trackingField, "contentSlug");
                // The label joins resort code and tracking field with an underscore; for example,
                // "ABC" and "spring" give "ABC_spring".
                eventLogger.handler.track(new MeetingEvent(MeetingEventAction.NAV_EVENTS, resortCode + "_" + trackingField));
                return;
            case 1:
                i.b.b.v model2 = ((i.b.b.q) this.second).getAdapter().w(-2L);
                if (model2 != null) {
                    UiUtils.scrollToPosition((SeminarDetailFragment) this.first, ((i.b.b.q) this.second).getAdapter().x(model2));
                }
                EventLogger eventLogger2 = ((SeminarDetailFragment) this.first).getViewModel().getEventLogger();
                String resortCode2 = ((SeminarSummary) this.third).getResortCode();
                String trackingField2 = ((SeminarSummary) this.third).getTrackingField();
                Objects.requireNonNull(eventLogger2);
                Intrinsics.e(resortCode2, "resortCode");
                Intrinsics.e(trackingField2, "contentSlug");
                eventLogger2.handler.track(new MeetingEvent(MeetingEventAction.NAV_ACTIVITIES, resortCode2 + "_" + trackingField2));
                return;
            case 2:
                i.b.b.v model3 = ((i.b.b.q) this.second).getAdapter().w(-3L);
                if (model3 != null) {
                    UiUtils.scrollToPosition((SeminarDetailFragment) this.first, ((i.b.b.q) this.second).getAdapter().x(model3));
                }
                EventLogger eventLogger3 = ((SeminarDetailFragment) this.first).getViewModel().getEventLogger();
                String resortCode3 = ((SeminarSummary) this.third).getResortCode();
                String trackingField3 = ((SeminarSummary) this.third).getTrackingField();
                Objects.requireNonNull(eventLogger3);
                Intrinsics.e(resortCode3, "resortCode");
                Intrinsics.e(trackingField3, "contentSlug");
                eventLogger3.handler.track(new MeetingEvent(MeetingEventAction.NAV_SPEAKERS, resortCode3 + "_" + trackingField3));
                return;
            default:
                // Ids outside 0–2 throw NullPointerException without scrolling or tracking.
                throw null;
        }
    }
}
