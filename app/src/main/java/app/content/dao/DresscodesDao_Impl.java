/*
 * Stores and loads one serialized dresscodes record per resort id in the dresscodes table through
 * Room. insert writes a row synchronously inside a transaction. observeById binds its query when
 * called and runs the read only when the returned RxJava Maybe is subscribed. Both paths reject
 * use from the main thread.
 */
package app.content.dao;

import android.database.Cursor;

import app.resort.summary.PersistedDresscodesSerialized;

import java.util.concurrent.Callable;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

public final class DresscodesDao_Impl implements CachedItemDao2 {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<PersistedDresscodesSerialized> insertAdapter;

  public DresscodesDao_Impl(RoomDatabase database) {
    this.database = database;
    // Built once per DAO and reused for every insert. INSERT OR REPLACE makes a row that collides
    // with an existing one on a key or unique constraint overwrite it instead of failing.
    this.insertAdapter = new EntityInsertionAdapter<PersistedDresscodesSerialized>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `dresscodes` (`resortId`,`serialized_data`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersistedDresscodesSerialized value) {
        // Placeholders are 1-based and follow the column list in the query: 1 is resortId and 2 is
        // serialized_data. Null fields are bound as SQL NULL.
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

  @Override
  public void insert(final PersistedDresscodesSerialized userReference) {
    database.assertNotSuspendingTransaction();
    database.assertNotMainThread();
    // The write is committed only if setTransactionSuccessful is reached; if the insert throws,
    // endTransaction in finally rolls it back.
    database.beginTransaction();
    try {
      insertAdapter.insert(userReference);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Maybe<PersistedDresscodesSerialized> observeById(final String id) {
    final String _sql = "SELECT * FROM dresscodes WHERE RESORTID = ?";
    // The statement is acquired and id is bound here, at call time, not at subscription. id has no
    // null branch, so callers pass a non-null id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Nothing runs until the Maybe is subscribed, and each subscription reruns the query with the
    // same bound statement. When the callable returns null, the Maybe completes empty instead of
    // emitting.
    return new MaybeFromCallable<>(new Callable<PersistedDresscodesSerialized>() {
      @Override
      public PersistedDresscodesSerialized call() throws Exception {
        // Throws when subscribed on the main thread, so the Maybe needs a background scheduler
        // unless the database allows main-thread queries.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, false, null);
          try {
            final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resortId");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "serialized_data");
            final PersistedDresscodesSerialized _result;
            // Only the first row is read. No matching row gives null, so an unknown resort id
            // yields an empty Maybe.
            if(_cursor.moveToFirst()) {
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
              _result = new PersistedDresscodesSerialized(_tmpResortId,_tmpData);
            } else {
              _result = null;
            }
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }

      // The pooled statement goes back only when the garbage collector finalizes this callable,
      // because the Maybe may be subscribed more than once.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
