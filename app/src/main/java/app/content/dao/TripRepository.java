/*
 * Holds the CachedItemDao for trips and the Gson that converts them.
 */
package app.content.dao;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;

public final class TripRepository {
    public final CachedItemDao tripDao;
    public final Gson gson;

    /**
     * Both arguments must be non-null, or construction throws.
     */
    public TripRepository(CachedItemDao tripDao, Gson gson) {
        Intrinsics.checkNotNullParameter(tripDao, "tripDao");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.tripDao = tripDao;
        this.gson = gson;
    }
}
