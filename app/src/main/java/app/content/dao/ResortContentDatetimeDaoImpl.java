/*
 * Implements ResortContentDatetimeDao on a RoomDatabase. insert runs a prebuilt INSERT OR REPLACE
 * adapter inside a transaction. findByResortId binds the id into a pooled query and returns a
 * Maybe whose callable runs the query on each subscription and maps the first row, if any, to a
 * PersistedCacheResortContentDateTime.
 */
package app.content.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.resort.summary.PersistedCacheResortContentDateTime;

import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

import java.util.concurrent.Callable;

public final class ResortContentDatetimeDaoImpl implements ResortContentDatetimeDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<PersistedCacheResortContentDateTime> __insertionAdapterOfPersistedCacheResortContentDateTime;

    public ResortContentDatetimeDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPersistedCacheResortContentDateTime = new EntityInsertionAdapter<PersistedCacheResortContentDateTime>(__db) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `cache_resort_content_datetime` (`resortId`,`lastCmsPoll`) VALUES (?,?)";
            }

            // resortId is bound at 1, or NULL when absent. lastCmsPoll is a primitive long, so it
            // is bound at 2 with no null branch.
            public void bind(SupportSQLiteStatement stmt, PersistedCacheResortContentDateTime value) {
                if (value.resortId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.resortId);
                }

                stmt.bindLong(2, value.lastCmsPoll);
            }
        };
    }

    public void insert(final PersistedCacheResortContentDateTime cacheItem) {
        // Room throws if this blocking write is made from inside a suspending transaction on the
        // same thread.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            this.__insertionAdapterOfPersistedCacheResortContentDateTime.insert(cacheItem);
            // Skipped when insert throws, so endTransaction then rolls back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    public Maybe<PersistedCacheResortContentDateTime> findByResortId(String resortId) {
        // Bound now with one argument slot; the SQL itself runs only when the Maybe is subscribed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM cache_resort_content_datetime WHERE resortId = ?", 1);
        _statement.bindString(1, resortId);

        Callable callable = new Callable<PersistedCacheResortContentDateTime>() {
            public PersistedCacheResortContentDateTime call()  {
                __db.beginTransaction();
                PersistedCacheResortContentDateTime _result = null;
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resortId");
                        // Looked up by name, so a renamed or missing column throws rather than
                        // reading a wrong index.
                        final int _cursorIndexOfLastCmsPoll = CursorUtil.getColumnIndexOrThrow(_cursor, "lastCmsPoll");
                        // No row leaves _result null, which MaybeFromCallable reports as
                        // completion without a value; any extra rows are ignored.
                        if (_cursor.moveToFirst()) {
                            final String _tmpResortId;
                            if (_cursor.isNull(_cursorIndexOfResortId)) {
                                _tmpResortId = null;
                            } else {
                                _tmpResortId = _cursor.getString(_cursorIndexOfResortId);
                            }

                            final long _tmpLastCmsPoll;
                            // Read without an isNull check, since the field is a primitive long.
                            _tmpLastCmsPoll = _cursor.getLong(_cursorIndexOfLastCmsPoll);
                            _result = new PersistedCacheResortContentDateTime(_tmpResortId, _tmpLastCmsPoll);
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

            // Release back to the pool waits until the callable is collected, so repeated
            // subscriptions share one bound statement.
            public void finalize() {
                _statement.release();
            }
        };

        return new MaybeFromCallable<>(callable);
    }
}
