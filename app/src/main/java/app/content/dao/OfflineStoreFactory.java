/*
 * Koin definition function, exposed as the shared INSTANCE, that builds a new
 * ActivityScheduleRepository2 on each call. It takes the ActivityScheduleDao resolved without a
 * qualifier and the Gson resolved under PersistenceModule.gsonQualifier; the definition parameters
 * are null-checked and otherwise unused.
 */
package app.content.dao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import com.google.gson.Gson;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class OfflineStoreFactory extends Lambda<ActivityScheduleRepository2> implements Function2<Scope, DefinitionParameters, ActivityScheduleRepository2> {
    public static final OfflineStoreFactory INSTANCE = new OfflineStoreFactory();
    public OfflineStoreFactory() { super(2); }

    @Override public ActivityScheduleRepository2 invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Both dependencies are looked up on every call, so each repository gets whatever
        // instances the scope supplies at that moment.
        return new ActivityScheduleRepository2((ActivityScheduleDao) scope.get(Reflection.getOrCreateKotlinClass(ActivityScheduleDao.class), null, null),
                (Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), PersistenceModule.gsonQualifier, null));
    }
}
