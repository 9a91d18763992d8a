package app.content.dao;

import app.resort.summary.PersistedTripSerialized;

/**
 * Trips are keyed by a long id; insert and observeById both use the serialized form.
 */
public interface CachedItemDao {
    void insert(PersistedTripSerialized persistedTripSerialized);

    q2.b.e<PersistedTripSerialized> observeById(long tripId);
}
