package app.content.dao;

import androidx.room.RoomDatabase;
import io.reactivex.functions.Action;

/**
 * Calls clearAllTables() on its database; DatabaseProvider runs it after a version change.
 */
public final class CloseDatabaseAction implements Action {
    public final RoomDatabase database;

    public CloseDatabaseAction(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public final void run() {
        this.database.clearAllTables();
    }
}
