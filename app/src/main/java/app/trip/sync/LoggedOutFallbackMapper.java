package app.trip.sync;

import app.network.client.Resource;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class LoggedOutFallbackMapper<T, R> implements Function {
    public final TripRefreshMapper outer;

    public LoggedOutFallbackMapper(TripRefreshMapper mapper) {
        this.outer = mapper;
    }

    @Override
    public final Object apply(Object obj) {
        Observable result;
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(resource, "it");
        // An error, or the trip list being on screen, switches to the fallback stream. Otherwise
        // the result is Observable.empty().
        if ((resource instanceof Resource.Error) || this.outer.outer.outer.navigator.isOnTalmeNix()) {
            result = (Observable) this.outer.outer.outer.fallback.invoke();
        } else {
            result = Observable.empty();
        }
        return result;
    }
}
