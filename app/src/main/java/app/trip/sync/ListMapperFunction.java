/*
 * Adapts the caller's item mapper for mapResourceList in ListFetchCaptures, passing each item
 * unchanged to that mapper.
 */
package app.trip.sync;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListMapperFunction extends Lambda implements Function1 {
    public final NetworkFetcher.ListFetchCaptures outer;

    public ListMapperFunction(NetworkFetcher.ListFetchCaptures listFetchCaptures) {
        super(1);
        this.outer = listFetchCaptures;
    }

    @Override
    public final Object invoke(Object it) {
        // A null item throws here before the mapper runs.
        Intrinsics.checkNotNullParameter(it, "it");
        // Calls the mapper given to fetchListMapped. ListFetchCaptures passes this to
        // mapResourceList.
        return this.outer.mapper.invoke(it);
    }
}
