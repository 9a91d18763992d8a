/*
 * Room DAO for cache_resort_content_datetime, holding a lastCmsPoll value per resort id. insert
 * replaces a conflicting row, and findByResortId returns a Maybe that is empty when no row
 * matches.
 */
package app.content.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import app.resort.summary.PersistedCacheResortContentDateTime;

import io.reactivex.Maybe;

@Dao
public interface ResortContentDatetimeDao {

    @Query("SELECT * FROM cache_resort_content_datetime "
            + "WHERE resortId = :resortId")
    Maybe<PersistedCacheResortContentDateTime> findByResortId(String resortId);

    @Insert(onConflict = REPLACE)
    void insert(PersistedCacheResortContentDateTime cacheItem);
}
