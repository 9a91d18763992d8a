/*
 * Handles the section links on the seminar detail screen: each click finds a list model by a fixed
 * negative id, scrolls to it, then reports a navigation event. The model's position is read from
 * the controller's adapter and passed with the fragment to ActivityCardUtils.scrollToPosition. The
 * event goes through the handler of the event logger on the fragment's view model. Its label is
 * built from two fields of the summary. Scrolling always happens before the event is sent.
 */
package unnamed;

import android.view.View;

import app.analytics.ResortEventDispatcher;
import app.analytics.meetings.MeetingEvent;
import app.analytics.meetings.MeetingEventAction;
import app.di.ActivityCardUtils;
import com.elvavio.normerex.domain.model.seminar.SeminarSummary;
import com.elvavio.normerex.ui.seminar.detail.SeminarDetailFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Section links on the seminar detail screen. first is the SeminarDetailFragment, second supplies
 * the adapter and third the SeminarSummary.
 */
public final class SeminarDetailClickListener implements View.OnClickListener {
    // Selects which of the merged actions runs.
    public final int id;
    /**
     * These are typed Object and cast only inside onClick, so a wrong type fails with
     * ClassCastException on the first click, not at construction.
     */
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
                com.airbnb.epoxy.EpoxyModel<?> model = ((com.airbnb.epoxy.EpoxyController) this.second).getAdapter().getModelById(-1L);
                // When no model has the key, scrolling is skipped but the event is still tracked.
                if (model != null) {
                    // The position is looked up on each click, so it follows the adapter's current
                    // model list rather than the list at the time the listener was built.
                    ActivityCardUtils.scrollToPosition((SeminarDetailFragment) this.first, ((com.airbnb.epoxy.EpoxyController) this.second).getAdapter().getModelPosition(model));
                }
                // The view model and its event logger are fetched anew on every click rather than
                // cached in the listener.
                ResortEventDispatcher eventLogger = ((SeminarDetailFragment) this.first).getViewModel().getEventLogger();
                String resortCode = ((SeminarSummary) this.third).getResortCode();
                String trackingField = ((SeminarSummary) this.third).getTrackingField();
                // These checks run after the scroll, so a null resort code or tracking field
                // throws here with the screen already scrolled and no event sent.
                Objects.requireNonNull(eventLogger);
                Intrinsics.checkNotNullParameter(resortCode, "resortCode");
                // If this fails, the error message names the value "contentSlug", not the tracking
                // field.
                Intrinsics.checkNotNullParameter(trackingField, "contentSlug");
                // The label joins resort code and tracking field with an underscore; for example,
                // "ABC" and "spring" give "ABC_spring".
                eventLogger.handler.onEvent(new MeetingEvent(MeetingEventAction.NAV_EVENTS, resortCode + "_" + trackingField));
                return;
            case 1:
                // Same steps as case 0, only the model key and the event action differ.
                com.airbnb.epoxy.EpoxyModel<?> model2 = ((com.airbnb.epoxy.EpoxyController) this.second).getAdapter().getModelById(-2L);
                if (model2 != null) {
                    ActivityCardUtils.scrollToPosition((SeminarDetailFragment) this.first, ((com.airbnb.epoxy.EpoxyController) this.second).getAdapter().getModelPosition(model2));
                }
                ResortEventDispatcher eventLogger2 = ((SeminarDetailFragment) this.first).getViewModel().getEventLogger();
                String resortCode2 = ((SeminarSummary) this.third).getResortCode();
                String trackingField2 = ((SeminarSummary) this.third).getTrackingField();
                Objects.requireNonNull(eventLogger2);
                Intrinsics.checkNotNullParameter(resortCode2, "resortCode");
                Intrinsics.checkNotNullParameter(trackingField2, "contentSlug");
                eventLogger2.handler.onEvent(new MeetingEvent(MeetingEventAction.NAV_ACTIVITIES, resortCode2 + "_" + trackingField2));
                return;
            case 2:
                // Key -3 gives the speakers section its own place; if no model has it, only the
                // event is sent.
                com.airbnb.epoxy.EpoxyModel<?> model3 = ((com.airbnb.epoxy.EpoxyController) this.second).getAdapter().getModelById(-3L);
                if (model3 != null) {
                    ActivityCardUtils.scrollToPosition((SeminarDetailFragment) this.first, ((com.airbnb.epoxy.EpoxyController) this.second).getAdapter().getModelPosition(model3));
                }
                ResortEventDispatcher eventLogger3 = ((SeminarDetailFragment) this.first).getViewModel().getEventLogger();
                String resortCode3 = ((SeminarSummary) this.third).getResortCode();
                String trackingField3 = ((SeminarSummary) this.third).getTrackingField();
                Objects.requireNonNull(eventLogger3);
                Intrinsics.checkNotNullParameter(resortCode3, "resortCode");
                Intrinsics.checkNotNullParameter(trackingField3, "contentSlug");
                eventLogger3.handler.onEvent(new MeetingEvent(MeetingEventAction.NAV_SPEAKERS, resortCode3 + "_" + trackingField3));
                return;
            default:
                // Ids outside 0–2 throw NullPointerException without scrolling or tracking.
                throw null;
        }
    }
}
