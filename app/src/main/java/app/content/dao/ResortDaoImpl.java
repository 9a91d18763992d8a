/*
 * Stores and reads PersistedResortSerialized rows in the SQLite table resorts through Room; each
 * row holds a resort id, a changed value and the serialized data as strings. Writes go through one
 * EntityInsertionAdapter built in the constructor, and reads map cursor columns back by name.
 * Every method runs its statement inside a database transaction and asserts it is not on the main
 * thread. getAll and the writes block the caller, while findById and observeAll defer the query
 * until their Single is subscribed.
 */
package app.content.dao;

import android.database.Cursor;
import app.resort.summary.PersistedResortSerialized;
import androidx.room.util.CursorUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ResortDaoImpl implements ResortDao {
    public final RoomDatabase database;
    /**
     * Built once in the constructor and reused for every insert; it holds the INSERT OR REPLACE
     * statement.
     */
    public final EntityInsertionAdapter<PersistedResortSerialized> insertAdapter;

    /**
     * A row that clashes with an existing one on a unique or primary key replaces it, per the
     * INSERT OR REPLACE in the adapter; even a single write gets its own transaction.
     */
    @Override public void insert(PersistedResortSerialized serializedResort) {
        // Room throws here when called inside a suspending transaction or, unless main-thread
        // queries are allowed, on the main thread.
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(serializedResort);
            // The transaction commits only if it is marked successful before endTransaction; if
            // insert throws, endTransaction rolls the write back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * All rows are written in one transaction, so an exception on any row leaves none of the list
     * stored.
     */
    @Override public void insertAll(List<PersistedResortSerialized> serializedResorts) {
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(serializedResorts);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override public void deleteByIds(List<String> resortIds) {
        this.database.assertNotSuspendingTransaction();
        // Builds one placeholder per id: for ids [a, b] the SQL becomes DELETE FROM resorts WHERE
        // resortId IN(?,?).
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DELETE FROM resorts WHERE resortId IN(");
        StringUtil.appendPlaceholders(stringBuilder, resortIds.size());
        stringBuilder.append(")");
        SupportSQLiteStatement _stmt = this.database.compileStatement(stringBuilder.toString());
        // SQLite bind indexes start at 1 and follow list order; a null id is bound as NULL, which
        // IN never matches, so it deletes nothing.
        int _argIndex = 1;
        for (String _item : resortIds) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // The count of deleted rows is discarded, and ids with no matching row are simply not
            // matched.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Blocking read of every row, in whatever order SQLite returns them; an empty table gives an
     * empty list.
     */
    @Override public List<PersistedResortSerialized> getAll() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM resorts", 0);
        this.database.assertNotSuspendingTransaction();
        List<PersistedResortSerialized> result;
        this.database.assertNotMainThread();
        this.database.beginTransaction();

        try {
            // Columns are looked up by name, so a missing resortId, changed or serialized_data
            // column throws instead of reading a wrong index.
            Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

            try {
                int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resortId");
                int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "changed");
                int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "serialized_data");
                List<PersistedResortSerialized> _result = new ArrayList<>(_cursor.getCount());

                String _tmpResortId;
                String _tmpChanged;
                String _tmpData;
                // Each column is checked for SQL NULL and kept as a Java null; every branch
                // assigns, so no value carries over from the previous row into the shared
                // temporaries.
                while (_cursor.moveToNext()) {
                    if (_cursor.isNull(_cursorIndexOfResortId)) {
                        _tmpResortId = null;
                    } else {
                        _tmpResortId = _cursor.getString(_cursorIndexOfResortId);
                    }
                    if (_cursor.isNull(_cursorIndexOfChanged)) {
                        _tmpChanged = null;
                    } else {
                        _tmpChanged = _cursor.getString(_cursorIndexOfChanged);
                    }
                    if (_cursor.isNull(_cursorIndexOfData)) {
                        _tmpData = null;
                    } else {
                        _tmpData = _cursor.getString(_cursorIndexOfData);
                    }

                    _result.add(new PersistedResortSerialized(_tmpResortId, _tmpChanged, _tmpData));
                }
                // The read changes nothing, but this marks the transaction as finished normally;
                // an exception while reading skips this line.
                this.database.setTransactionSuccessful();
                result = _result;
            } finally {
                // The cursor is closed and _statement.release() runs even when reading throws.
                _cursor.close();
                _statement.release();
            }
        } finally {
            this.database.endTransaction();
        }

        return result;
    }

    /**
     * Room passes in the database; the adapter below is what insert and insertAll use.
     */
    public ResortDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityInsertionAdapter<PersistedResortSerialized>(__db) {
            public String createQuery() {
                // Column order here fixes the bind indexes used in bind: 1 is resortId, 2 is
                // changed, 3 is serialized_data.
                return "INSERT OR REPLACE INTO `resorts` (`resortId`,`changed`,`serialized_data`) VALUES (?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, PersistedResortSerialized value) {
                // Null fields are bound as NULL rather than passed to bindString.
                if (value.resortId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.resortId);
                }
                if (value.changed == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.changed);
                }
                if (value.data == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.data);
                }
            }
        };
    }

    /**
     * Returns a list rather than one row: zero matches give an empty list, not an error, since
     * call never returns null.
     */
    @Override public Single<List<PersistedResortSerialized>> findById(String resortId) {
        String query = "SELECT * FROM resorts WHERE resortId = ?";
        // The statement is acquired and bound when findById is called but runs only when the
        // Single is subscribed; each subscription runs call again against the same bound
        // statement.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 1);
        statement.bindString(1, resortId);
        return RxRoom.createSingle(new Callable() {
            public List<PersistedResortSerialized> call() {
                database.assertNotMainThread();
                database.beginTransaction();

                List<PersistedResortSerialized> result;
                try {
                    // The query runs inside a transaction, so all rows are read from one state of
                    // the database.
                    Cursor _cursor = DBUtil.query(database, statement, false, null);

                    try {
                        int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resortId");
                        int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "changed");
                        int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "serialized_data");
                        List<PersistedResortSerialized> _result = new ArrayList<>(_cursor.getCount());

                        while (_cursor.moveToNext()) {
                            String _tmpResortId;
                            if (_cursor.isNull(_cursorIndexOfResortId)) {
                                _tmpResortId = null;
                            } else {
                                _tmpResortId = _cursor.getString(_cursorIndexOfResortId);
                            }

                            String _tmpChanged;
                            if (_cursor.isNull(_cursorIndexOfChanged)) {
                                _tmpChanged = null;
                            } else {
                                _tmpChanged = _cursor.getString(_cursorIndexOfChanged);
                            }

                            String _tmpData;
                            if (_cursor.isNull(_cursorIndexOfData)) {
                                _tmpData = null;
                            } else {
                                _tmpData = _cursor.getString(_cursorIndexOfData);
                            }

                            PersistedResortSerialized _item = new PersistedResortSerialized(_tmpResortId, _tmpChanged, _tmpData);
                            _result.add(_item);
                        }

                        database.setTransactionSuccessful();
                        result = _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }

                return result;
            }

            // The pooled statement is returned only when this Callable is finalized by the garbage
            // collector, not after each query, because later subscriptions still use it.
            public void finalize() {
                statement.release();
            }
        });
    }

    /**
     * Reads every row once per subscription; as a Single it emits one snapshot and does not report
     * later changes to the table.
     */
    @Override public Single<List<PersistedResortSerialized>> observeAll() {
        String query = "SELECT * FROM resorts";
        // Acquired with zero arguments because the query has no placeholders; like the statement
        // in findById, it is released only in finalize below.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 0);
        return RxRoom.createSingle(new Callable() {
            public List<PersistedResortSerialized> call() {
                database.assertNotMainThread();
                database.beginTransaction();

                List<PersistedResortSerialized> result;
                try {
                    Cursor _cursor = DBUtil.query(database, statement, false, null);

                    try {
                        int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resortId");
                        int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "changed");
                        int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "serialized_data");
                        List<PersistedResortSerialized> _result = new ArrayList<>(_cursor.getCount());

                        while (_cursor.moveToNext()) {
                            String _tmpResortId;
                            if (_cursor.isNull(_cursorIndexOfResortId)) {
                                _tmpResortId = null;
                            } else {
                                _tmpResortId = _cursor.getString(_cursorIndexOfResortId);
                            }

                            String _tmpChanged;
                            if (_cursor.isNull(_cursorIndexOfChanged)) {
                                _tmpChanged = null;
                            } else {
                                _tmpChanged = _cursor.getString(_cursorIndexOfChanged);
                            }

                            String _tmpData;
                            if (_cursor.isNull(_cursorIndexOfData)) {
                                _tmpData = null;
                            } else {
                                _tmpData = _cursor.getString(_cursorIndexOfData);
                            }

                            PersistedResortSerialized _item = new PersistedResortSerialized(_tmpResortId, _tmpChanged, _tmpData);
                            _result.add(_item);
                        }

                        // Marked successful only after every row is read; an exception from the
                        // cursor skips this, and endTransaction then rolls back.
                        database.setTransactionSuccessful();
                        result = _result;
                    } finally {
                        // Only the cursor closes here; the statement outlives each call.
                        _cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }

                return result;
            }

            public void finalize() {
                statement.release();
            }
        });
    }
}
