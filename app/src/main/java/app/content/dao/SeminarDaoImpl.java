/*
 * Reads and writes the seminars table through Room: insert writes a row inside a transaction
 * through an INSERT OR REPLACE adapter, while findById, observeAll and count each acquire a
 * RoomSQLiteQuery when called and run it inside an RxRoom Single. All three row reads map the same
 * six columns onto PersistedSeminarSerialized, and every string column that is NULL becomes a null
 * field. Each Single's call() reuses the one statement acquired for it, which is released only in
 * finalize. The database field is used by every method, while insertAdapter is used only by
 * insert.
 */
package app.content.dao;

import android.database.Cursor;
import app.resort.summary.PersistedSeminarSerialized;
import androidx.room.util.CursorUtil;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Unlike ResortDaoImpl, the three reads here run with no a(), k(), p() or l() calls around them;
 * only insert uses that shape.
 */
public final class SeminarDaoImpl implements SeminarDao {
    /**
     * Passed to DBUtil.query by all three reads, and used by insert for its assertions and
     * transaction.
     */
    public final RoomDatabase database;
    /**
     * Built once in the constructor and reused for each insert; it pairs the INSERT text with the
     * six-column binding below.
     */
    public final EntityInsertionAdapter<PersistedSeminarSerialized> insertAdapter;

    /**
     * INSERT OR REPLACE: a seminar clashing on a unique key overwrites the stored row.
     */
    @Override public void insert(PersistedSeminarSerialized seminar) {
        // Both checks run before beginTransaction, so if either rejects the call no transaction is
        // opened.
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // If binding or execution throws, setTransactionSuccessful is skipped and the finally
            // block ends the transaction without committing the row.
            this.insertAdapter.insert(seminar);
            this.database.setTransactionSuccessful();
        } finally {
            // Runs on every path, so the transaction opened above is always closed, committed only
            // when setTransactionSuccessful was reached.
            this.database.endTransaction();
        }
    }

    public SeminarDaoImpl(RoomDatabase __db) {
        this.database = __db;
        // The adapter is tied to the same database the insert transaction is opened on.
        this.insertAdapter = new EntityInsertionAdapter<PersistedSeminarSerialized>(__db) {
            public String createQuery() {
                // Six placeholders, one for each column, filled by bind at indices 1 to 6.
                return "INSERT OR REPLACE INTO `seminars` (`seminar_id`,`resort_id`,`resort_code`,`attendee_id`,`attendee_token`,`serialized_data`) VALUES (?,?,?,?,?,?)";
            }

            // Indices follow the INSERT column order 1 to 6. seminar_id is a primitive long,
            // always bound and never NULL; the other five may be NULL.
            public void bind(SupportSQLiteStatement stmt, PersistedSeminarSerialized value) {
                // bindLong takes the primitive directly, so unlike the string fields no null
                // branch is needed; an id of 0 is stored as 0.
                stmt.bindLong(1, value.seminarId);
                if (value.resortId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.resortId);
                }
                if (value.resortCode == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.resortCode);
                }
                if (value.attendeeId == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.attendeeId);
                }
                if (value.attendeeToken == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.attendeeToken);
                }
                if (value.data == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.data);
                }
            }
        };
    }

    /**
     * Reads only the first matching row; with no row it throws EmptyResultSetException instead of
     * returning null.
     */
    @Override public Single<PersistedSeminarSerialized> findById(long seminarId) {
        // The single placeholder is filled by the bindLong call below.
        String query = "SELECT * FROM seminars where seminar_id = ?";
        // The second argument is the parameter count, 1 here to match the one placeholder in the
        // text.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 1);
        // Bound once at call time and reused by every run of call().
        statement.bindLong(1, seminarId);
        // call() runs once per subscription, so subscribing twice queries the table twice with the
        // same bound id.
        return RxRoom.createSingle(new Callable() {
            public PersistedSeminarSerialized call() {
                RoomDatabase db = database;
                // No transaction wraps this query, so the row is read straight from the database
                // at subscription time.
                Cursor _cursor = DBUtil.query(db, statement, false, null);

                try {
                    // Indices are looked up by column name once per call, so the mapping does not
                    // depend on the column order that SELECT * returns; a missing column throws.
                    int _cursorIndexOfSeminarId = CursorUtil.getColumnIndexOrThrow(_cursor, "seminar_id");
                    int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
                    int _cursorIndexOfResortCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_code");
                    int _cursorIndexOfAttendeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_id");
                    int _cursorIndexOfAttendeeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_token");
                    int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "serialized_data");
                    PersistedSeminarSerialized _result;
                    // On an empty cursor moveToFirst returns false, which takes the else branch
                    // and leads to the exception below.
                    if (_cursor.moveToFirst()) {
                        // seminar_id is read with no isNull check, unlike the string columns.
                        long _tmpSeminarId = _cursor.getLong(_cursorIndexOfSeminarId);
                        String _tmpResortId;
                        // Checking isNull before getString keeps a NULL column as a null field;
                        // resort_code, attendee_id, attendee_token and serialized_data follow the
                        // same pattern.
                        if (_cursor.isNull(_cursorIndexOfResortId)) {
                            _tmpResortId = null;
                        } else {
                            _tmpResortId = _cursor.getString(_cursorIndexOfResortId);
                        }

                        String _tmpResortCode;
                        if (_cursor.isNull(_cursorIndexOfResortCode)) {
                            _tmpResortCode = null;
                        } else {
                            _tmpResortCode = _cursor.getString(_cursorIndexOfResortCode);
                        }

                        String _tmpAttendeeId;
                        if (_cursor.isNull(_cursorIndexOfAttendeeId)) {
                            _tmpAttendeeId = null;
                        } else {
                            _tmpAttendeeId = _cursor.getString(_cursorIndexOfAttendeeId);
                        }

                        String _tmpAttendeeToken;
                        if (_cursor.isNull(_cursorIndexOfAttendeeToken)) {
                            _tmpAttendeeToken = null;
                        } else {
                            _tmpAttendeeToken = _cursor.getString(_cursorIndexOfAttendeeToken);
                        }

                        String _tmpData;
                        if (_cursor.isNull(_cursorIndexOfData)) {
                            _tmpData = null;
                        } else {
                            _tmpData = _cursor.getString(_cursorIndexOfData);
                        }

                        // Arguments follow the column order used throughout: seminar id, resort
                        // id, resort code, attendee id, attendee token, data.
                        _result = new PersistedSeminarSerialized(_tmpSeminarId, _tmpResortId, _tmpResortCode, _tmpAttendeeId, _tmpAttendeeToken, _tmpData);
                    } else {
                        _result = null;
                    }
                    // _result is null only when moveToFirst found no row.
                    if (_result == null) {
                        // The Single signals this exception as its error instead of emitting a
                        // value.
                        throw new EmptyResultSetException("Query returned empty result set: " + statement.getSql());
                    } else {
                        return _result;
                    }
                } finally {
                    // Closes the cursor whether the method returns a row or throws.
                    _cursor.close();
                }
            }

            // Runs only on finalization, so repeated subscriptions can reuse the bound statement.
            public void finalize() {
                statement.release();
            }
        });
    }

    /**
     * One snapshot per subscription; an empty table gives an empty list, not an error.
     */
    @Override public Single<List<PersistedSeminarSerialized>> observeAll() {
        // No WHERE clause, so every stored seminar is read.
        String query = "SELECT * FROM seminars";
        // Zero parameters, matching the query text, which has no placeholders.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 0);
        return RxRoom.createSingle(new Callable() {
            public List<PersistedSeminarSerialized> call() {
                // As in findById, no transaction surrounds this read.
                Cursor _cursor = DBUtil.query(database, statement, false, null);

                try {
                    int _cursorIndexOfSeminarId = CursorUtil.getColumnIndexOrThrow(_cursor, "seminar_id");
                    int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
                    int _cursorIndexOfResortCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_code");
                    int _cursorIndexOfAttendeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_id");
                    int _cursorIndexOfAttendeeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_token");
                    int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "serialized_data");
                    // Capacity equals the row count, so the list never resizes.
                    List<PersistedSeminarSerialized> _result = new ArrayList<>(_cursor.getCount());

                    while (_cursor.moveToNext()) {
                        // Each pass maps the current row into one item, so the list keeps the
                        // cursor's row order; for example, three rows give a list of three items.
                        long _tmpSeminarId = _cursor.getLong(_cursorIndexOfSeminarId);
                        String _tmpResortId;
                        if (_cursor.isNull(_cursorIndexOfResortId)) {
                            _tmpResortId = null;
                        } else {
                            _tmpResortId = _cursor.getString(_cursorIndexOfResortId);
                        }

                        String _tmpResortCode;
                        if (_cursor.isNull(_cursorIndexOfResortCode)) {
                            _tmpResortCode = null;
                        } else {
                            _tmpResortCode = _cursor.getString(_cursorIndexOfResortCode);
                        }

                        String _tmpAttendeeId;
                        if (_cursor.isNull(_cursorIndexOfAttendeeId)) {
                            _tmpAttendeeId = null;
                        } else {
                            _tmpAttendeeId = _cursor.getString(_cursorIndexOfAttendeeId);
                        }

                        String _tmpAttendeeToken;
                        if (_cursor.isNull(_cursorIndexOfAttendeeToken)) {
                            _tmpAttendeeToken = null;
                        } else {
                            _tmpAttendeeToken = _cursor.getString(_cursorIndexOfAttendeeToken);
                        }

                        String _tmpData;
                        if (_cursor.isNull(_cursorIndexOfData)) {
                            _tmpData = null;
                        } else {
                            _tmpData = _cursor.getString(_cursorIndexOfData);
                        }

                        // Same argument order as in findById, so both reads build identical
                        // objects from identical rows.
                        PersistedSeminarSerialized _item = new PersistedSeminarSerialized(_tmpSeminarId, _tmpResortId, _tmpResortCode, _tmpAttendeeId, _tmpAttendeeToken, _tmpData);
                        _result.add(_item);
                    }

                    // The list is returned from inside try, and the finally block still closes the
                    // cursor afterwards.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Deferred to finalization like findById, so repeated subscriptions reuse the
            // statement.
            public void finalize() {
                statement.release();
            }
        });
    }

    /**
     * COUNT(*) returns one row even for an empty table, so an empty table yields 0, not an error.
     */
    @Override public Single<Integer> count() {
        // COUNT(*) yields a single row with one column, read below at index 0.
        String query = "SELECT COUNT(*) FROM seminars";
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 0);
        return RxRoom.createSingle(new Callable() {
            public Integer call() {
                // The read runs with no transaction around it.
                RoomDatabase db = database;
                Cursor _cursor = DBUtil.query(db, statement, false, null);

                Integer _result;
                try {
                    // For this query the cursor holds one non-NULL value, so with 3 stored
                    // seminars the first branch reads 3 and returns it.
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            // Column 0 is the only column in this query: the count.
                            _result = _cursor.getInt(0);
                        }
                    } else {
                        _result = null;
                    }
                    if (_result == null) {
                        // Reached only if the cursor had no row or a NULL value, cases the
                        // COUNT(*) result does not produce.
                        throw new EmptyResultSetException("Query returned empty result set: " + statement.getSql());
                    }
                    // The Integer is emitted as the Single's value.
                    return _result;
                } finally {
                    // Closes the cursor on both the return and the throw path.
                    _cursor.close();
                }
            }

            // Deferred to finalization so the statement survives repeated subscriptions.
            public void finalize() {
                // Released at finalization, keeping the statement usable across subscriptions.
                statement.release();
            }
        });
    }
}
