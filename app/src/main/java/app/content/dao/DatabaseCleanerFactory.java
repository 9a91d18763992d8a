/*
 * Works as a Koin definition function: invoke casts its receiver to a Scope and its second
 * argument to DefinitionParameters, resolves the AppDatabase from that scope and returns the
 * cleaner built around it.
 */
package app.content.dao;

import com.elvavio.normerex.domain.persist.AppDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Each call builds a new DatabaseCleaner around the AppDatabase obtained from the receiver.
 * INSTANCE is the single shared factory.
 */
public final class DatabaseCleanerFactory extends Lambda implements Function2 {
    public static final DatabaseCleanerFactory INSTANCE;

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // The parameters are checked for null but not otherwise used, since the cleaner needs only
        // the database.
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Looked up with no qualifier and no parameters, so the AppDatabase must be registered
        // unqualified in the scope.
        DatabaseCleaner cleaner = new DatabaseCleaner((AppDatabase)scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null));
        return cleaner;
    }

    public DatabaseCleanerFactory() {
        // The 2 is the Lambda arity, matching the two arguments of invoke.
        super(2);
    }

    static {
        DatabaseCleanerFactory instance = new DatabaseCleanerFactory();
        INSTANCE = instance;
    }
}
