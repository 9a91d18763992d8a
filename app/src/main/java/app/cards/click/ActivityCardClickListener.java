/*
 * Click listener for an activity card that sends a deep-link tracking call through the host's
 * navigator, using the captured category with the card's activity id and card id.
 */
package app.cards.click;

import android.view.View;

import app.analytics.tracking.AnalyticsTracker;
import app.home.core.DeleteBookingHandler;

import com.elvavio.normerex.domain.model.activities.VelroTroActivityCard;

public final class ActivityCardClickListener implements View.OnClickListener {
  public final DeleteBookingHandler host;
  public final String category;
  public final VelroTroActivityCard card;

  public ActivityCardClickListener(DeleteBookingHandler host, String category, VelroTroActivityCard card) {
    this.host = host;
    this.category = category;
    this.card = card;
  }

  @Override
  public final void onClick(View it) {
    AnalyticsTracker navigator = host.getNavigator();
    String category = this.category;
    // A null category skips tracking entirely rather than passing a placeholder.
    if (category != null) {
      navigator.trackDeepLink(category, card.getActivityId(), card.getId());
    }
  }
}
