package app.content.dao;

import com.elvavio.normerex.domain.persist.AppDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseCleaner {
    public final AppDatabase appDatabase;

    /**
     * Returns without waiting for the work. The callable returns Unit only because a Callable must
     * return a value. Nothing is handed back for tracking completion.
     */
    public final void clearDatabaseAsync() {
        Callable callable = new Callable<Object>() {
            @Override
            public Object call() {
                DatabaseCleaner.this.appDatabase.c();
                return Unit.INSTANCE;
            }
        };
        q2.b.w.e.a.d completable = new q2.b.w.e.a.d(callable);
        completable.h(q2.b.a0.a.c).c();
    }

    public DatabaseCleaner(AppDatabase appDatabase) {
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        this.appDatabase = appDatabase;
    }
}
