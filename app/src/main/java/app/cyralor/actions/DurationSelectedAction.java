/*
 * Logs the duration the user selected as a sport buddy analytics event, sent through the view
 * model's event dispatcher. The duration is keyed by its ISO-8601 text, and the label joins the
 * state's resort id with the loaded activity card's content slug.
 */
package app.cyralor.actions;

import com.elvavio.normerex.domain.model.content.ActivityCard;
import com.elvavio.normerex.ui.cyralor.CyraLorState;
import com.elvavio.normerex.ui.cyralor.CyraLorViewModel;

import app.analytics.DurationKey;
import app.analytics.ResortEventDispatcher;
import app.analytics.sportbuddy.SportBuddyEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import org.threeten.bp.Duration;

/**
 * Logs the duration the user selected.
 */
public final class DurationSelectedAction extends Lambda<Unit> implements Function1<CyraLorState, Unit> {

    public final CyraLorViewModel viewModel;
    public final Duration duration;

    public DurationSelectedAction(CyraLorViewModel cyraLorViewModel, Duration duration) {
        super(1);
        this.viewModel = cyraLorViewModel;
        this.duration = duration;
    }

    @Override
    public Unit invoke(CyraLorState cyraLorState) {
        CyraLorState cyraLorState2 = cyraLorState;
        Intrinsics.checkNotNullParameter(cyraLorState2, "state");
        ResortEventDispatcher eventLogger = this.viewModel.getEventLogger();
        String resortId = cyraLorState2.getResortId();
        ActivityCard a = cyraLorState2.getActivityCard().invoke();
        String contentSlug = a != null ? a.getContentSlug() : null;
        // The threetenbp Duration prints in ISO-8601 form, so ninety minutes becomes "PT1H30M" and
        // forty-five minutes becomes "PT45M". That text, not a number of minutes, is what the
        // event carries.
        String durationText = this.duration.toString();
        Intrinsics.checkNotNullExpressionValue(durationText, "duration.toString()");
        Objects.requireNonNull(eventLogger);
        Intrinsics.checkNotNullParameter(resortId, "resortCode");
        Intrinsics.checkNotNullParameter(durationText, "duration");
        // With resort "r1" and slug "golf" the label is "r1_golf"; a missing card yields
        // "r1_null".
        eventLogger.handler.onEvent(new SportBuddyEvent(new DurationKey(durationText), resortId + '_' + contentSlug));
        return Unit.INSTANCE;
    }
}
