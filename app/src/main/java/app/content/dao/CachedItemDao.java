/*
 * Declares saving serialized trips and reading one back by its trip id.
 */
package app.content.dao;

import app.resort.summary.PersistedTripSerialized;
import io.reactivex.Maybe;

public interface CachedItemDao {
    void saveTrip(PersistedTripSerialized persistedTripSerialized);

    /**
     * A Maybe emits at most one trip, or completes empty.
     */
    Maybe<PersistedTripSerialized> observeById(long tripId);
}
