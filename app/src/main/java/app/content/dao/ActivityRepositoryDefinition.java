/*
 * Koin definition for TripRepository: invoke looks up a CachedItemDao and a Gson in the scope it
 * is given and constructs the repository from them. It holds no state of its own, so the shared
 * INSTANCE is reused, and the parameters argument is only checked for null.
 */
package app.content.dao;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class ActivityRepositoryDefinition extends Lambda<TripRepository> implements Function2<Scope, DefinitionParameters, TripRepository> {
    public static final ActivityRepositoryDefinition INSTANCE = new ActivityRepositoryDefinition();

    public ActivityRepositoryDefinition() {
        // Arity 2 declared to Lambda matches the scope and parameters arguments of invoke.
        super(2);
    }


    @NotNull
    public TripRepository invoke(@NotNull Scope $receiver, @NotNull DefinitionParameters it) {
        // A null scope or parameters object fails here, before any lookup runs.
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Gson is resolved only under PersistenceModule.gsonQualifier, so an unqualified Gson binding
        // does not satisfy it. Resolution throws when nothing matches.
        return new TripRepository((CachedItemDao)$receiver.get(Reflection.getOrCreateKotlinClass(CachedItemDao.class), (Qualifier)null, (Function0)null), (Gson)$receiver.get(Reflection.getOrCreateKotlinClass(Gson.class), PersistenceModule.gsonQualifier, (Function0)null));
    }
}
