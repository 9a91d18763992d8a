/*
 * Room-style data access for the trip table, which keeps each trip as an id and a serialized JSON
 * string. observeById prepares a bound query and returns a Maybe whose callable, on each
 * subscription, reads the first matching row inside a transaction. saveTrip writes through an
 * insert-or-replace adapter, also inside a transaction. Both paths assert they are not on the main
 * thread, so callers must run them on a background scheduler.
 */
package app.content.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

import app.resort.summary.PersistedTripSerialized;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

public final class TripDaoImpl implements CachedItemDao {
    /**
     * Shared by the query callable, the save path and the insertion adapter.
     */
    public final RoomDatabase database;

    public final EntityInsertionAdapter<PersistedTripSerialized> insertAdapter;

    @Override
    public Maybe<PersistedTripSerialized> observeById(long tripId) {
        // Pooled statement with one bind slot; it stays bound to tripId for the life of the
        // returned Maybe.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM trip WHERE ID = ?", 1);

        statement.bindLong(1, tripId);

        Callable<PersistedTripSerialized> callable = new Callable<PersistedTripSerialized>() {
            @Override
            public PersistedTripSerialized call() {
                PersistedTripSerialized result = null;
                RoomDatabase db = TripDaoImpl.this.database;
                // Throws on the main thread, so the Maybe must be subscribed on a background
                // scheduler.
                db.assertNotMainThread();
                db.beginTransaction();

                try {
                    Cursor c = DBUtil.query(TripDaoImpl.this.database, statement, false, null);

                    try {
                        int idIndex = CursorUtil.getColumnIndexOrThrow(c, "id");
                        int serializedDataIndex = CursorUtil.getColumnIndexOrThrow(c, "serialized_data");

                        // Only the first row is read; with no row, result stays null and the Maybe
                        // completes without a value.
                        if (c.moveToFirst()) {
                            long id = c.getLong(idIndex);
                            String data;
                            // serialized_data may be NULL, which is carried through as a null data
                            // string.
                            if (c.isNull(serializedDataIndex)) {
                                data = null;
                            } else {
                                data = c.getString(serializedDataIndex);
                            }

                            result = new PersistedTripSerialized(id, data);
                        }

                        // Marked successful even when no row was found, since the transaction only
                        // wraps a read.
                        TripDaoImpl.this.database.setTransactionSuccessful();
                    } finally {
                        c.close();
                    }
                } finally {
                    TripDaoImpl.this.database.endTransaction();
                }

                return result;
            }

            @Override
            public void finalize() {
                // The statement goes back to the pool only when this callable is finalized, so
                // repeated subscriptions reuse the same bound query.
                statement.release();
            }
        };
        return new MaybeFromCallable<>(callable);
    }

    @Override
    public void saveTrip(PersistedTripSerialized trip) {
        // Room check that this blocking method is not called from inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        RoomDatabase db = this.database;
        db.assertNotMainThread();
        db.beginTransaction();

        try {
            // Replaces any existing row with the same id, so saving the same trip twice leaves one
            // row holding the latest data.
            insertAdapter.insert(trip);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    public TripDaoImpl(RoomDatabase database) {
        super();
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `trip` (`id`,`serialized_data`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object value) {
                PersistedTripSerialized trip = (PersistedTripSerialized)value;
                // Bind positions follow the column order of the insert statement: id first, then
                // serialized_data.
                statement.bindLong(1, trip.id);
                if (trip.data == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, trip.data);
                }

            }

        };
    }
}
