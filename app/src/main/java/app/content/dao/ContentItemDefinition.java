/*
 * Koin factory function for TaxonomyRepository2: invoke resolves a ContentItemDao and a Gson from
 * the scope it is called with and returns a new repository built from them. It has no fields
 * beyond the stateless INSTANCE, and the DefinitionParameters are checked for null and otherwise
 * ignored.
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

public final class ContentItemDefinition extends Lambda<TaxonomyRepository2> implements Function2<Scope, DefinitionParameters, TaxonomyRepository2> {
    public static final ContentItemDefinition INSTANCE = new ContentItemDefinition();

    public ContentItemDefinition() {
        // Arity passed to Lambda, two for the scope and parameters of invoke.
        super(2);
    }


    @NotNull
    public TaxonomyRepository2 invoke(@NotNull Scope $receiver, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Gson is taken only under PersistenceModule.gsonQualifier and the DAO unqualified. Either lookup
        // throws when nothing is registered.
        return new TaxonomyRepository2((ContentItemDao)$receiver.get(Reflection.getOrCreateKotlinClass(ContentItemDao.class), (Qualifier)null, (Function0)null), (Gson)$receiver.get(Reflection.getOrCreateKotlinClass(Gson.class), PersistenceModule.gsonQualifier, (Function0)null));
    }
}
