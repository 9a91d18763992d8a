package app.content.dao;

/**
 * Builds SeminarRepository2, not a TripRepository; ModuleBuilder binds it to that class.
 */
public final class TripRepositoryFactory extends g1.y.c.j implements g1.y.b.p {
    public static final TripRepositoryFactory INSTANCE = new TripRepositoryFactory();

    public TripRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object koinScope, Object koinParams) {
        v2.c.c.n.a koinScope2 = (v2.c.c.n.a) koinScope;
        v2.c.c.k.a koinParams2 = (v2.c.c.k.a) koinParams;
        g1.y.c.i_2.e(koinScope2, "$receiver");
        g1.y.c.i_2.e(koinParams2, "it");
        // Gson is found only under gsonQualifier.
        return new SeminarRepository2((SeminarDao) koinScope2.b(g1.y.c.w.a(SeminarDao.class), null, null), (i.f.d.k) koinScope2.b(g1.y.c.w.a(i.f.d.k.class), PersistenceModule.gsonQualifier, null));
    }
}
