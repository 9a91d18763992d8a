package app.content.dao;

import g1.y.b.Function2;
import g1.y.c.Intrinsics;
import g1.y.c.Lambda;
import g1.y.c.Reflection;
import i.f.d.Gson;
import v2.c.c.k.DefinitionParameters;
import v2.c.c.n.Scope;

/**
 * Despite the name, each invoke builds a new ResortRepository2 from the unqualified
 * ResortRepositoryDao and the Gson requested under PersistenceModule.gsonQualifier.
 */
public final class ResortRepoFactory extends Lambda implements Function2<Scope, DefinitionParameters, ResortRepository2> {
    public static final ResortRepoFactory INSTANCE = new ResortRepoFactory();
    public ResortRepoFactory() { super(2); }

    @Override
    public ResortRepository2 invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.e(scope, "$receiver");
        Intrinsics.e(parameters, "it");
        // The DAO is requested with no qualifier and the Gson under gsonQualifier.
        return new ResortRepository2((ResortRepositoryDao) scope.b(Reflection.a(ResortRepositoryDao.class), null, null), (Gson) scope.b(Reflection.a(Gson.class), PersistenceModule.gsonQualifier, null));
    }
}
