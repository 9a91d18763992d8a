package app.content.dao;

import com.elvavio.normerex.domain.persist.AppDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Each call builds a new DatabaseCleaner around the AppDatabase obtained from the receiver.
 * INSTANCE is the single shared factory.
 */
public final class DatabaseCleanerFactory extends Lambda implements Function2 {
    public static final DatabaseCleanerFactory INSTANCE;

    @Override
    public Object invoke(Object receiver, Object parameters) {
        v2.c.c.n.a scope = (v2.c.c.n.a) receiver;
        v2.c.c.k.a it = (v2.c.c.k.a) parameters;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        DatabaseCleaner cleaner = new DatabaseCleaner((AppDatabase)scope.b(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null));
        return cleaner;
    }

    public DatabaseCleanerFactory() {
        super(2);
    }

    static {
        DatabaseCleanerFactory instance = new DatabaseCleanerFactory();
        INSTANCE = instance;
    }
}
