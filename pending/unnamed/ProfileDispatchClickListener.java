package unnamed;

import android.view.View;

import com.elvavio.normerex.ui.profiledispatch.ProfileDispatchState;

import app.analytics.ResortEventDispatcher;
import i.a.a.k.profile.ProfileAction;
import i.a.a.k.profile.ProfileEvent;
import app.error.RxErrorHandler;
import app.trip.dates.ConsumerAdapter;
import app.trip.dates.EmptyProfileLogger;
import app.trip.dates.UserRepository;
import app.util.AppUtilsKt;

/**
 * One click listener for the profile menu rows, where kind picks the row, 0 to 8. On every click,
 * owner is cast to MenuFragmentHolderC and state to ProfileDispatchState, so both must have those
 * types or the click throws ClassCastException.
 */
public final class ProfileDispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object state;

    public ProfileDispatchClickListener(int kind, Object owner, Object state) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // For kinds 0, 1, 3, 4, 7 and 8 the resort id gates only the tracking event, and their
        // navigation runs even when it is null. Kinds 2, 5 and 6 do nothing at all without a
        // resort id.
        switch (this.kind) {
            case 0:
                if (((ProfileDispatchState) this.state).getCurrentResortId() != null) {
                    ResortEventDispatcher eventLogger = ((MenuFragmentHolderC) this.owner).fragment.getViewModel().getEventLogger();
                    String currentResortId = ((ProfileDispatchState) this.state).getCurrentResortId();
                    eventLogger.handler.track(new ProfileEvent(ProfileAction.DISPATCH_MY_TRIPS, currentResortId));
                }
                ((MenuFragmentHolderC) this.owner).fragment.getViewModel().getNavigator().openTrips();
                return;
            case 1:
                if (((ProfileDispatchState) this.state).getCurrentResortId() != null) {
                    ResortEventDispatcher eventLogger2 = ((MenuFragmentHolderC) this.owner).fragment.getViewModel().getEventLogger();
                    String currentResortId2 = ((ProfileDispatchState) this.state).getCurrentResortId();
                    eventLogger2.handler.track(new ProfileEvent(ProfileAction.DISPATCH_MYLOYALTY_CARD, currentResortId2));
                }
                ((MenuFragmentHolderC) this.owner).fragment.getViewModel().getNavigator().openLoyaltyCard();
                return;
            // Days takes the resort id as an argument, so the id is read once and the whole action
            // is skipped when it is null. Here navigation comes before the event is tracked, the
            // reverse of the other rows.
            case 2:
                String currentResortId3 = ((ProfileDispatchState) this.state).getCurrentResortId();
                if (currentResortId3 != null) {
                    ((MenuFragmentHolderC) this.owner).fragment.getViewModel().getNavigator().openDays(((ProfileDispatchState) this.state).getCurrentTripId(), currentResortId3);
                    ResortEventDispatcher eventLogger3 = ((MenuFragmentHolderC) this.owner).fragment.getViewModel().getEventLogger();
                    eventLogger3.handler.track(new ProfileEvent(ProfileAction.DISPATCH_MY_DAYS, currentResortId3));
                    return;
                }
                return;
            case 3:
                if (((ProfileDispatchState) this.state).getCurrentResortId() != null) {
                    ResortEventDispatcher eventLogger4 = ((MenuFragmentHolderC) this.owner).fragment.getViewModel().getEventLogger();
                    String currentResortId4 = ((ProfileDispatchState) this.state).getCurrentResortId();
                    eventLogger4.handler.track(new ProfileEvent(ProfileAction.DISPATCH_MY_HISTORY, currentResortId4));
                }
                ((MenuFragmentHolderC) this.owner).fragment.getViewModel().getNavigator().openHistory();
                return;
            case 4:
                if (((ProfileDispatchState) this.state).getCurrentResortId() != null) {
                    ResortEventDispatcher eventLogger5 = ((MenuFragmentHolderC) this.owner).fragment.getViewModel().getEventLogger();
                    String currentResortId5 = ((ProfileDispatchState) this.state).getCurrentResortId();
                    eventLogger5.handler.track(new ProfileEvent(ProfileAction.DISPATCH_MY_TRIBE, currentResortId5));
                }
                ((MenuFragmentHolderC) this.owner).fragment.getViewModel().getNavigator().openTribe(((ProfileDispatchState) this.state).getCurrentTripId());
                return;
            // Expenses opens only when a resort id exists, although the navigator is given the
            // trip id alone.
            case 5:
                if (((ProfileDispatchState) this.state).getCurrentResortId() != null) {
                    ResortEventDispatcher eventLogger6 = ((MenuFragmentHolderC) this.owner).fragment.getViewModel().getEventLogger();
                    String currentResortId6 = ((ProfileDispatchState) this.state).getCurrentResortId();
                    eventLogger6.handler.track(new ProfileEvent(ProfileAction.DISPATCH_MY_EXPENSES, currentResortId6));
                    ((MenuFragmentHolderC) this.owner).fragment.getViewModel().getNavigator().openExpenses(((ProfileDispatchState) this.state).getCurrentTripId());
                    return;
                }
                return;
            case 6:
                // Live request likewise requires a resort id, and passes it to the navigator
                // together with the trip id.
                if (((ProfileDispatchState) this.state).getCurrentResortId() != null) {
                    ResortEventDispatcher eventLogger7 = ((MenuFragmentHolderC) this.owner).fragment.getViewModel().getEventLogger();
                    String currentResortId7 = ((ProfileDispatchState) this.state).getCurrentResortId();
                    eventLogger7.handler.track(new ProfileEvent(ProfileAction.DISPATCH_MY_LIVE_REQUEST, currentResortId7));
                    ((MenuFragmentHolderC) this.owner).fragment.getViewModel().getNavigator().openLiveRequest(((ProfileDispatchState) this.state).getCurrentResortId(), ((ProfileDispatchState) this.state).getCurrentTripId());
                    return;
                }
                return;
            case 7:
                if (((ProfileDispatchState) this.state).getCurrentResortId() != null) {
                    ResortEventDispatcher eventLogger8 = ((MenuFragmentHolderC) this.owner).fragment.getViewModel().getEventLogger();
                    String currentResortId8 = ((ProfileDispatchState) this.state).getCurrentResortId();
                    eventLogger8.handler.track(new ProfileEvent(ProfileAction.DISPATCH_MY_SETTINGS, currentResortId8));
                }
                ((MenuFragmentHolderC) this.owner).fragment.getViewModel().getNavigator().openSettings();
                return;
            case 8:
                if (((ProfileDispatchState) this.state).getCurrentResortId() != null) {
                    ResortEventDispatcher eventLogger9 = ((MenuFragmentHolderC) this.owner).fragment.getViewModel().getEventLogger();
                    String currentResortId9 = ((ProfileDispatchState) this.state).getCurrentResortId();
                    eventLogger9.handler.track(new ProfileEvent(ProfileAction.DISPATCH_LOG_OUT, currentResortId9));
                }
                // Log out: clear the stored profile in the background, then the session store
                UserRepository userRepository = ((MenuFragmentHolderC) this.owner).fragment.getViewModel().repository;
                // The session store below is cleared right after subscribing, without waiting for
                // the profile clear to complete.
                var completable = userRepository.userProfileDao.emptyProfile().h(q2.b.a0.a.c);
                EmptyProfileLogger onComplete = EmptyProfileLogger.INSTANCE;
                var errorHandler = RxErrorHandler.onError;
                // The error handler is only wrapped when it is set
                var disposable = completable.f(onComplete, errorHandler != null ? new ConsumerAdapter(errorHandler) : null);
                // The subscription is handed to autoDispose along with the repository rather than
                // kept here.
                AppUtilsKt.autoDispose(userRepository, disposable);
                userRepository.session.store.clear();
                return;
            default:
                // Any other kind throws NullPointerException, as throw null does.
                throw null;
        }
    }
}
