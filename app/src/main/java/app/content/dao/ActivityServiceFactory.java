/*
 * A Koin definition function that ModuleBuilder binds to ContentRepository3 as a Single: invoke
 * casts and checks the scope and parameters, then builds the repository from two DAOs and the
 * qualified Gson pulled from that scope.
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
 * Despite its name, this factory builds ContentRepository3.
 */
public final class ActivityServiceFactory extends Lambda implements Function2 {
    /**
     * The one object ModuleBuilder passes to setDefinition for ContentRepository3; it has no
     * fields.
     */
    public static final ActivityServiceFactory INSTANCE = new ActivityServiceFactory();

    public ActivityServiceFactory() {
        // 2 is the arity of invoke: scope and parameters.
        super(2);
    }

    @Override
    public Object invoke(Object koinScope, Object koinParams) {
        Scope koinScope2 = (Scope) koinScope;
        DefinitionParameters koinParams2 = (DefinitionParameters) koinParams;
        Intrinsics.checkNotNullParameter(koinScope2, "$receiver");
        // The parameters are checked for null but never read afterwards.
        Intrinsics.checkNotNullParameter(koinParams2, "it");
        // Gson resolves only under gsonQualifier; ContentDao and ResortDao resolve by class alone.
        return new ContentRepository3((ContentDao) koinScope2.get(Reflection.getOrCreateKotlinClass(ContentDao.class), null, null), (ResortDao) koinScope2.get(Reflection.getOrCreateKotlinClass(ResortDao.class), null, null), (Gson) koinScope2.get(Reflection.getOrCreateKotlinClass(Gson.class), PersistenceModule.gsonQualifier, null));
    }
}
