/*
 * Builds one sport buddy analytics event for a chosen activity level and sends it through the view
 * model's event dispatcher. The view model runs it with the current state, which supplies the
 * resort id and the optional activity card whose content slug completes the event label.
 */
package app.cyralor.actions;

import com.elvavio.normerex.domain.model.content.ActivityCard;
import com.elvavio.normerex.domain.model.taxonomy.ActivityLevel;
import com.elvavio.normerex.ui.cyralor.CyraLorState;
import com.elvavio.normerex.ui.cyralor.CyraLorViewModel;

import app.analytics.LevelKey;
import app.analytics.ResortEventDispatcher;
import app.analytics.sportbuddy.SportBuddyEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

/**
 * Logs the level the user chose.
 */
public final class ActivityLevelSelectedAction extends Lambda<Unit> implements Function1<CyraLorState, Unit> {

    public final CyraLorViewModel viewModel;
    public final ActivityLevel activityLevel;

    public ActivityLevelSelectedAction(CyraLorViewModel cyraLorViewModel, ActivityLevel activityLevel) {
        super(1);
        this.viewModel = cyraLorViewModel;
        this.activityLevel = activityLevel;
    }

    /**
     * The label is the resort id, an underscore and the card's slug, so resort "r1" with slug
     * "yoga" gives "r1_yoga". When no card value is held, Java string concatenation gives
     * "r1_null". The level's field text id keys the event and must not be null.
     */
    @Override
    public Unit invoke(CyraLorState cyraLorState) {
        CyraLorState cyraLorState2 = cyraLorState;
        Intrinsics.checkNotNullParameter(cyraLorState2, "state");
        ResortEventDispatcher eventLogger = this.viewModel.getEventLogger();
        String resortId = cyraLorState2.getResortId();
        ActivityCard a = cyraLorState2.getActivityCard().invoke();
        String contentSlug = a != null ? a.getContentSlug() : null;
        String fieldTextId = this.activityLevel.getFieldTextId();
        Objects.requireNonNull(eventLogger);
        Intrinsics.checkNotNullParameter(resortId, "resortCode");
        Intrinsics.checkNotNullParameter(fieldTextId, "level");
        eventLogger.handler.onEvent(new SportBuddyEvent(new LevelKey(fieldTextId), resortId + '_' + contentSlug));
        return Unit.INSTANCE;
    }
}
