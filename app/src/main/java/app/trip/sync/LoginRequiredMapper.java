/*
 * Stateless flatMap step that ends SessionRefreshMapper's chain by dropping user-session failures
 * after LoginRequiredConsumer has already reacted to them.
 */
package app.trip.sync;

import app.network.client.Failure;
import app.network.client.Resource;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableJust;

public final class LoginRequiredMapper<T, R> implements Function {
    /**
     * No state is held, so SessionRefreshMapper reuses this one INSTANCE.
     */
    public static final LoginRequiredMapper INSTANCE = new LoginRequiredMapper();

    @Override
    public final Object apply(Object obj) {
        Observable result;
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(resource, "state");
        // Session failures become Observable.empty() instead of being re-emitted. Everything else,
        // other errors included, is emitted once unchanged.
        if ((resource instanceof Resource.Error) && (((Resource.Error) resource).getError() instanceof Failure.UserSession)) {
            // An empty inner stream means downstream sees no item for that state, while the outer
            // stream goes on.
            result = Observable.empty();
        } else {
            result = new ObservableJust<>(resource);
        }
        return result;
    }
}
