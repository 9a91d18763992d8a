/*
 * Handles a tap on an activity card's wishlist control. The variant chosen at construction picks
 * an action, which is handed to the card's view model through readState, and then sends one
 * analytics event through that view model's event logger. The event label joins the state's resort
 * id and the card's slug with an underscore. The two branches differ only in the action class and
 * the event action they use.
 */
package unnamed;

import android.view.View;

import app.activitycard.ActivityCardTripRefresher;
import app.activitycard.TripStateLoader;
import app.analytics.ResortEventDispatcher;
import app.analytics.homepage.HomePageEvent;
import app.analytics.spa.SpaBookingEventAction;

import com.elvavio.normerex.domain.model.content.ActivityCard;
import com.elvavio.normerex.ui.activitycard.ActivityCardFragment;
import com.elvavio.normerex.ui.activitycard.ActivityCardState;
import com.elvavio.normerex.ui.activitycard.ActivityCardViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Wishlist toggle on an activity card. Variant 0 runs the trip refresher and logs a remove event.
 * Variant 1 runs the trip loader and logs an add event. Any other variant throws.
 */
public final class ActivityCardWishlistClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 are handled. Any other value reaches throw null, which throws a
     * NullPointerException on every click.
     */
    public final int variant;
    /**
     * The three fields are typed Object and cast on each click, so they must hold an
     * ActivityCardFragment, an ActivityCardState and an ActivityCard, or onClick throws
     * ClassCastException.
     */
    public final Object fragment;
    public final Object state;
    public final Object card;

    /**
     * The arguments are stored without checks, so a wrong type or a null only fails when the view
     * is clicked.
     */
    public ActivityCardWishlistClickListener(int i, Object obj, Object obj2, Object obj3) {
        this.variant = i;
        this.fragment = obj;
        this.state = obj2;
        this.card = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.variant == 0) {
            ActivityCardViewModel viewModel = ((ActivityCardFragment) this.fragment).getViewModel();
            // A null view model throws here, before any action is queued or any event is sent.
            Objects.requireNonNull(viewModel);
            viewModel.readState(new ActivityCardTripRefresher(viewModel));
            // The view model is fetched from the fragment a second time, here to reach its event
            // logger.
            ResortEventDispatcher eventLogger = ((ActivityCardFragment) this.fragment).getViewModel().getEventLogger();
            String resortId = ((ActivityCardState) this.state).getResortId();
            // The slug falls back to the card id when there is no title slug, and String.valueOf
            // turns a null id into "null". For example, resort "ABC" with slug "yoga" gives the
            // label "ABC_yoga".
            String activityTitleSlug = String.valueOf(((ActivityCard) this.card).getActivityTitleSlug() != null ? ((ActivityCard) this.card).getActivityTitleSlug() : ((ActivityCard) this.card).getId());
            Objects.requireNonNull(eventLogger);
            // A null resort id throws here, after the refresher action has already been queued.
            Intrinsics.checkNotNullParameter(resortId, "resortCode");
            // String.valueOf never returns null, so this check cannot fail.
            Intrinsics.checkNotNullParameter(activityTitleSlug, "contentSlug");
            eventLogger.handler.onEvent(new HomePageEvent(SpaBookingEventAction.TAP_ACTIVITY_CARD_BLOCK_REMOVE_FROM_WISHLIST, resortId + "_" + activityTitleSlug));
        } else if (this.variant != 1) {
            throw null;
        } else {
            ActivityCardViewModel viewModel2 = ((ActivityCardFragment) this.fragment).getViewModel();
            Objects.requireNonNull(viewModel2);
            viewModel2.readState(new TripStateLoader(viewModel2));
            ResortEventDispatcher eventLogger2 = ((ActivityCardFragment) this.fragment).getViewModel().getEventLogger();
            String resortId2 = ((ActivityCardState) this.state).getResortId();
            // Same fallback as the remove branch: title slug first, then id, and a null becomes
            // "null".
            String activityTitleSlug2 = String.valueOf(((ActivityCard) this.card).getActivityTitleSlug() != null ? ((ActivityCard) this.card).getActivityTitleSlug() : ((ActivityCard) this.card).getId());
            Objects.requireNonNull(eventLogger2);
            Intrinsics.checkNotNullParameter(resortId2, "resortCode");
            Intrinsics.checkNotNullParameter(activityTitleSlug2, "contentSlug");
            eventLogger2.handler.onEvent(new HomePageEvent(SpaBookingEventAction.TAP_ACTIVITY_CARD_BLOCK_ADD_TO_WISHLIST, resortId2 + "_" + activityTitleSlug2));
        }
    }
}
