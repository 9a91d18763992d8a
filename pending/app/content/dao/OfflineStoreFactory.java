package app.content.dao;

import g1.y.b.Function2;
import g1.y.c.Intrinsics;
import g1.y.c.Lambda;
import g1.y.c.Reflection;
import i.f.d.Gson;
import v2.c.c.k.DefinitionParameters;
import v2.c.c.n.Scope;

/**
 * Despite the name, each invoke builds a new ActivityScheduleRepository2 from the unqualified
 * ActivityScheduleDao and the Gson requested under gsonQualifier.
 */
public final class OfflineStoreFactory extends Lambda implements Function2<Scope, DefinitionParameters, ActivityScheduleRepository2> {
    public static final OfflineStoreFactory INSTANCE = new OfflineStoreFactory();
    public OfflineStoreFactory() { super(2); }

    @Override public ActivityScheduleRepository2 invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.e(scope, "$receiver");
        Intrinsics.e(parameters, "it");
        // Only the Gson lookup is qualified.
        return new ActivityScheduleRepository2((ActivityScheduleDao) scope.b(Reflection.a(ActivityScheduleDao.class), null, null),
                (Gson) scope.b(Reflection.a(Gson.class), PersistenceModule.gsonQualifier, null));
    }
}
