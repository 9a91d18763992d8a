package app.content.dao;

/**
 * Builds SeminarRepository; SeminarRepository2 from TripRepositoryFactory takes the same
 * SeminarDao and Gson.
 */
public final class SeminarRepositoryFactory extends g1.y.c.j implements g1.y.b.p {
    public static final SeminarRepositoryFactory INSTANCE = new SeminarRepositoryFactory();

    public SeminarRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object koinScope, Object koinParams) {
        v2.c.c.n.a koinScope2 = (v2.c.c.n.a) koinScope;
        v2.c.c.k.a koinParams2 = (v2.c.c.k.a) koinParams;
        g1.y.c.i_2.e(koinScope2, "$receiver");
        g1.y.c.i_2.e(koinParams2, "it");
        // Gson must be requested with gsonQualifier, its registered qualifier.
        return new SeminarRepository((SeminarDao) koinScope2.b(g1.y.c.w.a(SeminarDao.class), null, null), (i.f.d.k) koinScope2.b(g1.y.c.w.a(i.f.d.k.class), PersistenceModule.gsonQualifier, null));
    }
}
