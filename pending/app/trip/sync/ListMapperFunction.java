package app.trip.sync;

import g1.y.b.Function1;
import g1.y.c.Intrinsics;
import g1.y.c.Lambda;

public final class ListMapperFunction extends Lambda implements Function1 {
    public final NetworkFetcher.ListFetchCaptures outer;

    public ListMapperFunction(NetworkFetcher.ListFetchCaptures listFetchCaptures) {
        super(1);
        this.outer = listFetchCaptures;
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.e(it, "it");
        // Calls the mapper given to fetchListMapped. ListFetchCaptures passes this to
        // mapResourceList.
        return this.outer.mapper.invoke(it);
    }
}
