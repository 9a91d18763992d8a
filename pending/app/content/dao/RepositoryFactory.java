package app.content.dao;

public final class RepositoryFactory extends g1.y.c.j implements g1.y.b.p {
    public static final RepositoryFactory INSTANCE = new RepositoryFactory();

    public RepositoryFactory() {
        super(2);
    }

    /**
     * Each call builds a new TripSaver from a CachedItemDao and an i.f.d.k looked up under
     * PersistenceModule.gsonQualifier.
     */
    @Override
    public Object invoke(Object o, Object o2) {
        v2.c.c.n.a single = (v2.c.c.n.a) o;
        v2.c.c.k.a it = (v2.c.c.k.a) o2;
        g1.y.c.i_2.e(single, "$receiver");
        g1.y.c.i_2.e(it, "it");
        return new TripSaver((CachedItemDao) single.b(g1.y.c.w.a(CachedItemDao.class), null, null), (i.f.d.k) single.b(g1.y.c.w.a(i.f.d.k.class), PersistenceModule.gsonQualifier, null));
    }
}
