/*
 * Logs the number of players the user selected as a sport buddy analytics event through the view
 * model's event dispatcher. The event is labelled with the state's resort id and the loaded
 * activity card's content slug.
 */
package app.cyralor.actions;

import com.elvavio.normerex.domain.model.content.ActivityCard;
import com.elvavio.normerex.ui.cyralor.CyraLorState;
import com.elvavio.normerex.ui.cyralor.CyraLorViewModel;

import app.analytics.ParticipantKey;
import app.analytics.ResortEventDispatcher;
import app.analytics.sportbuddy.SportBuddyEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

/**
 * Logs the player count the user selected.
 */
public final class PlayerCountSelectedAction extends Lambda<Unit> implements Function1<CyraLorState, Unit> {
    public final CyraLorViewModel viewModel;
    /**
     * Captured when the action is built, so the logged count is the selection at that moment, not
     * a value read from the state.
     */
    public final int playerCount;

    public PlayerCountSelectedAction(CyraLorViewModel cyraLorViewModel, int playerCount) {
        super(1);
        this.viewModel = cyraLorViewModel;
        this.playerCount = playerCount;
    }

    @Override
    public Unit invoke(CyraLorState cyraLorState) {
        CyraLorState cyraLorState2 = cyraLorState;
        Intrinsics.checkNotNullParameter(cyraLorState2, "state");
        ResortEventDispatcher eventLogger = this.viewModel.getEventLogger();
        String resortId = cyraLorState2.getResortId();
        ActivityCard a = cyraLorState2.getActivityCard().invoke();
        String contentSlug = a != null ? a.getContentSlug() : null;
        // The count is logged as decimal text, so 4 becomes "4". No range check applies, so zero
        // or negative values pass through unchanged.
        String playerCountText = String.valueOf(this.playerCount);
        Objects.requireNonNull(eventLogger);
        Intrinsics.checkNotNullParameter(resortId, "resortCode");
        Intrinsics.checkNotNullParameter(playerCountText, "playerCount");
        eventLogger.handler.onEvent(new SportBuddyEvent(new ParticipantKey(playerCountText), resortId + '_' + contentSlug));
        return Unit.INSTANCE;
    }
}
