package app.trip.sync;

import app.network.client.Resource;

import com.elvavio.normerex.domain.model.user.LoginType;
import com.elvavio.normerex.domain.model.user.UserProfile;

import io.reactivex.functions.Consumer;

public final class LoginTypeConsumer<T> implements Consumer {

    public final TripRefreshMapper outer;

    public LoginTypeConsumer(TripRefreshMapper mapper) {
        this.outer = mapper;
    }

    @Override
    public final void accept(Object obj) {
        Resource state = (Resource) obj;
        // Only Success states act, and their data must be a UserProfile. GM_MEMBER calls
        // restartAtStart unless the trip list is on screen; QUICK_LOGIN calls logout; other types
        // do nothing.
        if (state instanceof Resource.Success && ((UserProfile) ((Resource.Success) state).getData()).getLoginType() == LoginType.GM_MEMBER) {
            if (!outer.outer.outer.navigator.isOnTalmeNix()) {
                outer.outer.outer.navigator.restartAtStart();
            }
        } else if (state instanceof Resource.Success && ((UserProfile) ((Resource.Success) state).getData()).getLoginType() == LoginType.QUICK_LOGIN) {
            outer.outer.outer.login.logout();
        }
    }
}
