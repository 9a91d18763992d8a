/*
 * Declares storage for seminar rows: one insert and three reads, where findById, observeAll and
 * count each return a Single with one result per subscription.
 */
package app.content.dao;

import app.resort.summary.PersistedSeminarSerialized;
import io.reactivex.Single;

import java.util.List;

public interface SeminarDao {

    void insert(PersistedSeminarSerialized seminar);

    /**
     * Unlike ResortDao.findById, a missing seminar throws EmptyResultSetException.
     */
    Single<PersistedSeminarSerialized> findById(long seminarId);

    Single<List<PersistedSeminarSerialized>> observeAll();

    Single<Integer> count();
}
