package app.content.dao;

import android.database.Cursor;
import app.resort.summary.PersistedResortSerialized;
import p2.h.b.e;
import p2.t.EntityInsertionAdapter;
import p2.t.RoomDatabase;
import p2.t.RoomSQLiteQuery;
import p2.t.RxRoom;
import p2.t.v.DBUtil;
import p2.t.v.StringUtil;
import p2.v.a.SupportSQLiteStatement;
import q2.b.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every write and getAll follow one shape: p() sits last inside try, so it is reached only when
 * the body finished without throwing, while l() runs in finally either way. Keep new steps above
 * p().
 */
public final class ResortDaoImpl implements ResortDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<PersistedResortSerialized> insertAdapter;

    /**
     * Goes through the INSERT OR REPLACE adapter, so a resort clashing on a unique key replaces
     * the stored row instead of failing.
     */
    @Override public void insert(PersistedResortSerialized serializedResort) {
        this.database.b();
        this.database.a();
        this.database.k();
        try {
            this.insertAdapter.f(serializedResort);
            this.database.p();
        } finally {
            this.database.l();
        }
    }

    /**
     * The whole list goes in under one try; if any row throws, p() is never reached for the batch.
     */
    @Override public void insertAll(List<PersistedResortSerialized> serializedResorts) {
        this.database.b();
        this.database.a();
        this.database.k();
        try {
            this.insertAdapter.e(serializedResorts);
            this.database.p();
        } finally {
            this.database.l();
        }
    }

    /**
     * The loop binds indices 1 through resortIds.size(), so the SQL text must carry exactly that
     * many parameters. For example, three ids bind 1, 2 and 3.
     */
    @Override public void deleteByIds(List<String> resortIds) {
        this.database.b();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DELETE FROM resorts WHERE resortId IN(");
        StringUtil.a(stringBuilder, resortIds.size());
        stringBuilder.append(")");
        SupportSQLiteStatement _stmt = this.database.d(stringBuilder.toString());
        // SQLite parameters are 1-based, so counting starts at 1, not 0.
        int _argIndex = 1;
        for (String _item : resortIds) {
            // A null id is bound as SQL NULL, and resortId IN (NULL) never matches, so such an
            // entry deletes nothing.
            if (_item == null) {
                _stmt.D(_argIndex);
            } else {
                _stmt.u(_argIndex, _item);
            }
            _argIndex++;
        }
        // Building and binding happen before the guarded section; only execution and p() sit
        // inside try.
        this.database.a();
        this.database.k();
        try {
            _stmt.x();
            this.database.p();
        } finally {
            this.database.l();
        }
    }

    @Override public List<PersistedResortSerialized> getAll() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.g("SELECT * FROM resorts", 0);
        this.database.b();
        List<PersistedResortSerialized> result;
        this.database.a();
        this.database.k();

        try {
            Cursor _cursor = DBUtil.b(this.database, _statement, false, null);

            try {
                int _cursorIndexOfResortId = e.v(_cursor, "resortId");
                int _cursorIndexOfChanged = e.v(_cursor, "changed");
                int _cursorIndexOfData = e.v(_cursor, "serialized_data");
                // Capacity equals the cursor's row count, so the list never grows while filling.
                List<PersistedResortSerialized> _result = new ArrayList<>(_cursor.getCount());

                String _tmpResortId;
                String _tmpChanged;
                String _tmpData;
                while (_cursor.moveToNext()) {
                    // A NULL column becomes a null field, never an empty string; the same holds
                    // for every column read below.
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
                // Reached only after every row has been read; an exception while reading skips it.
                this.database.p();
                result = _result;
            } finally {
                // The cursor is closed and _statement.h() runs even when reading throws.
                _cursor.close();
                _statement.h();
            }
        } finally {
            this.database.l();
        }

        return result;
    }

    public ResortDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityInsertionAdapter<PersistedResortSerialized>(__db) {
            public String b() {
                // OR REPLACE makes a row conflicting on a unique key overwrite the stored one
                // rather than abort the statement.
                return "INSERT OR REPLACE INTO `resorts` (`resortId`,`changed`,`serialized_data`) VALUES (?,?,?)";
            }

            // Binding indices must follow the column order in the INSERT text: 1 resortId, 2
            // changed, 3 serialized_data.
            public void d(SupportSQLiteStatement stmt, PersistedResortSerialized value) {
                if (value.resortId == null) {
                    stmt.D(1);
                } else {
                    stmt.u(1, value.resortId);
                }
                if (value.changed == null) {
                    stmt.D(2);
                } else {
                    stmt.u(2, value.changed);
                }
                if (value.data == null) {
                    stmt.D(3);
                } else {
                    stmt.u(3, value.data);
                }
            }
        };
    }

    /**
     * Returns a list, so a missing id gives an empty list. SeminarDaoImpl.findById throws instead.
     */
    @Override public Single<List<PersistedResortSerialized>> findById(String resortId) {
        String query = "SELECT * FROM resorts WHERE resortId = ?";
        RoomSQLiteQuery statement = RoomSQLiteQuery.g(query, 1);
        // The id is bound once, when findById is called; every later run of call() uses this same
        // value.
        statement.u(1, resortId);
        return RxRoom.a(new Callable() {
            public List<PersistedResortSerialized> call() {
                database.a();
                database.k();

                List<PersistedResortSerialized> result;
                try {
                    Cursor _cursor = DBUtil.b(database, statement, false, null);

                    try {
                        int _cursorIndexOfResortId = e.v(_cursor, "resortId");
                        int _cursorIndexOfChanged = e.v(_cursor, "changed");
                        int _cursorIndexOfData = e.v(_cursor, "serialized_data");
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

                        database.p();
                        result = _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    database.l();
                }

                return result;
            }

            // h() waits for finalization rather than running after each call(), so the bound
            // statement stays usable for repeated subscriptions.
            public void finalize() {
                statement.h();
            }
        });
    }

    /**
     * The Single yields one snapshot per subscription; rows written afterwards reach only new
     * subscribers.
     */
    @Override public Single<List<PersistedResortSerialized>> observeAll() {
        String query = "SELECT * FROM resorts";
        RoomSQLiteQuery statement = RoomSQLiteQuery.g(query, 0);
        return RxRoom.a(new Callable() {
            public List<PersistedResortSerialized> call() {
                database.a();
                database.k();

                List<PersistedResortSerialized> result;
                try {
                    Cursor _cursor = DBUtil.b(database, statement, false, null);

                    try {
                        int _cursorIndexOfResortId = e.v(_cursor, "resortId");
                        int _cursorIndexOfChanged = e.v(_cursor, "changed");
                        int _cursorIndexOfData = e.v(_cursor, "serialized_data");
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

                        database.p();
                        result = _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    database.l();
                }

                return result;
            }

            public void finalize() {
                statement.h();
            }
        });
    }
}
