/*
 * Serializes a trip to JSON with Gson and hands it to the trip DAO under the trip's id,
 * synchronously on the caller's thread.
 */
package app.content.dao;

import com.google.gson.Gson;
import app.resort.summary.PersistedTripSerialized;
import app.resort.summary.TripIdentified;
import kotlin.jvm.internal.Intrinsics;

public final class TripSaver {
    public final CachedItemDao tripDao;
    public final Gson gson;

    public final void saveTrip(TripIdentified trip) {
        Intrinsics.checkNotNullParameter(trip, "trip");
        CachedItemDao dao = this.tripDao;
        long id = trip.getId();
        String data = this.gson.toJson(trip);
        Intrinsics.checkNotNullExpressionValue(data, "gson.toJson(this)");
        PersistedTripSerialized entity = new PersistedTripSerialized(id, data);
        // With TripDaoImpl this is an insert-or-replace that asserts it is off the main thread.
        dao.saveTrip(entity);
    }

    public TripSaver(CachedItemDao tripDao, Gson gson) {
        Intrinsics.checkNotNullParameter(tripDao, "tripDao");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.tripDao = tripDao;
        this.gson = gson;
    }
}
