/*
 * Room DAO for spa_availability rows, addressed in its queries by trip id and activity id. insert
 * replaces a conflicting row, findByTripAndActivity reads one lazily as a Maybe, and
 * deleteByTripAndActivity removes matching rows at once.
 */
package app.content.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import app.resort.summary.PersistedSpaAvailabilitySerialized;

import io.reactivex.Maybe;

@Dao
public interface SpaAvailabilityDao {

    @Insert(onConflict = REPLACE)
    void insert(PersistedSpaAvailabilitySerialized spaAvailability);

    /**
     * TRIP_ID and ACTIVITY_ID match the trip_id and activity_id columns because SQLite names
     * ignore case.
     */
    @Query("SELECT * FROM spa_availability WHERE TRIP_ID = :tripId AND ACTIVITY_ID = :activityId")
    Maybe<PersistedSpaAvailabilitySerialized> findByTripAndActivity(long tripId, String activityId);

    @Query("DELETE FROM spa_availability WHERE TRIP_ID = :tripId AND ACTIVITY_ID = :activityId")
    void deleteByTripAndActivity(long tripId, String activityId);
}
