/*
 * Passes each network item to the mapper of fetchWithErrorHandler while ListResortMapper maps a
 * Result.
 */
package app.trip.sync;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MapperAdapter extends Lambda implements Function1 {
    public final ListResortMapper outer;

    public MapperAdapter(ListResortMapper listResortMapper) {
        super(1);
        this.outer = listResortMapper;
    }

    @Override
    public final Object invoke(Object it) {
        // A null item throws here, before the caller's mapper runs.
        Intrinsics.checkNotNullParameter(it, "it");
        // Reaches through ListResortMapper and ListFetchThunk to the mapper given to
        // fetchWithErrorHandler.
        return this.outer.outer.captures.mapper.invoke(it);
    }
}
