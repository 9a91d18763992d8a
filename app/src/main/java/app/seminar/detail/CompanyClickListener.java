/*
 * Click handler that scrolls the seminar detail list to one fixed entry and logs a
 * company-navigation meeting event. On each click it asks the controller's adapter for the model
 * with id -5. When that model is present, it scrolls the fragment to its position through
 * ActivityCardUtils. It then sends a NAV_COMPANY event through the fragment view model's event
 * logger.
 */
package app.seminar.detail;

import android.view.View;

import app.analytics.ResortEventDispatcher;
import app.analytics.meetings.MeetingEvent;
import app.analytics.meetings.MeetingEventAction;
import app.di.ActivityCardUtils;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.elvavio.normerex.domain.model.seminar.SeminarSummary;
import com.elvavio.normerex.ui.seminar.detail.SeminarDetailFragment;

import java.util.List;

public final class CompanyClickListener implements View.OnClickListener {
   public final SeminarDetailFragment fragment;
   public final EpoxyController controller;
   public final List items;
   public final SeminarSummary summary;

   @Override
   public final void onClick(View view) {
      // If no model with id -5 is in the adapter's current list, getModelById returns null and the
      // scroll is skipped, but the event below is still logged.
      EpoxyModel model = this.controller.getAdapter().getModelById(-5L);
      if (model != null) {
         ActivityCardUtils.scrollToPosition(this.fragment, this.controller.getAdapter().getModelPosition(model));
      }

      ResortEventDispatcher eventLogger = this.fragment.getViewModel().getEventLogger();
      String resortCode = this.summary.getResortCode();
      String trackingField = this.summary.getTrackingField();
      // The label joins resort code and tracking field with an underscore, e.g. "ABC" and "x1"
      // give "ABC_x1"; a null part appears as the text "null".
      eventLogger.handler.onEvent(new MeetingEvent(MeetingEventAction.NAV_COMPANY, resortCode + '_' + trackingField));
   }

   public CompanyClickListener(SeminarDetailFragment fragment, EpoxyController controller, List items, SeminarSummary summary) {
      this.fragment = fragment;
      this.controller = controller;
      this.items = items;
      this.summary = summary;
   }
}
