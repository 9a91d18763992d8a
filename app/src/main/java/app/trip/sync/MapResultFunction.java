/*
 * Kotlin lambda that FetchCaptures passes to mapState. It rejects a null item and returns whatever
 * the caller's mapper, captured in FetchCaptures, produces for it.
 */
package app.trip.sync;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MapResultFunction extends Lambda implements Function1 {
    public final NetworkFetcher.FetchCaptures outer;

    public MapResultFunction(NetworkFetcher.FetchCaptures fetchCaptures) {
        super(1);
        this.outer = fetchCaptures;
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return this.outer.mapper.invoke(it);
    }
}
