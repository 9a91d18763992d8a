/*
 * Implements ActivityScheduleDao on a RoomDatabase. insert runs an INSERT OR REPLACE adapter,
 * built once in the constructor, inside a transaction that rolls back if it throws. findByResortId
 * binds the id into a pooled query and returns a Maybe whose callable runs that query on each
 * subscription.
 */
package app.content.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.resort.summary.PersistedActivityScheduleSerialized;

import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

import java.util.concurrent.Callable;

public final class ActivityScheduleDaoImpl implements ActivityScheduleDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<PersistedActivityScheduleSerialized> __insertionAdapterOfPersistedActivityScheduleSerialized;

    public ActivityScheduleDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPersistedActivityScheduleSerialized = new EntityInsertionAdapter<PersistedActivityScheduleSerialized>(__db) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `activity_schedule` (`resortId`,`serialized_data`) VALUES (?,?)";
            }

            // Placeholders are 1-based in column order: resortId is 1 and serialized_data is 2.
            // Null fields go through bindNull rather than bindString, so an entity with resortId
            // "r1" and no data binds ("r1", NULL).
            public void bind(SupportSQLiteStatement stmt, PersistedActivityScheduleSerialized value) {
                if (value.resortId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.resortId);
                }

                if (value.data == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.data);
                }

            }
        };
    }

    public void insert(final PersistedActivityScheduleSerialized schedule) {
        // Room rejects this blocking call when the thread is inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            this.__insertionAdapterOfPersistedActivityScheduleSerialized.insert(schedule);
            // Success is marked only after the insert, so an exception skips this line and
            // endTransaction rolls the write back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    public Maybe<PersistedActivityScheduleSerialized> findByResortId(String resortId) {
        // Taken from Room's statement pool with one argument slot and bound now, while the query
        // itself runs later, inside call, once per subscription.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM activity_schedule WHERE RESORTID = ?", 1);
        _statement.bindString(1, resortId);

        Callable callable = new Callable<PersistedActivityScheduleSerialized>() {
            public PersistedActivityScheduleSerialized call()  {
                __db.beginTransaction();
                PersistedActivityScheduleSerialized _result = null;
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        // Column indexes are looked up by name once per query; a missing column
                        // throws instead of reading the wrong field.
                        final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resortId");
                        final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "serialized_data");
                        // Only the first row is mapped. With no row, _result stays null, which
                        // MaybeFromCallable turns into an empty completion rather than an error.
                        if (_cursor.moveToFirst()) {
                            final String _tmpResortId;
                            if (_cursor.isNull(_cursorIndexOfResortId)) {
                                _tmpResortId = null;
                            } else {
                                _tmpResortId = _cursor.getString(_cursorIndexOfResortId);
                            }

                            final String _tmpData;
                            if (_cursor.isNull(_cursorIndexOfData)) {
                                _tmpData = null;
                            } else {
                                _tmpData = _cursor.getString(_cursorIndexOfData);
                            }

                            _result = new PersistedActivityScheduleSerialized(_tmpResortId, _tmpData);
                        }
                        // Reached even when no row matched, so an empty result still ends the
                        // transaction as successful.
                        __db.setTransactionSuccessful();
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }

                return _result;
            }

            // The pooled statement goes back to Room only when this callable is garbage collected,
            // so every subscription to the Maybe reuses the same bound statement.
            public void finalize() {
                _statement.release();
            }
        };

        return new MaybeFromCallable<>(callable);
    }
}
