/*
 * Implements SpaAvailabilityDao on a RoomDatabase using two statements built once in the
 * constructor: an INSERT OR REPLACE adapter for writes and a shared DELETE statement for removals,
 * each run inside a transaction that rolls back on failure. Reads bind the trip id and activity id
 * into a pooled query and return a Maybe that runs it on each subscription and maps the first row,
 * if any.
 */
package app.content.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.resort.summary.PersistedSpaAvailabilitySerialized;

import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

import java.util.concurrent.Callable;

public final class SpaAvailabilityDaoImpl implements SpaAvailabilityDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<PersistedSpaAvailabilitySerialized> __insertionAdapterOfPersistedSpaAvailabilitySerialized;
    /**
     * Compiled once and handed out by acquire; each use must release it so the next caller can
     * reuse it.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteByTripAndActivity;

    public SpaAvailabilityDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPersistedSpaAvailabilitySerialized = new EntityInsertionAdapter<PersistedSpaAvailabilitySerialized>(__db) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `spa_availability` (`trip_id`,`activity_id`,`updatedAt`,`serialized_data`) VALUES (?,?,?,?)";
            }

            // Four 1-based placeholders in column order: trip_id, activity_id, updatedAt,
            // serialized_data. The two longs bind directly and the two strings take bindNull when
            // absent, so trip 7 with activity "a" and no data binds (7, "a", updatedAt, NULL).
            public void bind(SupportSQLiteStatement stmt, PersistedSpaAvailabilitySerialized value) {
                stmt.bindLong(1, value.tripId);
                if (value.activityId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.activityId);
                }

                stmt.bindLong(3, value.updatedAt);
                if (value.data == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.data);
                }

            }
        };
        this.__preparedStmtOfDeleteByTripAndActivity = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "DELETE FROM spa_availability WHERE TRIP_ID = ? AND ACTIVITY_ID = ?";
            }
        };
    }

    public void insert(final PersistedSpaAvailabilitySerialized spaAvailability) {
        // Room refuses this blocking write from within a suspending transaction on the same
        // thread.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            this.__insertionAdapterOfPersistedSpaAvailabilitySerialized.insert(spaAvailability);
            // Reached only when the insert did not throw; otherwise endTransaction undoes it.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    public void deleteByTripAndActivity(long tripId, String activityId) {
        this.__db.assertNotSuspendingTransaction();
        // Arguments are bound before the transaction opens on the one shared statement, which the
        // finally below gives back.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByTripAndActivity.acquire();
        _stmt.bindLong(1, tripId);
        _stmt.bindString(2, activityId);

        this.__db.beginTransaction();

        try {
            // The count of deleted rows is dropped, and zero matches is not an error.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Released after the transaction ends, on success and failure alike, so an exception
            // in the delete still returns the statement.
            this.__preparedStmtOfDeleteByTripAndActivity.release(_stmt);
        }

    }

    public Maybe<PersistedSpaAvailabilitySerialized> findByTripAndActivity(long tripId, String activityId) {
        // Two argument slots, bound now; the query itself runs inside call each time the Maybe is
        // subscribed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM spa_availability WHERE TRIP_ID = ? AND ACTIVITY_ID = ?", 2);
        _statement.bindLong(1, tripId);
        _statement.bindString(2, activityId);

        return new MaybeFromCallable<>(new Callable<PersistedSpaAvailabilitySerialized>() {
            public PersistedSpaAvailabilitySerialized call()  {
                __db.beginTransaction();
                PersistedSpaAvailabilitySerialized _result = null;
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        // All four columns are located by name before reading, and a missing one
                        // throws.
                        final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
                        final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
                        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                        final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "serialized_data");
                        // Only the first row is mapped. With none, _result stays null and the
                        // Maybe completes empty.
                        if (_cursor.moveToFirst()) {
                            final long _tmpTripId;
                            // trip_id and updatedAt are primitive longs and are read without null
                            // checks, unlike the two string columns.
                            _tmpTripId = _cursor.getLong(_cursorIndexOfTripId);
                            final String _tmpActivityId;
                            if (_cursor.isNull(_cursorIndexOfActivityId)) {
                                _tmpActivityId = null;
                            } else {
                                _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
                            }

                            final long _tmpUpdatedAt;
                            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                            final String _tmpData;
                            if (_cursor.isNull(_cursorIndexOfData)) {
                                _tmpData = null;
                            } else {
                                _tmpData = _cursor.getString(_cursorIndexOfData);
                            }

                            _result = new PersistedSpaAvailabilitySerialized(_tmpTripId, _tmpActivityId, _tmpUpdatedAt, _tmpData);
                        }
                        __db.setTransactionSuccessful();
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }

                return _result;
            }

            // The pooled statement is released only when this callable is garbage collected, so
            // resubscribing reuses it.
            public void finalize() {
                _statement.release();
            }
        });
    }
}
