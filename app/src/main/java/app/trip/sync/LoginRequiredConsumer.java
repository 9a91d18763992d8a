/*
 * Side-effect consumer: a state that is an Error caused by a Failure.UserSession makes it call
 * logout on the outer mapper's login source; it ignores every other state, including other errors.
 */
package app.trip.sync;

import app.network.client.Failure;
import app.network.client.Resource;

import io.reactivex.functions.Consumer;

public final class LoginRequiredConsumer<T> implements Consumer {
    public final SessionRefreshMapper outer;

    public LoginRequiredConsumer(SessionRefreshMapper mapper) {
        this.outer = mapper;
    }

    @Override
    public final void accept(Object obj) {
        Resource state = (Resource) obj;
        if ((state instanceof Resource.Error) && (((Resource.Error) state).getError() instanceof Failure.UserSession)) {
            outer.login.logout();
        }
    }
}
