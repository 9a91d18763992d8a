package app.trip.sync;

import app.network.client.Resource;

import g1.y.c.Intrinsics;

import q2.b.Observable;
import q2.b.v.Function;

public final class LoggedOutFallbackMapper<T, R> implements Function {
    public final TripRefreshMapper outer;

    public LoggedOutFallbackMapper(TripRefreshMapper mapper) {
        this.outer = mapper;
    }

    @Override
    public final Object apply(Object obj) {
        Observable result;
        Resource resource = (Resource) obj;
        Intrinsics.e(resource, "it");
        // An error, or tracking being enabled, switches to the fallback stream. Otherwise the
        // result is q2.b.w.e.e.l.n.
        if ((resource instanceof Resource.Error) || this.outer.outer.outer.navigator.isTrackingEnabled()) {
            result = (Observable) this.outer.outer.outer.fallback.invoke();
        } else {
            result = q2.b.w.e.e.l.n;
        }
        return result;
    }
}
