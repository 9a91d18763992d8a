package app.cyralor.actions;

import com.elvavio.normerex.domain.model.content.ActivityCard;
import com.elvavio.normerex.ui.cyralor.CyraLorState;

import app.analytics.ResortEventDispatcher;
import app.analytics.sportbuddy.SportBuddyEvent;
import app.analytics.sportbuddy.SportBuddyEventAction;
import g1.y.c.i_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

/**
 * Logs the tap on create sport buddy for the given activity card.
 */
public final class CreateSportBuddyAction extends Lambda implements Function1<CyraLorState, Unit> {
    public final RubricScreenOwner owner;
    public final ActivityCard activityCard;

    public CreateSportBuddyAction(RubricScreenOwner rubricScreenOwner, ActivityCard activityCard) {
        super(1);
        this.owner = rubricScreenOwner;
        this.activityCard = activityCard;
    }

    @Override
    public Unit invoke(CyraLorState cyraLorState) {
        CyraLorState cyraLorState2 = cyraLorState;
        i_2.e(cyraLorState2, "state");
        ResortEventDispatcher eventLogger = this.owner.viewModel.getEventLogger();
        String resortId = cyraLorState2.getResortId();
        // Unlike the other actions here, the slug comes from the card passed at construction, not
        // from the state, so that card must not be null.
        String contentSlug = this.activityCard.getContentSlug();
        Objects.requireNonNull(eventLogger);
        i_2.e(resortId, "resortCode");
        // Label is resort id and slug joined by '_', e.g. "R1_tennis"; the state supplies only the
        // resort id.
        eventLogger.handler.log(new SportBuddyEvent(SportBuddyEventAction.TAP_CREATE_SPORT_BUDDY, resortId + '_' + contentSlug));
        return Unit.INSTANCE;
    }
}
