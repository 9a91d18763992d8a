package app.content.dao;

import android.database.Cursor;

import app.resort.summary.PersistedDresscodesSerialized;

import java.util.concurrent.Callable;

/**
 * Caches one serialized dresscodes payload per resortId in the dresscodes table.
 */
public final class DresscodesDao_Impl implements CachedItemDao2 {
  public final p2.t.l database;

  public final p2.t.g<PersistedDresscodesSerialized> insertAdapter;

  public DresscodesDao_Impl(p2.t.l database) {
    this.database = database;
    this.insertAdapter = new p2.t.g<PersistedDresscodesSerialized>(database) {
      @Override
      public String b() {
        // OR REPLACE makes a row that clashes on a unique key overwrite the old one instead of
        // failing.
        return "INSERT OR REPLACE INTO `dresscodes` (`resortId`,`serialized_data`) VALUES (?,?)";
      }

      @Override
      public void d(p2.v.a.f stmt, PersistedDresscodesSerialized value) {
        if (value.resortId == null) {
          stmt.D(1);
        } else {
          stmt.u(1, value.resortId);
        }
        if (value.data == null) {
          stmt.D(2);
        } else {
          stmt.u(2, value.data);
        }
      }
    };
  }

  @Override
  public void insert(final PersistedDresscodesSerialized userReference) {
    database.b();
    database.a();
    database.k();
    try {
      insertAdapter.f(userReference);
      database.p();
    } finally {
      database.l();
    }
  }

  @Override
  public q2.b.e<PersistedDresscodesSerialized> observeById(final String id) {
    // SQLite column names are case-insensitive, so RESORTID matches resortId.
    final String _sql = "SELECT * FROM dresscodes WHERE RESORTID = ?";
    final p2.t.n _statement = p2.t.n.g(_sql, 1);
    int _argIndex = 1;
    // id is bound once, here, so every run of the returned Callable queries the same id.
    _statement.u(_argIndex, id);
    return new q2.b.w.e.c.b<>(new Callable<PersistedDresscodesSerialized>() {
      @Override
      public PersistedDresscodesSerialized call() throws Exception {
        database.a();
        database.k();
        try {
          final Cursor _cursor = p2.t.v.b.b(database, _statement, false, null);
          try {
            final int _cursorIndexOfResortId = p2.h.b.e.v(_cursor, "resortId");
            final int _cursorIndexOfData = p2.h.b.e.v(_cursor, "serialized_data");
            final PersistedDresscodesSerialized _result;
            // Only the first matching row is used; no match gives null.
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
            database.p();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          database.l();
        }
      }

      // The statement is bound once and reused by every run, so it is released only here.
      @Override
      public void finalize() {
        _statement.h();
      }
    });
  }
}
