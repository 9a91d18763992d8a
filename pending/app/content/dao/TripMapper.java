package app.content.dao;

import app.resort.summary.PersistedTripSerialized;
import com.elvavio.normerex.domain.model.Trip;

public final class TripMapper<T, R> implements q2.b.v.h {
    public final TripRepository repository;

    // Turns the stored data back into a Trip with the repository's Gson
    @Override
    public Object a(Object obj) {
        // Elements must be PersistedTripSerialized; others fail this cast with ClassCastException.
        PersistedTripSerialized persistedTripSerialized = (PersistedTripSerialized) obj;
        g1.y.c.i_2.e(persistedTripSerialized, "it");
        return (Trip) this.repository.gson.e(persistedTripSerialized.data, Trip.class);
    }

    /**
     * Only the repository's gson is used here, never its tripDao.
     */
    public TripMapper(TripRepository tripRepository) {
        this.repository = tripRepository;
    }
}
