/*
 * Clears every table of the app database on an RxJava io thread without blocking the caller.
 */
package app.content.dao;

import com.elvavio.normerex.domain.persist.AppDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class DatabaseCleaner {
    public final AppDatabase appDatabase;

    /**
     * The Completable is subscribed with no callbacks, so the caller returns at once and gets no
     * signal when the clearing finishes.
     */
    public final void clearDatabaseAsync() {
        Callable callable = new Callable<Object>() {
            @Override
            public Object call() {
                DatabaseCleaner.this.appDatabase.clearAllTables();
                // A Callable must yield a value, so Unit is returned; CompletableFromCallable
                // discards it.
                return Unit.INSTANCE;
            }
        };
        CompletableFromCallable completable = new CompletableFromCallable(callable);
        completable.subscribeOn(Schedulers.io()).subscribe();
    }

    public DatabaseCleaner(AppDatabase appDatabase) {
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        this.appDatabase = appDatabase;
    }
}
