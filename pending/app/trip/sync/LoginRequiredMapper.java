package app.trip.sync;

import app.network.client.Failure;
import app.network.client.Resource;

import g1.y.c.Intrinsics;

import q2.b.Observable;
import q2.b.v.Function;
import q2.b.w.e.e.ObservableJust;

public final class LoginRequiredMapper<T, R> implements Function {
    public static final LoginRequiredMapper INSTANCE = new LoginRequiredMapper();

    @Override
    public final Object apply(Object obj) {
        Observable result;
        Resource resource = (Resource) obj;
        Intrinsics.e(resource, "state");
        // Session failures become q2.b.w.e.e.l.n instead of being re-emitted. Everything else,
        // other errors included, is emitted once unchanged.
        if ((resource instanceof Resource.Error) && (((Resource.Error) resource).error instanceof Failure.UserSession)) {
            result = q2.b.w.e.e.l.n;
        } else {
            result = new ObservableJust<>(resource);
        }
        return result;
    }
}
