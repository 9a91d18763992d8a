/*
 * Room DAO for the activity_schedule table: insert stores a serialized schedule, replacing a row
 * that conflicts on a key, and findByResortId reads one back as a Maybe.
 */
package app.content.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import app.resort.summary.PersistedActivityScheduleSerialized;

import io.reactivex.Maybe;

@Dao
public interface ActivityScheduleDao {

    @Insert(onConflict = REPLACE)
    void insert(PersistedActivityScheduleSerialized schedule);

    @Query("SELECT * FROM activity_schedule WHERE RESORTID = :resortId")
    Maybe<PersistedActivityScheduleSerialized> findByResortId(String resortId);
}
