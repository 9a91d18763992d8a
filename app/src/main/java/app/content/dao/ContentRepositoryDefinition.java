/*
 * Supplies DresscodesRepository to Koin: invoke pulls a CachedItemDao2 and a Gson out of the given
 * scope and passes them, in that order, to the repository's constructor. The object keeps no
 * state, so INSTANCE is shared, and its parameters argument is never read past the null check.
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

public final class ContentRepositoryDefinition extends Lambda<DresscodesRepository> implements Function2<Scope, DefinitionParameters, DresscodesRepository> {
    public static final ContentRepositoryDefinition INSTANCE = new ContentRepositoryDefinition();

    public ContentRepositoryDefinition() {
        // Declares arity 2 to Lambda, one for each invoke argument.
        super(2);
    }



    @NotNull
    public DresscodesRepository invoke(@NotNull Scope $receiver, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Gson must be bound under PersistenceModule.gsonQualifier, while CachedItemDao2 is unqualified.
        // Either lookup throws when missing.
        return new DresscodesRepository((CachedItemDao2)$receiver.get(Reflection.getOrCreateKotlinClass(CachedItemDao2.class), (Qualifier)null, (Function0)null), (Gson)$receiver.get(Reflection.getOrCreateKotlinClass(Gson.class), PersistenceModule.gsonQualifier, (Function0)null));
    }
}
