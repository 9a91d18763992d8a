package app.content.dao;

import g1.y.b.Function2;
import g1.y.c.Intrinsics;
import g1.y.c.Lambda;
import g1.y.c.Reflection;
import i.f.d.Gson;
import v2.c.c.k.DefinitionParameters;
import v2.c.c.n.Scope;

/**
 * Despite the name, each invoke builds a new CachedItemRepository from the unqualified
 * CachedItemDao2 and the Gson under gsonQualifier.
 */
public final class SeminarRepoFactory extends Lambda implements Function2<Scope, DefinitionParameters, CachedItemRepository> {
    public static final SeminarRepoFactory INSTANCE = new SeminarRepoFactory();
    public SeminarRepoFactory() { super(2); }

    @Override public CachedItemRepository invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.e(scope, "$receiver");
        Intrinsics.e(parameters, "it");
        // Only the Gson lookup carries a qualifier; the DAO lookup passes null.
        return new CachedItemRepository((CachedItemDao2) scope.b(Reflection.a(CachedItemDao2.class), null, null), (Gson) scope.b(Reflection.a(Gson.class), PersistenceModule.gsonQualifier, null));
    }
}
