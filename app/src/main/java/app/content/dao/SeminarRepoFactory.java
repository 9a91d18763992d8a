/*
 * Koin definition function exposed as the shared INSTANCE; super(2) records the two arguments Koin
 * passes, the resolving Scope and the definition parameters, and the parameters are only
 * null-checked.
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
 * Despite the name, each invoke builds a new DresscodesProvider from the unqualified
 * CachedItemDao2 and the Gson under gsonQualifier.
 */
public final class SeminarRepoFactory extends Lambda<DresscodesProvider> implements Function2<Scope, DefinitionParameters, DresscodesProvider> {
    public static final SeminarRepoFactory INSTANCE = new SeminarRepoFactory();
    public SeminarRepoFactory() { super(2); }

    @Override public DresscodesProvider invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The DAO is resolved without a qualifier while Gson needs gsonQualifier, so the provider
        // gets the Gson registered under that qualifier rather than any unqualified Gson binding.
        return new DresscodesProvider((CachedItemDao2) scope.get(Reflection.getOrCreateKotlinClass(CachedItemDao2.class), null, null), (Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), PersistenceModule.gsonQualifier, null));
    }
}
