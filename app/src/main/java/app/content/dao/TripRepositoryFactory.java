/*
 * Koin definition lambda that takes a SeminarDao, unqualified, and the Gson registered under
 * gsonQualifier from the scope, and returns a new SeminarRepository2 holding both.
 */
package app.content.dao;

import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import com.google.gson.Gson;

/**
 * Builds SeminarRepository2, not a TripRepository; ModuleBuilder binds it to that class.
 */
public final class TripRepositoryFactory extends Lambda implements Function2 {
    /**
     * Stateless, so this one instance is reused.
     */
    public static final TripRepositoryFactory INSTANCE = new TripRepositoryFactory();

    public TripRepositoryFactory() {
        // Arity 2: the scope receiver and the definition parameters, which invoke only
        // null-checks.
        super(2);
    }

    @Override
    public Object invoke(Object koinScope, Object koinParams) {
        Scope koinScope2 = (Scope) koinScope;
        DefinitionParameters koinParams2 = (DefinitionParameters) koinParams;
        Intrinsics.checkNotNullParameter(koinScope2, "$receiver");
        // A null scope or null parameters throw NullPointerException here, before any lookup.
        Intrinsics.checkNotNullParameter(koinParams2, "it");
        // Gson is found only under gsonQualifier.
        return new SeminarRepository2((SeminarDao) koinScope2.get(Reflection.getOrCreateKotlinClass(SeminarDao.class), null, null), (Gson) koinScope2.get(Reflection.getOrCreateKotlinClass(Gson.class), PersistenceModule.gsonQualifier, null));
    }
}
