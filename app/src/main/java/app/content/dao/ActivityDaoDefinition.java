/*
 * Builds a TaxonomyRepository when Koin resolves it: invoke receives the resolving scope, looks up
 * a ContentItemDao and a Gson there, and passes both to the constructor. The class keeps no state,
 * so the single INSTANCE can serve every resolution, and the DefinitionParameters argument is
 * null-checked but never read.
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

public final class ActivityDaoDefinition extends Lambda<TaxonomyRepository> implements Function2<Scope, DefinitionParameters, TaxonomyRepository> {
    public static final ActivityDaoDefinition INSTANCE = new ActivityDaoDefinition();

    public ActivityDaoDefinition() {
        // The 2 passed to Lambda is the arity, matching the scope and parameters that invoke
        // takes.
        super(2);
    }


    @NotNull
    public TaxonomyRepository invoke(@NotNull Scope $receiver, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Gson must be registered under PersistenceModule.gsonQualifier. The DAO is resolved without a
        // qualifier, and either lookup throws when missing.
        return new TaxonomyRepository((ContentItemDao)$receiver.get(Reflection.getOrCreateKotlinClass(ContentItemDao.class), (Qualifier)null, (Function0)null), (Gson)$receiver.get(Reflection.getOrCreateKotlinClass(Gson.class), PersistenceModule.gsonQualifier, (Function0)null));
    }
}
