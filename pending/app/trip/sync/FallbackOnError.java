package app.trip.sync;

import app.network.client.Failure;
import app.network.client.Resource;

import g1.y.b.Function0;
import g1.y.c.Intrinsics;

import q2.b.ObservableSource;
import q2.b.v.Function;
import q2.b.w.e.e.ObservableJust;

public final class FallbackOnError<T, R> implements Function {
    public final Function0 fallback;

    public FallbackOnError(Function0 fallback) {
        this.fallback = fallback;
    }

    @Override
    public Object apply(Object obj) {
        ObservableSource result;
        Resource resource = (Resource) obj;
        Intrinsics.e(resource, "state");
        // Only a connection failure switches to the fallback stream. Every other error, and every
        // success, is passed on as a single item.
        if ((resource instanceof Resource.Error) && (((Resource.Error) resource).error instanceof Failure.Connection)) {
            result = (ObservableSource) fallback.invoke();
        } else {
            result = new ObservableJust<>(resource);
        }
        return result;
    }
}
