package app.content.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

import app.resort.summary.PersistedTripSerialized;

/**
 * Reads and writes trips in the trip table as an id plus serialized data.
 */
public final class TripDaoImpl implements CachedItemDao {
    public final p2.t.l database;

    public final p2.t.g<PersistedTripSerialized> insertAdapter;

    @Override
    public q2.b.e<PersistedTripSerialized> observeById(long tripId) {
        final p2.t.n statement = p2.t.n.g("SELECT * FROM trip WHERE ID = ?", 1);

        statement.W(1, tripId);

        Callable<PersistedTripSerialized> callable = new Callable<PersistedTripSerialized>() {
            @Override
            public PersistedTripSerialized call() {
                PersistedTripSerialized result = null;
                p2.t.l db = TripDaoImpl.this.database;
                db.a();
                db.k();

                try {
                    Cursor c = p2.t.v.b.b(TripDaoImpl.this.database, statement, false, null);

                    try {
                        int idIndex = p2.h.b.e.v(c, "id");
                        int serializedDataIndex = p2.h.b.e.v(c, "serialized_data");

                        // Only the first row is read. With no row the result stays null. A null
                        // serialized_data column is kept as null data.
                        if (c.moveToFirst()) {
                            long id = c.getLong(idIndex);
                            String data;
                            if (c.isNull(serializedDataIndex)) {
                                data = null;
                            } else {
                                data = c.getString(serializedDataIndex);
                            }

                            result = new PersistedTripSerialized(id, data);
                        }

                        TripDaoImpl.this.database.p();
                    } finally {
                        c.close();
                    }
                } finally {
                    // Sits in a finally, so it follows the calls before the try even when the
                    // query or row reading throws.
                    TripDaoImpl.this.database.l();
                }

                return result;
            }

            @Override
            public void finalize() {
                // The callable holds the statement and its bound id, and releases it only when the
                // callable is finalized.
                statement.h();
            }
        };
        return new q2.b.w.e.c.b<>(callable);
    }

    @Override
    public void saveTrip(PersistedTripSerialized trip) {
        this.database.b();
        p2.t.l db = this.database;
        db.a();
        db.k();

        try {
            // The insert is INSERT OR REPLACE, so saving an existing id overwrites that row.
            insertAdapter.f(trip);
            this.database.p();
        } finally {
            this.database.l();
        }

    }

    public TripDaoImpl(p2.t.l database) {
        super();
        this.database = database;
        this.insertAdapter = new p2.t.g(database) {
            @Override
            public String b() {
                return "INSERT OR REPLACE INTO `trip` (`id`,`serialized_data`) VALUES (?,?)";
            }

            @Override
            public void d(p2.v.a.f statement, Object value) {
                PersistedTripSerialized trip = (PersistedTripSerialized)value;
                statement.W(1, trip.id);
                // Null data takes its own branch for column 2 instead of being bound as a string.
                if (trip.data == null) {
                    statement.D(2);
                } else {
                    statement.u(2, trip.data);
                }

            }

        };
    }
}
