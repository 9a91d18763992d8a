/*
 * Dispatches clicks on the profile screen by kind. Each of kinds 0 to 8 may log a ProfileEvent
 * tagged with the current resort id, and then calls one navigator or repository method. The event
 * is only sent when the state's current resort id is non-null. Kinds 2, 5 and 6 do all their work
 * inside that check, so with no current resort they do nothing; the other kinds still make their
 * call. Any other kind throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import com.elvavio.normerex.ui.profiledispatch.ProfileDispatchFragment;
import com.elvavio.normerex.ui.profiledispatch.ProfileDispatchState;

import app.analytics.ResortEventDispatcher;
import i.a.a.k.profile.ProfileAction;
import i.a.a.k.profile.ProfileEvent;
import app.session.UserDataSource;

public final class ProfileDispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object state;

    /**
     * For kinds 0 to 8, owner must be a ProfileDispatchFragment and state a ProfileDispatchState,
     * because each of those branches casts both.
     */
    public ProfileDispatchClickListener(int kind, Object owner, Object state) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Kind 0 logs DISPATCH_MY_TRIPS only when a resort is current, but calls openStart
                // in every case.
                if (((ProfileDispatchState) this.state).getCurrentResortId() != null) {
                    ResortEventDispatcher eventLogger = ((ProfileDispatchFragment) this.owner).getViewModel().getEventLogger();
                    String currentResortId = ((ProfileDispatchState) this.state).getCurrentResortId();
                    eventLogger.handler.onEvent(new ProfileEvent(ProfileAction.DISPATCH_MY_TRIPS, currentResortId));
                }
                ((ProfileDispatchFragment) this.owner).getViewModel().getNavigator().openStart();
                return;
            case 1:
                // Kind 1 logs DISPATCH_MYLOYALTY_CARD only when a resort is current, while
                // openLoyaltyCard runs in every case.
                if (((ProfileDispatchState) this.state).getCurrentResortId() != null) {
                    ResortEventDispatcher eventLogger2 = ((ProfileDispatchFragment) this.owner).getViewModel().getEventLogger();
                    String currentResortId2 = ((ProfileDispatchState) this.state).getCurrentResortId();
                    eventLogger2.handler.onEvent(new ProfileEvent(ProfileAction.DISPATCH_MYLOYALTY_CARD, currentResortId2));
                }
                ((ProfileDispatchFragment) this.owner).getViewModel().getNavigator().openLoyaltyCard();
                return;
            case 2:
                // Kind 2 reads the resort id once and reuses it for both the navigator call and
                // the event, so the two always carry the same value. A null id skips both, and no
                // event is logged.
                String currentResortId3 = ((ProfileDispatchState) this.state).getCurrentResortId();
                if (currentResortId3 != null) {
                    ((ProfileDispatchFragment) this.owner).getViewModel().getNavigator().trackWebcamPlayed(((ProfileDispatchState) this.state).getCurrentTripId(), currentResortId3);
                    ResortEventDispatcher eventLogger3 = ((ProfileDispatchFragment) this.owner).getViewModel().getEventLogger();
                    eventLogger3.handler.onEvent(new ProfileEvent(ProfileAction.DISPATCH_MY_DAYS, currentResortId3));
                    return;
                }
                return;
            case 3:
                // Kind 3 logs DISPATCH_MY_HISTORY but calls openNotifications, and it calls
                // openNotifications even without a current resort.
                if (((ProfileDispatchState) this.state).getCurrentResortId() != null) {
                    ResortEventDispatcher eventLogger4 = ((ProfileDispatchFragment) this.owner).getViewModel().getEventLogger();
                    String currentResortId4 = ((ProfileDispatchState) this.state).getCurrentResortId();
                    eventLogger4.handler.onEvent(new ProfileEvent(ProfileAction.DISPATCH_MY_HISTORY, currentResortId4));
                }
                ((ProfileDispatchFragment) this.owner).getViewModel().getNavigator().openNotifications();
                return;
            case 4:
                // Kind 4 passes the current trip id to trackCartCount whether or not a resort is
                // current, and passes it without a null check.
                if (((ProfileDispatchState) this.state).getCurrentResortId() != null) {
                    ResortEventDispatcher eventLogger5 = ((ProfileDispatchFragment) this.owner).getViewModel().getEventLogger();
                    String currentResortId5 = ((ProfileDispatchState) this.state).getCurrentResortId();
                    eventLogger5.handler.onEvent(new ProfileEvent(ProfileAction.DISPATCH_MY_TRIBE, currentResortId5));
                }
                ((ProfileDispatchFragment) this.owner).getViewModel().getNavigator().trackCartCount(((ProfileDispatchState) this.state).getCurrentTripId());
                return;
            case 5:
                // Kind 5 tracks time spent only when a resort is current, and does so after the
                // event has been sent.
                if (((ProfileDispatchState) this.state).getCurrentResortId() != null) {
                    ResortEventDispatcher eventLogger6 = ((ProfileDispatchFragment) this.owner).getViewModel().getEventLogger();
                    String currentResortId6 = ((ProfileDispatchState) this.state).getCurrentResortId();
                    eventLogger6.handler.onEvent(new ProfileEvent(ProfileAction.DISPATCH_MY_EXPENSES, currentResortId6));
                    ((ProfileDispatchFragment) this.owner).getViewModel().getNavigator().trackTimeSpent(((ProfileDispatchState) this.state).getCurrentTripId());
                    return;
                }
                return;
            case 6:
                // Kind 6 calls trackPriceShown inside the same null check, with the resort id read
                // again from state and the current trip id.
                if (((ProfileDispatchState) this.state).getCurrentResortId() != null) {
                    ResortEventDispatcher eventLogger7 = ((ProfileDispatchFragment) this.owner).getViewModel().getEventLogger();
                    String currentResortId7 = ((ProfileDispatchState) this.state).getCurrentResortId();
                    eventLogger7.handler.onEvent(new ProfileEvent(ProfileAction.DISPATCH_MY_LIVE_REQUEST, currentResortId7));
                    ((ProfileDispatchFragment) this.owner).getViewModel().getNavigator().trackPriceShown(((ProfileDispatchState) this.state).getCurrentResortId(), ((ProfileDispatchState) this.state).getCurrentTripId());
                    return;
                }
                return;
            case 7:
                // Kind 7 calls trackTutorialDismissed with no arguments, whether or not the event
                // was logged.
                if (((ProfileDispatchState) this.state).getCurrentResortId() != null) {
                    ResortEventDispatcher eventLogger8 = ((ProfileDispatchFragment) this.owner).getViewModel().getEventLogger();
                    String currentResortId8 = ((ProfileDispatchState) this.state).getCurrentResortId();
                    eventLogger8.handler.onEvent(new ProfileEvent(ProfileAction.DISPATCH_MY_SETTINGS, currentResortId8));
                }
                ((ProfileDispatchFragment) this.owner).getViewModel().getNavigator().trackTutorialDismissed();
                return;
            case 8:
                // Kind 8 sends DISPATCH_LOG_OUT before calling logout, so the event is dispatched
                // first when a resort is current.
                if (((ProfileDispatchState) this.state).getCurrentResortId() != null) {
                    ResortEventDispatcher eventLogger9 = ((ProfileDispatchFragment) this.owner).getViewModel().getEventLogger();
                    String currentResortId9 = ((ProfileDispatchState) this.state).getCurrentResortId();
                    eventLogger9.handler.onEvent(new ProfileEvent(ProfileAction.DISPATCH_LOG_OUT, currentResortId9));
                }
                // Log out: clear the stored profile in the background, then the session store
                UserDataSource userRepository = ((ProfileDispatchFragment) this.owner).getViewModel().getUserRepository();
                userRepository.logout();
                return;
            default:
                throw null;
        }
    }
}
