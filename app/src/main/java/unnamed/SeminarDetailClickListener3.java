/*
 * Turns clicks on the seminar detail screen into navigator tracking calls and MeetingEvent logs,
 * chosen by kind. Kinds 0 and 2 call trackSeminarContent with ABOUT and COMPANIES. Kind 1 calls
 * trackConsentChanged and logs SEE_ALL_PARTICIPANTS. Kind 3 calls trackPhotoViewed and logs
 * TAP_ACTIVITY. Any other kind throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import com.elvavio.normerex.domain.model.seminar.SeminarActivity;
import com.elvavio.normerex.domain.model.seminar.SeminarContentKind;
import com.elvavio.normerex.domain.model.seminar.SeminarSummary;
import com.elvavio.normerex.ui.seminar.detail.SeminarDetailFragment;
import com.elvavio.normerex.ui.seminar.detail.SeminarDetailState;

import app.analytics.ResortEventDispatcher;
import app.analytics.meetings.MeetingEventAction;
import app.analytics.meetings.MeetingEvent;

public final class SeminarDetailClickListener3 implements View.OnClickListener {
    public final int kind;
    public final Object activity;
    public final Object detailState;
    public final Object owner;
    public final Object seminarState;
    public final Object summary;

    /**
     * The captured fields change role with kind. For kinds 0 and 2, summary holds the
     * SeminarDetailState and owner the fragment. For kind 3, activity is a SeminarActivity and
     * summary a SeminarSummary. seminarState is never read.
     */
    public SeminarDetailClickListener3(int kind, Object activity, Object owner, Object seminarState, Object detailState, Object summary) {
        this.kind = kind;
        this.activity = activity;
        this.owner = owner;
        this.seminarState = seminarState;
        this.detailState = detailState;
        this.summary = summary;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                // In this case the first captured value holds the screen owner
                ((SeminarDetailFragment) this.activity).getViewModel().getNavigator().trackConsentChanged(((SeminarDetailState) this.detailState).getSeminarId(), true);
                ResortEventDispatcher eventLogger = ((SeminarDetailFragment) this.activity).getViewModel().getEventLogger();
                String resortCode = ((SeminarSummary) this.summary).getResortCode();
                String trackingField = ((SeminarSummary) this.summary).getTrackingField();
                // The event value joins the resort code and the tracking field with an underscore;
                // for example, resort code A1 and field X give A1_X.
                eventLogger.handler.onEvent(new MeetingEvent(MeetingEventAction.SEE_ALL_PARTICIPANTS, resortCode + "_" + trackingField));
            } else if (i == 2) {
                ((SeminarDetailFragment) this.owner).getViewModel().getNavigator().trackSeminarContent(((SeminarDetailState) this.summary).getSeminarId(), SeminarContentKind.COMPANIES);
            } else if (i == 3) {
                ((SeminarDetailFragment) this.owner).getViewModel().getNavigator().trackPhotoViewed(((SeminarDetailState) this.detailState).getSeminarId(), ((SeminarActivity) this.activity).getId());
                ResortEventDispatcher eventLogger2 = ((SeminarDetailFragment) this.owner).getViewModel().getEventLogger();
                String resortCode2 = ((SeminarSummary) this.summary).getResortCode();
                String trackingField2 = ((SeminarSummary) this.summary).getTrackingField();
                String trackingField3 = ((SeminarActivity) this.activity).getTrackingField();
                // Only the activity's field gets a default: a null field turns A1 and X into
                // A1_X_UNDEF. A null resort code or summary field would instead appear as the text
                // null, through string concatenation.
                if (trackingField3 == null) {
                    trackingField3 = "UNDEF";
                }
                eventLogger2.handler.onEvent(new MeetingEvent(MeetingEventAction.TAP_ACTIVITY, resortCode2 + "_" + trackingField2 + "_" + trackingField3));
            } else {
                throw null;
            }
        } else {
            ((SeminarDetailFragment) this.owner).getViewModel().getNavigator().trackSeminarContent(((SeminarDetailState) this.summary).getSeminarId(), SeminarContentKind.ABOUT);
        }
    }
}
