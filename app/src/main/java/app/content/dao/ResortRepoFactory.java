/*
 * Koin definition function: the shared INSTANCE is what Koin calls with the resolving Scope, and
 * the definition parameters are only checked for null.
 */
package app.content.dao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import com.google.gson.Gson;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Despite the name, each invoke builds a new SpaAvailabilityRepository2 from the unqualified
 * SpaAvailabilityDao and the Gson requested under PersistenceModule.gsonQualifier.
 */
public final class ResortRepoFactory extends Lambda<SpaAvailabilityRepository2> implements Function2<Scope, DefinitionParameters, SpaAvailabilityRepository2> {
    public static final ResortRepoFactory INSTANCE = new ResortRepoFactory();
    public ResortRepoFactory() { super(2); }

    @Override
    public SpaAvailabilityRepository2 invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Both lookups run on every invoke, and a missing definition makes scope.get throw.
        // Whether the DAO and Gson are shared between repositories depends on how the scope
        // declares them.
        return new SpaAvailabilityRepository2((SpaAvailabilityDao) scope.get(Reflection.getOrCreateKotlinClass(SpaAvailabilityDao.class), null, null), (Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), PersistenceModule.gsonQualifier, null));
    }
}
