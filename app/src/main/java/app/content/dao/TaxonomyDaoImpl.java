/*
 * Stores and reads rows of the `taxonomy` table through a Room database, covering the three
 * columns `taxonomyId`, `vid` and `serialized_data`. Writes go through one shared insertion
 * adapter built in the constructor, either blocking in `insertItem` or deferred until subscription
 * in `insertItems`. Reads select either by `vid` or by `taxonomyId`, as a single key or as an IN
 * list. Each read has a blocking form and an Rx form. Every read maps each cursor row the same
 * way, null-checking each column into a `PersistedTaxonomySerialized`. The blocking forms release
 * their pooled statement at once, while the Rx forms keep it alive for reuse across subscriptions.
 */
package app.content.dao;

import android.database.Cursor;

import app.resort.summary.PersistedTaxonomySerialized;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class TaxonomyDaoImpl implements ContentItemDao {
    /**
     * Database used for every transaction, query and thread check below; each query callable
     * captures it.
     */
    public final RoomDatabase db;

    /**
     * Built once per instance and shared by both insert methods, so the SQL and column binding
     * live in one place.
     */
    public final EntityInsertionAdapter<PersistedTaxonomySerialized> __insertionAdapterOfPersistedTaxonomySerialized;

    public TaxonomyDaoImpl(final RoomDatabase __db) {
        this.db = __db;
        this.__insertionAdapterOfPersistedTaxonomySerialized = new EntityInsertionAdapter<PersistedTaxonomySerialized>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that conflicts on a key or unique constraint is
                // overwritten instead of failing the insert, so re-inserting the same taxonomy
                // refreshes it.
                return "INSERT OR REPLACE INTO `taxonomy` (`taxonomyId`,`vid`,`serialized_data`) VALUES (?,?,?)";
            }

            @SuppressWarnings("unchecked")
            @Override
            public void bind(final SupportSQLiteStatement stmt, final PersistedTaxonomySerialized value) {
                // Bind positions 1, 2 and 3 must follow the column order in the INSERT text; the
                // `data` field goes into `serialized_data`. A null field is bound as SQL NULL
                // rather than passed to bindString.
                if (value.taxonomyId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString( 1, value.taxonomyId);
                }
                if (value.vid == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString( 2, value.vid);
                }
                if (value.data == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString( 3, value.data);
                }
            }
        };
    }

    @SuppressWarnings("unchecked")
    @Override
    public void insertItem(final PersistedTaxonomySerialized item) {
        // Room's checks run before the transaction opens: the call must not come from inside a
        // suspending transaction or, unless the database allows it, from the main thread.
        db.assertNotSuspendingTransaction();
        db.assertNotMainThread();
        // If `insert` throws, `setTransactionSuccessful` is skipped and `endTransaction` in the
        // finally block rolls back, so no partial row is kept.
        db.beginTransaction();
        try {
            __insertionAdapterOfPersistedTaxonomySerialized.insert(item);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public Completable insertItems(final List<PersistedTaxonomySerialized> items) {
        // Nothing is written until the Completable is subscribed, and each subscription repeats
        // the whole insert; the callable returns null only because the Completable needs a value
        // for success.
        return new CompletableFromCallable(new Callable<Void>() {
            public Void call() {
                db.assertNotMainThread();
                db.beginTransaction();
                try {
                    // The whole list goes in one transaction, so one failing item rolls back every
                    // item of the call.
                    __insertionAdapterOfPersistedTaxonomySerialized.insert(items);
                    db.setTransactionSuccessful();
                    return null;
                } finally {
                    db.endTransaction();
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<PersistedTaxonomySerialized> getItemsByResort(final String vid) {
        // A null `vid` is bound as NULL, and `vid = NULL` is never true in SQL, so that call
        // always returns an empty list.
        final String _sql = "SELECT * FROM taxonomy where vid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (vid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, vid);
        }
        db.assertNotSuspendingTransaction();
        // The false flag asks for the cursor as returned rather than a copied one, and no
        // cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Column indexes are looked up once per query rather than per row; a missing column
            // throws here before any row is read.
            final int _cursorIndexOftaxonomyId = CursorUtil.getColumnIndexOrThrow(_cursor, "taxonomyId");
            final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "serialized_data");
            // Capacity comes from the cursor's row count, so the list is sized once for the
            // result.
            final List<PersistedTaxonomySerialized> _result = new ArrayList<PersistedTaxonomySerialized>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PersistedTaxonomySerialized _item;
                final String _tmpTaxonomyId;
                if (_cursor.isNull(_cursorIndexOftaxonomyId)) {
                    _tmpTaxonomyId = null;
                } else {
                    _tmpTaxonomyId = _cursor.getString(_cursorIndexOftaxonomyId);
                }
                final String _tmpVid;
                if (_cursor.isNull(_cursorIndexOfVid)) {
                    _tmpVid = null;
                } else {
                    _tmpVid = _cursor.getString(_cursorIndexOfVid);
                }
                final String _tmpData;
                if (_cursor.isNull(_cursorIndexOfData)) {
                    _tmpData = null;
                } else {
                    _tmpData = _cursor.getString(_cursorIndexOfData);
                }
                // Each column keeps SQL NULL as a Java null, so callers must expect null
                // `taxonomyId`, `vid` or `data` values.
                _item = new PersistedTaxonomySerialized( _tmpTaxonomyId, _tmpVid, _tmpData);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement goes back to Room's pool; after release
            // the statement must not be used again.
            _cursor.close();
            _statement.release();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public Observable<List<PersistedTaxonomySerialized>> observeItemsByResort(final String vid) {
        final String _sql = "SELECT * FROM taxonomy where vid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (vid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, vid);
        }
        // The Observable runs the callable on subscription and again each time the `taxonomy`
        // table is invalidated, emitting a fresh full list each time. Writes through either insert
        // method therefore reach subscribers.
        return RxRoom.createObservable(db, false, new String[]{"taxonomy"}, new Callable<List<PersistedTaxonomySerialized>>() {
            public List<PersistedTaxonomySerialized> call() {
                // Each re-run reuses the same bound statement, which is why it is released only in
                // `finalize` and not after each query.
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOftaxonomyId = CursorUtil.getColumnIndexOrThrow(_cursor, "taxonomyId");
                    final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
                    final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "serialized_data");
                    final List<PersistedTaxonomySerialized> _result = new ArrayList<PersistedTaxonomySerialized>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PersistedTaxonomySerialized _item;
                        final String _tmpTaxonomyId;
                        if (_cursor.isNull(_cursorIndexOftaxonomyId)) {
                            _tmpTaxonomyId = null;
                        } else {
                            _tmpTaxonomyId = _cursor.getString(_cursorIndexOftaxonomyId);
                        }
                        final String _tmpVid;
                        if (_cursor.isNull(_cursorIndexOfVid)) {
                            _tmpVid = null;
                        } else {
                            _tmpVid = _cursor.getString(_cursorIndexOfVid);
                        }
                        final String _tmpData;
                        if (_cursor.isNull(_cursorIndexOfData)) {
                            _tmpData = null;
                        } else {
                            _tmpData = _cursor.getString(_cursorIndexOfData);
                        }
                        _item = new PersistedTaxonomySerialized( _tmpTaxonomyId, _tmpVid, _tmpData);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releasing in `finalize` ties the pooled statement's lifetime to the callable, so it
            // stays usable for as long as the Observable can re-query.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @SuppressWarnings("unchecked")
    @Override
    public PersistedTaxonomySerialized getItem(final String taxonomyId) {
        // At most one row is mapped; if several rows share a `taxonomyId`, the one the cursor
        // yields first is returned.
        final String _sql = "SELECT * FROM taxonomy where taxonomyId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (taxonomyId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, taxonomyId);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOftaxonomyId = CursorUtil.getColumnIndexOrThrow(_cursor, "taxonomyId");
            final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "serialized_data");
            final PersistedTaxonomySerialized _result;
            // With no matching row, `moveToFirst` returns false and the method returns null, for
            // example for an unknown id or a null argument.
            if(_cursor.moveToFirst()) {
                final String _tmpTaxonomyId;
                if (_cursor.isNull(_cursorIndexOftaxonomyId)) {
                    _tmpTaxonomyId = null;
                } else {
                    _tmpTaxonomyId = _cursor.getString(_cursorIndexOftaxonomyId);
                }
                final String _tmpVid;
                if (_cursor.isNull(_cursorIndexOfVid)) {
                    _tmpVid = null;
                } else {
                    _tmpVid = _cursor.getString(_cursorIndexOfVid);
                }
                final String _tmpData;
                if (_cursor.isNull(_cursorIndexOfData)) {
                    _tmpData = null;
                } else {
                    _tmpData = _cursor.getString(_cursorIndexOfData);
                }
                _result = new PersistedTaxonomySerialized( _tmpTaxonomyId, _tmpVid, _tmpData);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public Maybe<PersistedTaxonomySerialized> observeItem(final String taxonomyId) {
        final String _sql = "SELECT * FROM taxonomy where taxonomyId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (taxonomyId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, taxonomyId);
        }
        // When the callable returns null, the Maybe completes empty instead of emitting, so
        // subscribers see no value for a missing row. This Maybe is not tied to table changes and
        // queries once per subscription.
        return new MaybeFromCallable<>(new Callable<PersistedTaxonomySerialized>() {
            public PersistedTaxonomySerialized call() {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOftaxonomyId = CursorUtil.getColumnIndexOrThrow(_cursor, "taxonomyId");
                    final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
                    final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "serialized_data");
                    final PersistedTaxonomySerialized _result;
                    if(_cursor.moveToFirst()) {
                        final String _tmpTaxonomyId;
                        if (_cursor.isNull(_cursorIndexOftaxonomyId)) {
                            _tmpTaxonomyId = null;
                        } else {
                            _tmpTaxonomyId = _cursor.getString(_cursorIndexOftaxonomyId);
                        }
                        final String _tmpVid;
                        if (_cursor.isNull(_cursorIndexOfVid)) {
                            _tmpVid = null;
                        } else {
                            _tmpVid = _cursor.getString(_cursorIndexOfVid);
                        }
                        final String _tmpData;
                        if (_cursor.isNull(_cursorIndexOfData)) {
                            _tmpData = null;
                        } else {
                            _tmpData = _cursor.getString(_cursorIndexOfData);
                        }
                        _result = new PersistedTaxonomySerialized( _tmpTaxonomyId, _tmpVid, _tmpData);
                    } else {
                        // A null result here becomes the Maybe's empty completion, not an error.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releasing the statement here, rather than after the query, lets each new
            // subscription rerun the same bound statement.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<PersistedTaxonomySerialized> getItems(final List<String> taxonomyIds) {
        // The IN list is built to the list's size. For `["a","b","c"]` the SQL becomes `SELECT *
        // FROM taxonomy WHERE taxonomyId IN (?,?,?)`, with arguments bound at positions 1 to 3.
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT * FROM taxonomy WHERE taxonomyId IN (");
        // `taxonomyIds` must not be null, since its size is read before any query runs.
        final int _inputSize = taxonomyIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The argument count equals the number of ids because the IN list holds the only
        // placeholders.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Positions advance once per element, so position n holds the n-th id in iteration order.
        // A null element is bound as NULL and matches no row.
        for (String _item : taxonomyIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOftaxonomyId = CursorUtil.getColumnIndexOrThrow(_cursor, "taxonomyId");
            final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "serialized_data");
            // Rows come back in the database's order, not the order of `taxonomyIds`. Duplicate
            // ids in the input do not duplicate rows.
            final List<PersistedTaxonomySerialized> _result = new ArrayList<PersistedTaxonomySerialized>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PersistedTaxonomySerialized _item_1;
                final String _tmpTaxonomyId;
                if (_cursor.isNull(_cursorIndexOftaxonomyId)) {
                    _tmpTaxonomyId = null;
                } else {
                    _tmpTaxonomyId = _cursor.getString(_cursorIndexOftaxonomyId);
                }
                final String _tmpVid;
                if (_cursor.isNull(_cursorIndexOfVid)) {
                    _tmpVid = null;
                } else {
                    _tmpVid = _cursor.getString(_cursorIndexOfVid);
                }
                final String _tmpData;
                if (_cursor.isNull(_cursorIndexOfData)) {
                    _tmpData = null;
                } else {
                    _tmpData = _cursor.getString(_cursorIndexOfData);
                }
                _item_1 = new PersistedTaxonomySerialized( _tmpTaxonomyId, _tmpVid, _tmpData);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            // The cursor is closed and the statement released on both the normal and the exception
            // path.
            _cursor.close();
            _statement.release();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public Observable<List<PersistedTaxonomySerialized>> observeItems(final List<String> taxonomyIds) {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT * FROM taxonomy WHERE taxonomyId IN (");
        final int _inputSize = taxonomyIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : taxonomyIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        // The Single runs the query once per subscription and is then converted, so the resulting
        // Observable emits one list and completes. Unlike `observeItemsByResort`, it does not
        // re-emit when the table changes.
        return RxRoom.createSingle(new Callable<List<PersistedTaxonomySerialized>>() {
            public List<PersistedTaxonomySerialized> call() {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOftaxonomyId = CursorUtil.getColumnIndexOrThrow(_cursor, "taxonomyId");
                    final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
                    final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "serialized_data");
                    final List<PersistedTaxonomySerialized> _result = new ArrayList<PersistedTaxonomySerialized>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PersistedTaxonomySerialized _item_1;
                        final String _tmpTaxonomyId;
                        if (_cursor.isNull(_cursorIndexOftaxonomyId)) {
                            _tmpTaxonomyId = null;
                        } else {
                            _tmpTaxonomyId = _cursor.getString(_cursorIndexOftaxonomyId);
                        }
                        final String _tmpVid;
                        if (_cursor.isNull(_cursorIndexOfVid)) {
                            _tmpVid = null;
                        } else {
                            _tmpVid = _cursor.getString(_cursorIndexOfVid);
                        }
                        final String _tmpData;
                        if (_cursor.isNull(_cursorIndexOfData)) {
                            _tmpData = null;
                        } else {
                            _tmpData = _cursor.getString(_cursorIndexOfData);
                        }
                        _item_1 = new PersistedTaxonomySerialized( _tmpTaxonomyId, _tmpVid, _tmpData);
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement outlives each run so that later subscriptions can reuse the bound ids.
            // It is released only when this callable is finalized.
            @Override
            public void finalize() {
                _statement.release();
            }
        }).toObservable();
    }
}
