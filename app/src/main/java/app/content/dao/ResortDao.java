/*
 * Room data access contract for the resorts table: blocking insert, bulk insert, read and delete
 * calls, plus two Single queries that run when subscribed.
 */
package app.content.dao;

import app.resort.summary.PersistedResortSerialized;
import io.reactivex.Single;

import java.util.List;

public interface ResortDao {

    void insert(PersistedResortSerialized serializedResort);

    void insertAll(List<PersistedResortSerialized> serializedResorts);

    List<PersistedResortSerialized> getAll();

    Single<List<PersistedResortSerialized>> observeAll();

    Single<List<PersistedResortSerialized>> findById(String resortId);

    void deleteByIds(List<String> resortIds);

}
