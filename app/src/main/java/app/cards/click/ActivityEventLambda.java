/*
 * Turns the user's answer to a confirmation prompt about an activity card into one of three
 * cancellation analytics events, sent through the host's event logger. The event is chosen by the
 * action's ordinal, so reordering the ConfirmAction constants changes which event is sent.
 */
package app.cards.click;

import app.home.core.DeleteBookingHandler;

import com.elvavio.normerex.domain.model.activities.VelroTroActivityCard;

import app.analytics.ResortEventDispatcher;

import app.normerex.home.blocks.GmCommunityBlockView.ConfirmAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivityEventLambda extends Lambda<Unit> implements Function1<ConfirmAction, Unit> {
  public final DeleteBookingHandler host;
  public final String category;
  public final VelroTroActivityCard card;

  @Override
  public Unit invoke(ConfirmAction action) {
    // A null action, or an ordinal other than 0, 1 or 2, logs nothing, and Unit is still returned.
    if (action != null) {
      int ordinal = action.ordinal();
      String undefined = "UNDEF";
      String emptyString = "";
      // Ordinal 0 sends sendCancelMyProfile, ordinal 1 the Yes variant and ordinal 2 the No
      // variant, and every branch passes false as the last argument.
      if (ordinal != 0) {
        if (ordinal != 1) {
          if (ordinal == 2) {
            ResortEventDispatcher eventLogger = host.getEventLogger();
            // A null category becomes an empty string and a null content slug becomes UNDEF, so
            // the logger gets neither as null.
            String safeCategory = category != null ? category : emptyString;
            String contentSlug = card.getContentSlug();
            eventLogger.sendCancelMyProfileNo(safeCategory, contentSlug != null ? contentSlug : undefined, false);
          }
        } else {
          ResortEventDispatcher eventLogger = host.getEventLogger();
          String safeCategory = category != null ? category : emptyString;
          String contentSlug = card.getContentSlug();
          eventLogger.sendCancelMyProfileYes(safeCategory, contentSlug != null ? contentSlug : undefined, false);
        }
      } else {
        ResortEventDispatcher eventLogger = host.getEventLogger();
        String safeCategory = category != null ? category : emptyString;
        String contentSlug = card.getContentSlug();
        eventLogger.sendCancelMyProfile(safeCategory, contentSlug != null ? contentSlug : undefined, false);
      }
    }
    return Unit.INSTANCE;
  }

  public ActivityEventLambda(DeleteBookingHandler host, String category, VelroTroActivityCard card) {
    super(1);
    this.host = host;
    this.category = category;
    this.card = card;
  }
}
