package app.trip.sync;

import g1.y.b.Function1;
import g1.y.c.Intrinsics;
import g1.y.c.Lambda;

public final class MapResultFunction extends Lambda implements Function1 {
    public final NetworkFetcher.FetchCaptures outer;

    public MapResultFunction(NetworkFetcher.FetchCaptures fetchCaptures) {
        super(1);
        this.outer = fetchCaptures;
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.e(it, "it");
        // Calls the mapper given to fetchMapped. FetchCaptures hands this to mapResource as its
        // mapping function.
        return this.outer.mapper.invoke(it);
    }
}
