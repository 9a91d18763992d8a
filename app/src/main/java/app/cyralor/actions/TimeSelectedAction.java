/*
 * Logs the time the user selected as a sport buddy analytics event. The local time is rendered as
 * hours, the letter h and two-digit minutes, then sent through the view model's event dispatcher.
 * The label joins the state's resort id and the loaded card's content slug.
 */
package app.cyralor.actions;

import com.elvavio.normerex.domain.model.content.ActivityCard;
import com.elvavio.normerex.ui.cyralor.CyraLorState;
import com.elvavio.normerex.ui.cyralor.CyraLorViewModel;

import app.analytics.HourKey;
import app.analytics.ResortEventDispatcher;
import app.analytics.sportbuddy.SportBuddyEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Arrays;
import java.util.Objects;

import org.threeten.bp.LocalTime;

/**
 * Logs the time the user chose, formatted as hours and minutes.
 */
public final class TimeSelectedAction extends Lambda<Unit> implements Function1<CyraLorState, Unit> {

    public final CyraLorViewModel viewModel;
    public final LocalTime time;

    public TimeSelectedAction(CyraLorViewModel cyraLorViewModel, LocalTime localTime) {
        super(1);
        this.viewModel = cyraLorViewModel;
        this.time = localTime;
    }

    @Override
    public Unit invoke(CyraLorState cyraLorState) {
        CyraLorState cyraLorState2 = cyraLorState;
        Intrinsics.checkNotNullParameter(cyraLorState2, "state");
        ResortEventDispatcher eventLogger = this.viewModel.getEventLogger();
        String resortId = cyraLorState2.getResortId();
        ActivityCard a = cyraLorState2.getActivityCard().invoke();
        String contentSlug = a != null ? a.getContentSlug() : null;
        // Hours are not padded but minutes are, so 9:05 gives "9h05" and 14:30 gives "14h30";
        // seconds are dropped. The array copy only passes the two values as format arguments.
        String format = String.format("%dh%02d", Arrays.copyOf(new Object[]{Integer.valueOf(this.time.getHour()), Integer.valueOf(this.time.getMinute())}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        Objects.requireNonNull(eventLogger);
        Intrinsics.checkNotNullParameter(resortId, "resortCode");
        Intrinsics.checkNotNullParameter(format, "hour");
        // The formatted time keys the event; with resort "r1" and slug "tennis" the label is
        // "r1_tennis".
        eventLogger.handler.onEvent(new SportBuddyEvent(new HourKey(format), resortId + '_' + contentSlug));
        return Unit.INSTANCE;
    }
}
