package app.trip.sync;

import g1.y.b.Function1;
import g1.y.c.Intrinsics;
import g1.y.c.Lambda;

public final class MapperAdapter extends Lambda implements Function1 {
    public final ListResortMapper outer;

    public MapperAdapter(ListResortMapper listResortMapper) {
        super(1);
        this.outer = listResortMapper;
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.e(it, "it");
        // Reaches through ListResortMapper and ListFetchThunk to the mapper given to
        // fetchWithErrorHandler.
        return this.outer.outer.captures.mapper.invoke(it);
    }
}
