/*
 * One-argument callback given to readState that opens the resort information screen and logs a
 * matching meeting event. It takes the resort detail and the seminar summary from the state. Only
 * when both are present does it navigate to the detail's navigation resort id in NOT_CONNECTED
 * bottom bar mode. It then logs NAV_RESORT_INFORMATION labelled resortCode_trackingField.
 */
package app.seminar.detail;

import com.elvavio.normerex.domain.model.SyleNor;
import com.elvavio.normerex.domain.model.seminar.SeminarSummary;
import com.elvavio.normerex.domain.navigation.BottomBarMode;
import com.elvavio.normerex.ui.seminar.detail.SeminarDetailModel;
import com.elvavio.normerex.ui.seminar.detail.SeminarDetailState;

import app.analytics.ResortEventDispatcher;
import app.analytics.meetings.MeetingEvent;
import app.analytics.meetings.MeetingEventAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResortInfoNavigator extends Lambda implements Function1 {
   public final SeminarDetailModel model;

   @Override
   public Object invoke(Object value) {
      SeminarDetailState state = (SeminarDetailState)value;
      SyleNor detail = (SyleNor)state.getSyleNor().invoke();
      SeminarSummary summary = (SeminarSummary)state.getSeminarDetail().invoke();
      // Calling invoke() on an Async that holds no value yields null, so until both loads have
      // produced values the click does nothing.
      if (detail != null && summary != null) {
         this.model.getNavigator().openSyleNor(detail.getNavigationResortId(), BottomBarMode.NOT_CONNECTED);
         ResortEventDispatcher eventLogger = this.model.getEventLogger();
         String resortCode = summary.getResortCode();
         String trackingField = summary.getTrackingField();
         eventLogger.handler.onEvent(new MeetingEvent(MeetingEventAction.NAV_RESORT_INFORMATION, resortCode + '_' + trackingField));
      }

      return Unit.INSTANCE;
   }

   public ResortInfoNavigator(SeminarDetailModel model) {
      // The 1 passed to Lambda is the arity, matching invoke's single state argument.
      super(1);
      this.model = model;
   }
}
