/*
 * Koin definition lambda that takes a SeminarDao, unqualified, and the Gson registered under
 * gsonQualifier from the scope, and wraps them in a new SeminarRepository on each invoke call.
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
 * Builds SeminarRepository; SeminarRepository2 from TripRepositoryFactory takes the same
 * SeminarDao and Gson.
 */
public final class SeminarRepositoryFactory extends Lambda implements Function2 {
    /**
     * One shared instance serves every resolution, since invoke reads no fields.
     */
    public static final SeminarRepositoryFactory INSTANCE = new SeminarRepositoryFactory();

    public SeminarRepositoryFactory() {
        // Arity 2 matches Function2: the scope as receiver, plus the definition parameters.
        super(2);
    }

    @Override
    public Object invoke(Object koinScope, Object koinParams) {
        Scope koinScope2 = (Scope) koinScope;
        // Both arguments are cast before the null checks, so a wrong type fails with
        // ClassCastException first; the parameters are otherwise unused.
        DefinitionParameters koinParams2 = (DefinitionParameters) koinParams;
        Intrinsics.checkNotNullParameter(koinScope2, "$receiver");
        Intrinsics.checkNotNullParameter(koinParams2, "it");
        // Gson must be requested with gsonQualifier, its registered qualifier.
        return new SeminarRepository((SeminarDao) koinScope2.get(Reflection.getOrCreateKotlinClass(SeminarDao.class), null, null), (Gson) koinScope2.get(Reflection.getOrCreateKotlinClass(Gson.class), PersistenceModule.gsonQualifier, null));
    }
}
