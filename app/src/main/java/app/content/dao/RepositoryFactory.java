/*
 * Two-argument Kotlin lambda in the shape of a Koin definition: invoke takes the Scope and the
 * DefinitionParameters and returns the object to be registered. INSTANCE is the single shared
 * function object.
 */
package app.content.dao;

import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import com.google.gson.Gson;

public final class RepositoryFactory extends Lambda implements Function2 {
    public static final RepositoryFactory INSTANCE = new RepositoryFactory();

    public RepositoryFactory() {
        // super(2) sets the arity that Kotlin's Lambda reports for this function.
        super(2);
    }

    /**
     * Each call builds a new TripSaver from a CachedItemDao and an Gson looked up under
     * PersistenceModule.gsonQualifier.
     */
    @Override
    public Object invoke(Object o, Object o2) {
        Scope single = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o2;
        // Both arguments are checked for null first; the parameters are not used after that.
        Intrinsics.checkNotNullParameter(single, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new TripSaver((CachedItemDao) single.get(Reflection.getOrCreateKotlinClass(CachedItemDao.class), null, null), (Gson) single.get(Reflection.getOrCreateKotlinClass(Gson.class), PersistenceModule.gsonQualifier, null));
    }
}
