/*
 * Logs the day the user selected as a sport buddy analytics event. The view model's day name
 * mapper turns the chosen date into a day name, measured from today's date as given by its current
 * date provider. The event label joins the state's resort id and the loaded card's content slug.
 */
package app.cyralor.actions;

import com.elvavio.normerex.domain.model.Day;
import com.elvavio.normerex.domain.model.content.ActivityCard;
import com.elvavio.normerex.ui.cyralor.CyraLorState;
import com.elvavio.normerex.ui.cyralor.CyraLorViewModel;

import app.analytics.DayKey;
import app.analytics.ResortEventDispatcher;
import app.analytics.sportbuddy.SportBuddyEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

/**
 * Logs the day the user selected.
 */
public final class DaySelectedAction extends Lambda<Unit> implements Function1<CyraLorState, Unit> {

    public final CyraLorViewModel viewModel;
    public final Day day;

    public DaySelectedAction(CyraLorViewModel cyraLorViewModel, Day day) {
        super(1);
        this.viewModel = cyraLorViewModel;
        this.day = day;
    }

    @Override
    public Unit invoke(CyraLorState cyraLorState) {
        CyraLorState cyraLorState2 = cyraLorState;
        Intrinsics.checkNotNullParameter(cyraLorState2, "state");
        ActivityCard a = cyraLorState2.getActivityCard().invoke();
        if (a != null) {
            a.getFormData();
        }
        ResortEventDispatcher eventLogger = this.viewModel.getEventLogger();
        String resortId = cyraLorState2.getResortId();
        // The card is read from the state's async value a second time here. When no card value is
        // held the slug is null and the label ends in "null", as in "r1_null".
        ActivityCard a2 = cyraLorState2.getActivityCard().invoke();
        String contentSlug = a2 != null ? a2.getContentSlug() : null;
        CyraLorViewModel cyraLorViewModel = this.viewModel;
        // The mapper receives today first and the selected date second, so the text depends on
        // both; it must be non-null to pass the check below.
        String dayName = cyraLorViewModel.getDayNameMapper().formatRange(cyraLorViewModel.getCurrentDateProvider().today(), this.day.getDate());
        Objects.requireNonNull(eventLogger);
        Intrinsics.checkNotNullParameter(resortId, "resortCode");
        Intrinsics.checkNotNullParameter(dayName, "day");
        eventLogger.handler.onEvent(new SportBuddyEvent(new DayKey(dayName), resortId + '_' + contentSlug));
        return Unit.INSTANCE;
    }
}
