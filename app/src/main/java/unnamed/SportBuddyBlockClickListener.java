/*
 * Handles taps on a sport buddy (GmCommunity) home block by kind. Kind 0 opens the activity, kind
 * 1 joins it and kind 2 cancels the user's booking. Each branch first logs a HomePageEvent through
 * the host's event logger, labelled with the resort code, an underscore and the content slug. The
 * join and cancel branches then hand a ReadyToGoEvent to the optional callback, while the open
 * branch calls the navigator's trackDeepLink instead.
 */
package unnamed;

import android.view.View;

import app.analytics.ResortEventDispatcher;
import app.analytics.homepage.HomePageEvent;
import app.analytics.homepage.HomePageEventAction;
import app.ui.base.BaseViewModel;
import app.cards.click.ReadyToGoEvent;
import com.elvavio.normerex.domain.model.booking.Booking;
import com.elvavio.normerex.domain.model.paragraph.Block;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class SportBuddyBlockClickListener implements View.OnClickListener
{
    // Selects which of the merged handlers runs.
    public final int kind;
    public final Object block;
    public final Object host;
    public final Object resortCode;
    public final Object callback;

    @Override
    public final void onClick(final View view) {
        final int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    throw null;
                }
                final ResortEventDispatcher getEventLogger = ((BaseViewModel)this.host).getEventLogger();
                final String s = (String)this.resortCode;
                // The slug is used as it is, with no blank fallback and no null check. Java string
                // concatenation would turn a null slug into the text "null" in the label, for
                // example "abc_null".
                final String contentSlug = ((Block.GmCommunity)this.block).getContentSlug();
                Objects.requireNonNull(getEventLogger);
                // Only the resort code is null-checked. A null resort code throws before the event
                // is logged and before the callback runs.
                Intrinsics.checkNotNullParameter(s, "resortCode");
                getEventLogger.handler.onEvent(new HomePageEvent(HomePageEventAction.TAP_CANCEL_SPORT_BUDDY, s + '_' + contentSlug));
                final Function1 function1 = (Function1)this.callback;
                if (function1 != null) {
                    // Cancelling needs a booking on the block. When the block has none, the event
                    // is still logged but no delete event reaches the callback.
                    final Booking booking = ((Block.GmCommunity)this.block).getBooking();
                    if (booking != null) {
                        final Unit unit = (Unit)function1.invoke(new ReadyToGoEvent.DeleteVelroTroEvent(booking));
                    }
                }
            }
            else {
                final ResortEventDispatcher getEventLogger2 = ((BaseViewModel)this.host).getEventLogger();
                final String s2 = (String)this.resortCode;
                final String contentSlug2 = ((Block.GmCommunity)this.block).getContentSlug();
                Objects.requireNonNull(getEventLogger2);
                Intrinsics.checkNotNullParameter(s2, "resortCode");
                getEventLogger2.handler.onEvent(new HomePageEvent(HomePageEventAction.TAP_JOIN_SPORT_BUDDY, s2 + '_' + contentSlug2));
                final Function1 function2 = (Function1)this.callback;
                if (function2 != null) {
                    // The join event carries the block id, the timeslot and the activity id, all
                    // read from the block at tap time.
                    final Unit unit2 = (Unit)function2.invoke(new ReadyToGoEvent.JoinVelroTroEvent(((Block)this.block).getId(), ((Block.GmCommunity)this.block).getTimeslot(), ((Block.GmCommunity)this.block).getActivityId()));
                }
            }
        }
        else {
            // The open branch logs first and then passes the resort code, activity id and block id
            // to trackDeepLink. It never uses the callback.
            final ResortEventDispatcher getEventLogger3 = ((BaseViewModel)this.host).getEventLogger();
            final String s3 = (String)this.resortCode;
            final String contentSlug3 = ((Block.GmCommunity)this.block).getContentSlug();
            Objects.requireNonNull(getEventLogger3);
            Intrinsics.checkNotNullParameter(s3, "resortCode");
            getEventLogger3.handler.onEvent(new HomePageEvent(HomePageEventAction.TAP_SPORT_BUDDY, s3 + '_' + contentSlug3));
            ((BaseViewModel)this.host).getNavigator().trackDeepLink((String)this.resortCode, ((Block.GmCommunity)this.block).getActivityId(), ((Block)this.block).getId());
        }
    }

    public SportBuddyBlockClickListener(final int kind, final Object block, final Object host, final Object resortCode, final Object callback) {
        this.kind = kind;
        this.block = block;
        this.host = host;
        this.resortCode = resortCode;
        this.callback = callback;
    }
}
