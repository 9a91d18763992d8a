/*
 * Logs a tap on create sport buddy as one analytics event, sent through the view model's event
 * dispatcher. The resort id comes from the state passed in, but the content slug comes from the
 * card captured at construction rather than from the state. Nothing in the state changes.
 */
package app.cyralor.actions;

import com.elvavio.normerex.domain.model.content.ActivityCard;
import com.elvavio.normerex.ui.cyralor.CyraLorState;
import com.elvavio.normerex.ui.cyralor.CyraLorViewModel;

import app.analytics.ResortEventDispatcher;
import app.analytics.sportbuddy.SportBuddyEvent;
import app.analytics.sportbuddy.SportBuddyEventAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

/**
 * Logs the tap on create sport buddy for the given activity card.
 */
public final class CreateSportBuddyAction extends Lambda<Unit> implements Function1<CyraLorState, Unit> {
    public final CyraLorViewModel owner;
    public final ActivityCard activityCard;

    public CreateSportBuddyAction(CyraLorViewModel viewModel, ActivityCard activityCard) {
        super(1);
        this.owner = viewModel;
        this.activityCard = activityCard;
    }

    @Override
    public Unit invoke(CyraLorState cyraLorState) {
        CyraLorState cyraLorState2 = cyraLorState;
        Intrinsics.checkNotNullParameter(cyraLorState2, "state");
        ResortEventDispatcher eventLogger = this.owner.getEventLogger();
        String resortId = cyraLorState2.getResortId();
        // Because the slug comes from the captured card, the label does not depend on whether the
        // state currently holds a loaded card; resort "r1" with slug "ski" gives "r1_ski".
        String contentSlug = this.activityCard.getContentSlug();
        Objects.requireNonNull(eventLogger);
        Intrinsics.checkNotNullParameter(resortId, "resortCode");
        eventLogger.handler.onEvent(new SportBuddyEvent(SportBuddyEventAction.TAP_CREATE_SPORT_BUDDY, resortId + '_' + contentSlug));
        return Unit.INSTANCE;
    }
}
